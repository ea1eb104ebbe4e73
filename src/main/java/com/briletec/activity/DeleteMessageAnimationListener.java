package com.briletec.activity;

import android.view.View;
import android.widget.AbsListView;

class DeleteMessageAnimationListener extends com.nineoldandroids.animation.AnimatorListenerAdapter {

	final DeleteMessageTask activity;

	private final int height;

	DeleteMessageAnimationListener(DeleteMessageTask activity, int height) {
		this.activity = activity;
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
		if (activity.activity.pageIndex <= 0) {
			activity.activity.emptyView.setVisibility(View.VISIBLE);
		}
		com.nineoldandroids.animation.ObjectAnimator.ofFloat(activity.activity.openSlideView, "alpha",
				new float[] { 1f, 1f }).start();
		activity.activity.openSlideView
				.setLayoutParams(new AbsListView.LayoutParams(
						AbsListView.LayoutParams.MATCH_PARENT, height));
		
		activity.activity.adapter.notifyDataSetChanged();
	}
}
