/*
 * Runnable that MealSequenceLoadTask posts on status 2; one second later it opens the login screen
 * from the task's meals activity.
 */
package com.briletec.activity;

import android.content.Intent;

class ExpiredLoginRedirect implements Runnable {
	final MealSequenceLoadTask task;

	ExpiredLoginRedirect(MealSequenceLoadTask mealSequenceLoadTask) {
		task = mealSequenceLoadTask;
	}

	public void run() {
		Intent intent = new Intent(task.mealsActivity, LoginActivity.class);
		task.mealsActivity.startActivity(intent);
	}
}
