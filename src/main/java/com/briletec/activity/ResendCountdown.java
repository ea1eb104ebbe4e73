/*
 * Drives the resend button while a code is pending. Each tick shows the remaining whole seconds
 * and sets timing. Finishing restores the resend label, enables the button and clears timing.
 */
package com.briletec.activity;

import android.os.CountDownTimer;

class ResendCountdown extends CountDownTimer {
  final SendCodeTask task;

  ResendCountdown(SendCodeTask task, long millisInFuture,
      long countDownInterval) {
    super(millisInFuture, countDownInterval);
    this.task = task;
  }

  public void onFinish() {
    task.activity.sendCodeBtn.setText("重新获取");
    task.activity.sendCodeBtn.setEnabled(true);
    task.activity.timing = false;
  }

  public void onTick(long millisUntilFinished) {
    task.activity.timing = true;
    // Integer division truncates, so 59500 ms left shows as 59s.
    task.activity.sendCodeBtn
        .setText(millisUntilFinished / 1000 + "s重新获取");
  }
}
