/*
 * Sends a tap on the info screen's back control through the activity's normal back handling.
 */
package com.briletec.activity;

import android.view.View;

class InfoBackListener implements View.OnClickListener {
	final InfoActivity activity;

	InfoBackListener(InfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.onBackPressed();
	}
}
