/*
 * Opens the portrait picker for a result. The portraits layout id is reused as the request code,
 * so the info screen's result handling must match it.
 */
package com.briletec.activity;

import android.content.Intent;
import android.view.View;

import com.briletec.R;

class AvatarPickListener implements View.OnClickListener {
	final InfoActivity activity;

	AvatarPickListener(InfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.startActivityForResult(new Intent(activity, PortraitActivity.class), R.layout.portraits);
	}
}
