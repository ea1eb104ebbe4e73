/*
 * Click handler that acts as a back button for the message screen by calling onBackPressed.
 */
package com.briletec.activity;

import android.view.View;

class MessageBackClickListener implements View.OnClickListener{
	final MessageActivity messageActivity;
	
	MessageBackClickListener(MessageActivity activity) {
		messageActivity = activity;
	}

	@Override
	public void onClick(View v) {
		messageActivity.onBackPressed();
	}
	
}
