/*
 * Passes a tap on the bound view to WebviewActivity's back handling, so the view acts like the
 * system Back key.
 */
package com.briletec.activity;

import android.view.View;
import android.view.View.OnClickListener;

class WebBackClickListener implements OnClickListener {
  final WebviewActivity activity;

  WebBackClickListener(WebviewActivity activity) {
    this.activity = activity;
  }

  public void onClick(View v) {
    activity.onBackPressed();
  }
}
