/*
 * Per-frame update for the message delete animation: sets the open row's height to the animator's
 * current int, collapsing it to 0 while it fades.
 */
package com.briletec.activity;

import android.widget.AbsListView;

import com.nineoldandroids.animation.ValueAnimator;

class DeleteMessageUpdateListener implements ValueAnimator.AnimatorUpdateListener {

	final DeleteMessageTask task;

	DeleteMessageUpdateListener(DeleteMessageTask task) {
		this.task = task;
	}

	@Override
	public void onAnimationUpdate(ValueAnimator animation) {
		Integer value = (Integer) animation.getAnimatedValue();
		task.activity.openSlideView
				.setLayoutParams(new AbsListView.LayoutParams(
						AbsListView.LayoutParams.MATCH_PARENT, value));
	}
}
