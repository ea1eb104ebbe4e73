package com.briletec.activity;

import android.widget.AbsListView;

class DeleteOrderAnimationListener extends com.nineoldandroids.animation.AnimatorListenerAdapter {

	final DeleteOrderTask task;
	
	private final int height;
	
	DeleteOrderAnimationListener(DeleteOrderTask task, int height) {
		this.task = task;
		this.height = height;
	}

	@Override
	public void onAnimationStart(com.nineoldandroids.animation.Animator animation) {

	}

	@Override
	public void onAnimationCancel(com.nineoldandroids.animation.Animator animation) {

	}

	@Override
	public void onAnimationEnd(com.nineoldandroids.animation.Animator animation) {
		com.nineoldandroids.animation.ObjectAnimator.ofFloat(task.activity.selectedView, "alpha",
				new float[] { 1f, 1f }).start();
		task.activity.selectedView.setLayoutParams(new AbsListView.LayoutParams(
				AbsListView.LayoutParams.MATCH_PARENT, height));
		
		task.activity.adapter.notifyDataSetChanged();
	}
}
