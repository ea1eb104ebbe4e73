/*
 * Starts MainActivity from PaidActivity with a plain intent that carries no extras or flags.
 */
package com.briletec.activity;

import android.content.Intent;
import android.view.View;

class PaidHomeClickListener implements View.OnClickListener {

	final PaidActivity activity;

	PaidHomeClickListener(PaidActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, MainActivity.class);// 启动另一个Activity
		activity.startActivity(intent);
	}
}
