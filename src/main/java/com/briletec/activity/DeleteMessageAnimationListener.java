/*
 * Finishes the delete animation that DeleteMessageTask starts: once the row has faded and
 * collapsed, it restores the row and refreshes the message list.
 */
package com.briletec.activity;

import android.view.View;
import android.widget.AbsListView;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.ObjectAnimator;

class DeleteMessageAnimationListener extends AnimatorListenerAdapter {

	final DeleteMessageTask task;

	private final int height;

	DeleteMessageAnimationListener(DeleteMessageTask task, int height) {
		this.task = task;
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
		// DeleteMessageTask has already decremented totalCount, so deleting the last message
		// reveals the empty view here.
		if (task.activity.totalCount <= 0) {
			task.activity.emptyView.setVisibility(View.VISIBLE);
		}
		// The collapsed row is a list view that gets reused, so its full alpha and original height
		// are restored before the adapter rebinds it to another item.
		ObjectAnimator.ofFloat(task.activity.openSlideView, "alpha",
				new float[] { 1f, 1f }).start();
		task.activity.openSlideView
				.setLayoutParams(new AbsListView.LayoutParams(
						AbsListView.LayoutParams.MATCH_PARENT, height));
		
		task.activity.adapter.notifyDataSetChanged();
	}
}
