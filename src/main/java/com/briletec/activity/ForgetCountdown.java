/*
 * Drives the resend button's countdown label and the forget activity's counting flag, reaching
 * both through the task that started it.
 */
package com.briletec.activity;

import android.os.CountDownTimer;

class ForgetCountdown extends CountDownTimer {
	final ForgetCodeTask task;

	ForgetCountdown(ForgetCodeTask task, long millisInFuture, long countDownInterval) {
		super(millisInFuture, countDownInterval);
		this.task = task;
	}

	public void onTick(long millisUntilFinished) {
		task.activity.counting = true;
		// Uses integer division, so 59500 ms left shows 59.
		task.activity.sendCodeButton.setText(millisUntilFinished / 1000 + "s重新获取");
	}

	public void onFinish() {
		// Clearing counting lets PhoneTextWatcher enable the button again on the next edit.
		task.activity.counting = false;
		task.activity.sendCodeButton.setText("重新获取");
		task.activity.sendCodeButton.setEnabled(true);
	}
}
