package com.briletec.activity;

import android.content.Intent;
import android.view.View;

class NameLayoutListener implements View.OnClickListener {
	final InfoActivity activity;

	NameLayoutListener(InfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.startActivityForResult(new Intent(activity, NickActivity.class), 2130903072);
	}
}
