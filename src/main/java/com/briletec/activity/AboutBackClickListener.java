/*
 * Routes a click to AboutActivity.onBackPressed, so this button behaves exactly like the system
 * back key.
 */
package com.briletec.activity;

import android.view.View;

class AboutBackClickListener implements View.OnClickListener {
	final AboutActivity activity;

	AboutBackClickListener(AboutActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.onBackPressed();
	}
}
