/*
 * Back button handler for NickActivity that behaves like the system back key by calling
 * onBackPressed.
 */
package com.briletec.activity;

import android.view.View;

class NickBackClickListener implements View.OnClickListener {

	final NickActivity activity;

	NickBackClickListener(NickActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.onBackPressed();
	}
}
