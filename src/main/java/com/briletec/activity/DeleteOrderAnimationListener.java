package com.briletec.activity;

import android.widget.AbsListView;

class DeleteOrderAnimationListener implements com.b.a.b {

	final DeleteOrderTask task;
	
	private final int height;
	
	DeleteOrderAnimationListener(DeleteOrderTask task, int height) {
		this.task = task;
		this.height = height;
	}

	@Override
	public void a(com.b.a.a_2 animation) {

	}

	@Override
	public void c(com.b.a.a_2 animation) {

	}

	@Override
	public void b(com.b.a.a_2 animation) {
		com.b.a.s.a(task.activity.selectedView, "alpha",
				new float[] { 1f, 1f }).a();
		task.activity.selectedView.setLayoutParams(new AbsListView.LayoutParams(
				AbsListView.LayoutParams.MATCH_PARENT, height));
		
		task.activity.orderAdapter.notifyDataSetChanged();
	}
}
