/*
 * Save button handler that runs a new SaveNickTask on each click, since an AsyncTask can be
 * executed only once.
 */
package com.briletec.activity;

import android.view.View;

class NickSaveClickListener implements View.OnClickListener {
	
	final NickActivity activity;
	
	NickSaveClickListener(NickActivity activity) {
		this.activity = activity;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onClick(View v) {
		// An empty String[] is passed so that the task's cast of its params to String[] succeeds.
		new SaveNickTask(activity).execute(new String[0]);
	}
}
