package com.briletec.activity;

import android.view.View;
import android.widget.AbsListView;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.ObjectAnimator;

class DeleteMessageAnimationListener extends AnimatorListenerAdapter {

	final DeleteMessageTask activity;

	private final int height;

	DeleteMessageAnimationListener(DeleteMessageTask activity, int height) {
		this.activity = activity;
		this.height = height;
	}

	@Override
	public void onAnimationStart(Animator animation) {

	}

	@Override
	public void onAnimationCancel(Animator animation) {

	}

	@Override
	public void onAnimationEnd(Animator animation) {
		if (activity.activity.pageIndex <= 0) {
			activity.activity.emptyView.setVisibility(View.VISIBLE);
		}
		ObjectAnimator.ofFloat(activity.activity.openSlideView, "alpha",
				new float[] { 1f, 1f }).start();
		activity.activity.openSlideView
				.setLayoutParams(new AbsListView.LayoutParams(
						AbsListView.LayoutParams.MATCH_PARENT, height));
		
		activity.activity.adapter.notifyDataSetChanged();
	}
}
