package com.briletec.activity;

import android.widget.AbsListView;

class DeleteMessageUpdateListener implements com.b.a.at {

	final DeleteMessageTask activity;

	DeleteMessageUpdateListener(DeleteMessageTask activity) {
		this.activity = activity;
	}

	@Override
	public void a(com.b.a.am animation) {
		Integer value = (Integer) animation.h();
		activity.activity.openSlideView
				.setLayoutParams(new AbsListView.LayoutParams(
						AbsListView.LayoutParams.MATCH_PARENT, value));
	}
}
