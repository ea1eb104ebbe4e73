/*
 * Click handler for the guide screen's enter control.
 */
package com.briletec.activity;

import android.content.Intent;
import android.view.View;

import com.briletec.MGApplication;
import com.briletec.R;

/**
 * Marks the first start done, so the splash goes straight to main from now on, and opens main.
 */
class GuideEnterListener implements View.OnClickListener {
	final GuideActivity activity;

	GuideEnterListener(GuideActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		MGApplication.preferences.putObject("first_start", Boolean.FALSE);
		activity.startActivity(new Intent(activity, MainActivity.class));
		// This must come right after startActivity so the fade applies to that transition.
		activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
		// Finishing removes the guide, so pressing back from main does not return to it.
		activity.finish();
	}
}
