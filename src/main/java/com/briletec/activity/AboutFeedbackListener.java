/*
 * Starts the feedback screen on top of the about screen when the clicked view fires, using the
 * held about activity as both context and starter.
 */
package com.briletec.activity;

import android.content.Intent;
import android.view.View;

class AboutFeedbackListener implements View.OnClickListener {
	final AboutActivity activity;

	AboutFeedbackListener(AboutActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.startActivity(new Intent(activity, FeedbackActivity.class));
	}
}
