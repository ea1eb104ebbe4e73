/*
 * Sends a tap on the gift screen's back control through the activity's normal back handling.
 */
package com.briletec.activity;

import android.view.View;

class GiftBackListener implements View.OnClickListener {
	final GiftActivity activity;

	GiftBackListener(GiftActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.onBackPressed();
	}
}
