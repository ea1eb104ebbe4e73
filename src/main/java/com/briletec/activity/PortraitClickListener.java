/*
 * Records the tapped portrait as the chosen one, then notifies the adapter so the visible cells
 * rebind and the frame moves to it.
 */
package com.briletec.activity;

import android.view.View;

class PortraitClickListener implements View.OnClickListener {
	final PortraitAdapter portraitAdapter;
	private final String portrait;

	PortraitClickListener(PortraitAdapter portraitAdapter, String portrait) {
		this.portraitAdapter = portraitAdapter;
		this.portrait = portrait;
	}

	@Override
	public void onClick(View v) {
		portraitAdapter.activity.avatarUrl = portrait;
		portraitAdapter.notifyDataSetChanged();
	}
}
