/*
 * Animator listener that makes the main screen's bottom bar visible as its animation starts, so
 * the bar can be seen while it moves; end and cancel do nothing.
 */
package com.briletec.activity;

import android.view.View;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;

class ShowOnAnimationStartListener extends AnimatorListenerAdapter {
	final MainActivity mainActivity;

	ShowOnAnimationStartListener(MainActivity activity){
		mainActivity = activity;
	}
	
	@Override
	public void onAnimationStart(Animator animator) {
		this.mainActivity.bottomBar.setVisibility(View.VISIBLE);
	}

	@Override
	public void onAnimationEnd(Animator animator) {}

	@Override
	public void onAnimationCancel(Animator animator) {}

}
