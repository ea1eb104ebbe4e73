/*
 * Opens FeedbackActivity for a logged-in user. Otherwise it schedules FeedbackLoginRedirect, which
 * shows the login hint and then opens LoginActivity.
 */
package com.briletec.activity;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;

import com.briletec.MGApplication;

class FeedbackClickListener implements OnClickListener {
  final AccountActivity activity;

  FeedbackClickListener(AccountActivity activity) {
    this.activity = activity;
  }

  public void onClick(View v) {
    if (!MGApplication.preferences.isLoggedIn()) {
      // Handler() binds to the calling thread's looper. onClick runs on the main thread, so the
      // redirect runs there one second later.
      new Handler().postDelayed(new FeedbackLoginRedirect(this), 1000);
    } else {
      Intent intent = new Intent(activity, FeedbackActivity.class);
      activity.startActivity(intent);
    }
  }
}
