package com.briletec.activity;

import android.content.Intent;

/**
 * Run after the identity-check toast; opens the login screen from the task's activity.
 */
class IdentityFailLoginRedirect implements Runnable {
    final MealSequenceTask2 task;

    IdentityFailLoginRedirect(MealSequenceTask2 task2) {
        this.task = task2;
    }

    public void run() {
        this.task.activity.startActivity(new Intent(this.task.activity, LoginActivity.class));
    }
}
