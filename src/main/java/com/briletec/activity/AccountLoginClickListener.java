package com.briletec.activity;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

/**
 * Opens the login screen from the account screen; the account activity is not finished, so it
 * stays underneath on the back stack.
 */
class AccountLoginClickListener implements OnClickListener {
  final AccountActivity activity;

  AccountLoginClickListener(AccountActivity activity) {
    this.activity = activity;
  }

  public void onClick(View v) {
    Intent intent = new Intent(activity, LoginActivity.class);
    activity.startActivity(intent);
  }
}
