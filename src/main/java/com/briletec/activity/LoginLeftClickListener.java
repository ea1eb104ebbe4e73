/*
 * Sends a tap on the login screen's left control through the activity's normal back handling.
 */
package com.briletec.activity;

import android.view.View;

class LoginLeftClickListener implements View.OnClickListener {
	final LoginActivity activity;

	LoginLeftClickListener(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.onBackPressed();
	}
}
