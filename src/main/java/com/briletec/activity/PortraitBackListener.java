/*
 * Forwards every click on the view it is set on to the stored PortraitActivity's onBackPressed
 * handler.
 */
package com.briletec.activity;

import android.view.View;

class PortraitBackListener implements View.OnClickListener {
	final PortraitActivity activity;

	PortraitBackListener(PortraitActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.onBackPressed();
	}
}
