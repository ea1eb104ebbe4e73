package com.briletec.activity;

import android.widget.AbsListView;

class DeleteOrderUpdateListener implements com.b.a.at {

	final DeleteOrderTask task;
	
	DeleteOrderUpdateListener(DeleteOrderTask task) {
		this.task = task;
	}
	
	@Override
	public void a(com.b.a.am animation) {
		Integer value = (Integer) animation.h();
		task.activity.selectedView.setLayoutParams(new AbsListView.LayoutParams(
				AbsListView.LayoutParams.MATCH_PARENT, value));
	}
}
