/*
 * Cancel-button handler for UpdateDialog: it closes the dialog and tells its UpdatePromptListener
 * that the prompt was dismissed.
 */
package com.galletix.support;

import android.app.Dialog;
import android.view.View;

class DismissListener implements View.OnClickListener{
	final UpdateDialog owner;
	private final Dialog dialog;
	
	DismissListener(UpdateDialog owner, Dialog dialog){
		this.owner = owner;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		owner.listener.onPromptDismissed();
	}
	
}
