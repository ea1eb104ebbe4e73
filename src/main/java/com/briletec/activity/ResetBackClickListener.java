/*
 * Passes a tap on the bound view to ResetPwdActivity's back handling, so the view acts like the
 * system Back key.
 */
package com.briletec.activity;

import android.view.View;
import android.view.View.OnClickListener;

class ResetBackClickListener implements OnClickListener {
  final ResetPwdActivity activity;

  ResetBackClickListener(ResetPwdActivity activity) {
    this.activity = activity;
  }

  public void onClick(View v) {
    activity.onBackPressed();
  }
}
