/*
 * Runnable posted by FeedbackClickListener. When it fires, it shows the login hint toast and then
 * opens LoginActivity from the listener's AccountActivity.
 */
package com.briletec.activity;

import android.content.Intent;

import com.briletec.R;
import com.briletec.util.ToastUtils;

class FeedbackLoginRedirect implements Runnable {
  final FeedbackClickListener owner;

  FeedbackLoginRedirect(FeedbackClickListener owner) {
    this.owner = owner;
  }

  public void run() {
    ToastUtils.showToast(owner.activity.getResources().getString(
        R.string.loginHint));

    Intent intent = new Intent(owner.activity, LoginActivity.class);
    owner.activity.startActivity(intent);
  }
}
