/*
 * Opens InfoActivity for a logged-in user and expects a result back. Otherwise it shows the login
 * hint and posts ProfileLoginRedirect to open LoginActivity after one second.
 */
package com.briletec.activity;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;

import com.briletec.MGApplication;
import com.briletec.R;
import com.briletec.util.ToastUtils;

class ProfileClickListener implements OnClickListener {
  final AccountActivity activity;

  ProfileClickListener(AccountActivity activity) {
    this.activity = activity;
  }

  public void onClick(View v) {
    if (!MGApplication.preferences.isLoggedIn()) {
      ToastUtils.showToast(activity.getResources().getString(
          R.string.loginHint));

      new Handler().postDelayed(new ProfileLoginRedirect(this), 1000);
    } else {
      Intent intent = new Intent(activity, InfoActivity.class);
      // R.layout.info is used as the request code, so AccountActivity's onActivityResult must
      // compare against that same value.
      activity.startActivityForResult(intent, R.layout.info);
    }
  }
}
