/*
 * On tap, reads the phone, code and password fields and hands them to a new RegisterTask. Nothing
 * is checked here, so empty fields go through as empty strings.
 */
package com.briletec.activity;

import android.view.View;
import android.view.View.OnClickListener;

class RegisterSubmitClickListener implements OnClickListener {
  final RegisterActivity activity;

  RegisterSubmitClickListener(RegisterActivity activity) {
    this.activity = activity;
  }

  public void onClick(View v) {
    String account = activity.phoneEdit.getText().toString();
    String captcha = activity.codeEdit.getText().toString();
    String password = activity.pwdEdit.getText().toString();

    // A new task is made on each tap, because an AsyncTask instance runs only once.
    RegisterTask registerTask = new RegisterTask(activity, account, captcha,
        password);
    registerTask.execute();
  }
}
