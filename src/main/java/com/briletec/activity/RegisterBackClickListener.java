/*
 * Passes a tap on the bound view to RegisterActivity's back handling, so the view acts like the
 * system Back key.
 */
package com.briletec.activity;

import android.view.View;
import android.view.View.OnClickListener;

class RegisterBackClickListener implements OnClickListener {
  final RegisterActivity activity;

  RegisterBackClickListener(RegisterActivity activity) {
    this.activity = activity;
  }

  public void onClick(View v) {
    activity.onBackPressed();
  }
}
