/*
 * Save button handler on the profile screen that starts an InfoSaveTask.
 */
package com.briletec.activity;

import android.view.View;

/**
 * Posts the picked avatar; on success keeps the new cookies and tells the opener to refresh.
 */
class InfoSaveListener implements View.OnClickListener {
	final InfoActivity activity;

	InfoSaveListener(InfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The picked portrait path is read from the avatar view's tag. The tag must be a String or
		// null, or the cast throws.
		new InfoSaveTask(activity).execute((String) activity.avatarView.getTag());
	}
}
