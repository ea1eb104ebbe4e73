package com.briletec.activity;

import android.view.View;
import android.widget.AbsListView;

class DeleteMessageAnimationListener implements com.b.a.b {

	final DeleteMessageTask activity;

	private final int height;

	DeleteMessageAnimationListener(DeleteMessageTask activity, int height) {
		this.activity = activity;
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
		if (activity.activity.pageIndex <= 0) {
			activity.activity.emptyView.setVisibility(View.VISIBLE);
		}
		com.b.a.s.a(activity.activity.openSlideView, "alpha",
				new float[] { 1f, 1f }).a();
		activity.activity.openSlideView
				.setLayoutParams(new AbsListView.LayoutParams(
						AbsListView.LayoutParams.MATCH_PARENT, height));
		
		activity.activity.adapter.notifyDataSetChanged();
	}
}
