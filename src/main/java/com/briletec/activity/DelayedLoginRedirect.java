/*
 * Runnable that MealSequenceLoadTask posts with a delay; when it runs, it opens the login screen
 * from the task's meals activity.
 */
package com.briletec.activity;

import android.content.Intent;

class DelayedLoginRedirect implements Runnable {
	final MealSequenceLoadTask task;

	DelayedLoginRedirect(MealSequenceLoadTask mealSequenceLoadTask) {
		task = mealSequenceLoadTask;
	}

	public void run() {
		Intent intent = new Intent(task.mealsActivity, LoginActivity.class);
		task.mealsActivity.startActivity(intent);
	}
}
