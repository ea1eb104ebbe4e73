/*
 * Handles this button on the account screen. A logged-out user sees the login hint at once and
 * LoginActivity one second later. A logged-in user starts FetchMealSequenceTask.
 */
package com.briletec.activity;

import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;

import com.briletec.MGApplication;
import com.briletec.R;
import com.briletec.util.ToastUtils;

class FetchClickListener implements OnClickListener {
  final AccountActivity activity;

  FetchClickListener(AccountActivity activity) {
    this.activity = activity;
  }

  public void onClick(View v) {
    if (!MGApplication.preferences.isLoggedIn()) {
      ToastUtils.showToast(activity.getResources().getString(
          R.string.loginHint));

      new Handler().postDelayed(new FetchLoginRedirect(this), 1000);
    } else {
      // addressButton is disabled before the request starts, and nothing in this listener turns it
      // back on.
      activity.addressButton.setEnabled(false);

      // MAKE AJAX REQUEST
      FetchMealSequenceTask mealSequenceTask = new FetchMealSequenceTask(activity);
      // Called with an empty String array, so doInBackground receives no parameters.
      mealSequenceTask.execute(new String[0]);
    }
  }
}
