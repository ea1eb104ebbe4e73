/*
 * Starts an update check from the settings screen by passing the update endpoint and a new
 * UpdateCallback to the activity's pushManager.
 */
package com.briletec.activity;

import android.view.View;
import android.view.View.OnClickListener;

import com.galletix.support.UpdateCallback;

class UpdateClickListener implements OnClickListener {
  final SettingActivity activity;

  UpdateClickListener(SettingActivity activity) {
    this.activity = activity;
  }

  public void onClick(View v) {
    String url = "https://www.shop.example/app/android/update";
    activity.pushManager.checkForUpdate(url, new UpdateCallback());
  }
}
