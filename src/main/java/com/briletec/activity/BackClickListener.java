/*
 * Passes a tap on the bound view to QuickActivity's back handling, so the view acts like the
 * system Back key.
 */
package com.briletec.activity;

import android.view.View;
import android.view.View.OnClickListener;

class BackClickListener implements OnClickListener {
  final QuickActivity activity;

  BackClickListener(QuickActivity activity) {
    this.activity = activity;
  }

  public void onClick(View v) {
    activity.onBackPressed();
  }
}
