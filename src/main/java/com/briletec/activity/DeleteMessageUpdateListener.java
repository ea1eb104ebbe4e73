package com.briletec.activity;

import android.widget.AbsListView;

class DeleteMessageUpdateListener implements com.nineoldandroids.animation.ValueAnimator.AnimatorUpdateListener {

	final DeleteMessageTask activity;

	DeleteMessageUpdateListener(DeleteMessageTask activity) {
		this.activity = activity;
	}

	@Override
	public void onAnimationUpdate(com.nineoldandroids.animation.ValueAnimator animation) {
		Integer value = (Integer) animation.getAnimatedValue();
		activity.activity.openSlideView
				.setLayoutParams(new AbsListView.LayoutParams(
						AbsListView.LayoutParams.MATCH_PARENT, value));
	}
}
