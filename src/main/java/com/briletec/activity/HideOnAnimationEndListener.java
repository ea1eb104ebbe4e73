package com.briletec.activity;

import android.view.View;

class HideOnAnimationEndListener extends com.nineoldandroids.animation.AnimatorListenerAdapter {
	final MainActivity mainActivity;

	HideOnAnimationEndListener(MainActivity activity){
		mainActivity = activity;
	}
	
	@Override
	public void onAnimationStart(com.nineoldandroids.animation.Animator animator) {}

	@Override
	public void onAnimationEnd(com.nineoldandroids.animation.Animator animator) {
		this.mainActivity.bottomBar.setVisibility(View.INVISIBLE);
	}

	@Override
	public void onAnimationCancel(com.nineoldandroids.animation.Animator animator) {}

}
