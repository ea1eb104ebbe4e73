/*
 * Animator listener that hides the main screen's bottom bar once its animation finishes. INVISIBLE
 * keeps the bar's layout space, and a cancelled animation leaves the bar as it was.
 */
package com.briletec.activity;

import android.view.View;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;

class HideOnAnimationEndListener extends AnimatorListenerAdapter {
	final MainActivity mainActivity;

	HideOnAnimationEndListener(MainActivity activity){
		mainActivity = activity;
	}
	
	@Override
	public void onAnimationStart(Animator animator) {}

	@Override
	public void onAnimationEnd(Animator animator) {
		this.mainActivity.bottomBar.setVisibility(View.INVISIBLE);
	}

	@Override
	public void onAnimationCancel(Animator animator) {}

}
