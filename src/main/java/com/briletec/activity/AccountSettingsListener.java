package com.briletec.activity;

import android.content.Intent;
import android.view.View;

/**
 * Opens the settings screen from the account screen, using the held account activity as both the
 * intent context and the starter.
 */
class AccountSettingsListener implements View.OnClickListener {
	final AccountActivity activity;

	AccountSettingsListener(AccountActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.startActivity(new Intent(activity, SettingActivity.class));
	}
}
