package com.briletec.activity;

import android.widget.AbsListView;

import com.nineoldandroids.animation.ValueAnimator;

class DeleteMessageUpdateListener implements ValueAnimator.AnimatorUpdateListener {

	final DeleteMessageTask activity;

	DeleteMessageUpdateListener(DeleteMessageTask activity) {
		this.activity = activity;
	}

	@Override
	public void onAnimationUpdate(ValueAnimator animation) {
		Integer value = (Integer) animation.getAnimatedValue();
		activity.activity.openSlideView
				.setLayoutParams(new AbsListView.LayoutParams(
						AbsListView.LayoutParams.MATCH_PARENT, value));
	}
}
