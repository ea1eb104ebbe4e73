package com.briletec.activity;

import android.widget.AbsListView;

class DeleteOrderUpdateListener implements com.nineoldandroids.animation.ValueAnimator.AnimatorUpdateListener {

	final DeleteOrderTask task;
	
	DeleteOrderUpdateListener(DeleteOrderTask task) {
		this.task = task;
	}
	
	@Override
	public void onAnimationUpdate(com.nineoldandroids.animation.ValueAnimator animation) {
		Integer value = (Integer) animation.getAnimatedValue();
		task.activity.selectedView.setLayoutParams(new AbsListView.LayoutParams(
				AbsListView.LayoutParams.MATCH_PARENT, value));
	}
}
