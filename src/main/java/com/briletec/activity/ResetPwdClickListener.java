/*
 * Validates the password-change form and starts ResetPwdTask. The old password is read from
 * phoneEdit, the new one from codeEdit and the repeat from newPwdEdit.
 */
package com.briletec.activity;

import android.view.View;
import android.view.View.OnClickListener;

import com.briletec.util.StringUtils;
import com.briletec.util.ToastUtils;

class ResetPwdClickListener implements OnClickListener {
  final ResetPwdActivity activity;

  ResetPwdClickListener(ResetPwdActivity activity) {
    this.activity = activity;
  }

  public void onClick(View v) {
    String oldPwd = activity.phoneEdit.getText().toString();
    String newPwd = activity.codeEdit.getText().toString();
    String rePwd = activity.newPwdEdit.getText().toString();

    // validate
    if (oldPwd.length() < 6) {
      // Checks run in order and only the first failure is shown. For example, a five-character old
      // password reports that even when the new entries also differ.
      ToastUtils.showToast("旧密码长度不正确");
    } else if (newPwd.length() < 6) {
      ToastUtils.showToast("新密码长度不正确");
    } else if (StringUtils.isDifferent(newPwd, rePwd)) {
      ToastUtils.showToast("两次输入的密码不一致");
    } else {
      ResetPwdTask resetPwdTask = new ResetPwdTask(activity);
      // Argument order matters: ResetPwdTask reads these as old password, new password and
      // confirmation.
      resetPwdTask.execute(oldPwd, newPwd, rePwd);
    }
  }
}
