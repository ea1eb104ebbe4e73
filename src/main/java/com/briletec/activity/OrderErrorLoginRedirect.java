package com.briletec.activity;

import android.content.Intent;

/**
 * Run after the not-logged-in toast; opens the login screen from the task's activity.
 */
class OrderErrorLoginRedirect implements Runnable {
    final MealSequenceTask2 task;

    OrderErrorLoginRedirect(MealSequenceTask2 task2) {
        this.task = task2;
    }

    public void run() {
        this.task.activity.startActivity(new Intent(this.task.activity, LoginActivity.class));
    }
}
