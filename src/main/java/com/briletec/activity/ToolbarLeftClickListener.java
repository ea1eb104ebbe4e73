/*
 * On tap, opens the account screen from the main screen, which slides in from the right while the
 * main screen slides out to the left.
 */
package com.briletec.activity;

import android.content.Intent;
import android.view.View;

import com.briletec.R;

class ToolbarLeftClickListener implements View.OnClickListener {
	final MainActivity mainActivity;

	ToolbarLeftClickListener(MainActivity activity) {
		mainActivity = activity;
	}

	@Override
	public void onClick(View v) {
		mainActivity.startActivity(new Intent(mainActivity, AccountActivity.class));
		// This must follow startActivity, because it applies to the transition just started.
		mainActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
	}
}
