/*
 * When run, starts LoginActivity from the activity held by the given FetchMealSequenceTask.
 */
package com.briletec.activity;

import android.content.Intent;

class IdentityFailLoginRedirect implements Runnable {
    final FetchMealSequenceTask task;

    IdentityFailLoginRedirect(FetchMealSequenceTask task) {
        this.task = task;
    }

    public void run() {
        this.task.activity.startActivity(new Intent(this.task.activity, LoginActivity.class));
    }
}
