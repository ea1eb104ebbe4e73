/*
 * Sends a tap on the forget screen's back control through the activity's normal back handling.
 */
package com.briletec.activity;

import android.view.View;

class ForgetBackListener implements View.OnClickListener {
	final ForgetActivity activity;

	ForgetBackListener(ForgetActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.onBackPressed();
	}
}
