/*
 * Opens the password recovery screen from login. Login stays underneath, so back returns to it.
 */
package com.briletec.activity;

import android.content.Intent;
import android.view.View;

class LoginRightClickListener implements View.OnClickListener {
	final LoginActivity activity;

	LoginRightClickListener(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.startActivity(new Intent(activity, ForgetActivity.class));
	}
}
