/*
 * On tap, passes the phone field's text, unchecked here, to a new ForgetCodeTask.
 */
package com.briletec.activity;

import android.view.View;

/**
 * Asks the backend to text a reset code to a registered number, then counts down to a resend.
 */
class SendCodeListener implements View.OnClickListener {
	final ForgetActivity activity;

	SendCodeListener(ForgetActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		new ForgetCodeTask(activity).execute(activity.phoneInput.getText().toString());
	}
}
