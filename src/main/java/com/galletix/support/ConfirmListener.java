/*
 * Confirm-button handler for UpdateDialog. It closes the dialog, then tells the dialog's
 * UpdatePromptListener whether the Wi-Fi reminder box was ticked, which decides whether the
 * download is put off.
 */
package com.galletix.support;

import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;

class ConfirmListener implements View.OnClickListener{
	final UpdateDialog owner;
	private final Dialog dialog;
	private final CheckBox checkBox;
	
	ConfirmListener(UpdateDialog owner, Dialog dialog, CheckBox checkBox){
		this.owner = owner;
		this.dialog = dialog;
		this.checkBox = checkBox;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		boolean remind = checkBox.isChecked();
		owner.listener.onPromptConfirmed(remind);
	}
}
