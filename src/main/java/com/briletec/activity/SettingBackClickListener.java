/*
 * Passes a tap on the bound view to SettingActivity's back handling, so the view acts like the
 * system Back key.
 */
package com.briletec.activity;

import android.view.View;
import android.view.View.OnClickListener;

class SettingBackClickListener implements OnClickListener {
  final SettingActivity activity;

  SettingBackClickListener(SettingActivity activity) {
    this.activity = activity;
  }

  public void onClick(View v) {
    activity.onBackPressed();
  }
}
