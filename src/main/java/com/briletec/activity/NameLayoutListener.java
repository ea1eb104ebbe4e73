package com.briletec.activity;

import android.content.Intent;
import android.view.View;

import com.briletec.R;

/**
 * Opens the nickname editor for a result. The nick layout id is the request code the info screen
 * must match.
 */
class NameLayoutListener implements View.OnClickListener {
	final InfoActivity activity;

	NameLayoutListener(InfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.startActivityForResult(new Intent(activity, NickActivity.class), R.layout.nick);
	}
}
