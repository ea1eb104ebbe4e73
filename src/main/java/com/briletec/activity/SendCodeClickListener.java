/*
 * Each tap starts SendCodeTask with the phone number currently typed in phoneEdit.
 */
package com.briletec.activity;

import android.view.View;
import android.view.View.OnClickListener;

class SendCodeClickListener implements OnClickListener {
  final RegisterActivity activity;

  SendCodeClickListener(RegisterActivity activity) {
    this.activity = activity;
  }

  public void onClick(View v) {
    new SendCodeTask(activity).execute(activity.phoneEdit.getText().toString());
  }
}
