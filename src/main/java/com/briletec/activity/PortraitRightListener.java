/*
 * Confirm handler on the portrait screen.
 */
package com.briletec.activity;

import android.app.Activity;
import android.view.View;

/**
 * Hands the chosen portrait back to the profile screen as "image".
 */
class PortraitRightListener implements View.OnClickListener {
	final PortraitActivity activity;

	PortraitRightListener(PortraitActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Whatever avatarUrl holds is returned, even if no portrait was tapped. The launching
		// intent is reused as the result data.
		activity.setResult(Activity.RESULT_OK, activity.getIntent().putExtra("image", activity.avatarUrl));
		activity.finish();
	}
}
