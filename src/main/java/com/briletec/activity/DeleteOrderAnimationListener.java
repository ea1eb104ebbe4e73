/*
 * Ends the order delete animation that DeleteOrderTask starts, undoing the fade and collapse on
 * the selected row and refreshing the list.
 */
package com.briletec.activity;

import android.widget.AbsListView;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.ObjectAnimator;

class DeleteOrderAnimationListener extends AnimatorListenerAdapter {

	final DeleteOrderTask task;
	
	private final int height;
	
	DeleteOrderAnimationListener(DeleteOrderTask task, int height) {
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
		// The list reuses this row view, so full alpha and its pre-animation height must be
		// restored before notifyDataSetChanged rebinds it.
		ObjectAnimator.ofFloat(task.activity.selectedView, "alpha",
				new float[] { 1f, 1f }).start();
		task.activity.selectedView.setLayoutParams(new AbsListView.LayoutParams(
				AbsListView.LayoutParams.MATCH_PARENT, height));
		
		task.activity.adapter.notifyDataSetChanged();
	}
}
