/*
 * Click handler that opens QuickActivity from the account screen, using the held activity both as
 * the intent's context and as the launcher.
 */
package com.briletec.activity;

import android.content.Intent;
import android.view.View;

class AccountQuickClickListener implements View.OnClickListener {

	final AccountActivity activity;

	AccountQuickClickListener(AccountActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, QuickActivity.class);
		activity.startActivity(intent);
	}

}
