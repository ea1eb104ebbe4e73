/*
 * Per-frame update for the order delete animation: applies the animator's current int as the
 * selected row's height, shrinking it from its measured height to 0.
 */
package com.briletec.activity;

import android.widget.AbsListView;

import com.nineoldandroids.animation.ValueAnimator;

class DeleteOrderUpdateListener implements ValueAnimator.AnimatorUpdateListener {

	final DeleteOrderTask task;
	
	DeleteOrderUpdateListener(DeleteOrderTask task) {
		this.task = task;
	}
	
	@Override
	public void onAnimationUpdate(ValueAnimator animation) {
		Integer value = (Integer) animation.getAnimatedValue();
		task.activity.selectedView.setLayoutParams(new AbsListView.LayoutParams(
				AbsListView.LayoutParams.MATCH_PARENT, value));
	}
}
