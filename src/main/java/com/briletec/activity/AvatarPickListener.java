package com.briletec.activity;

import android.content.Intent;
import android.view.View;

class AvatarPickListener implements View.OnClickListener {
	final InfoActivity activity;

	AvatarPickListener(InfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.startActivityForResult(new Intent(activity, PortraitActivity.class), 2130903084);
	}
}
