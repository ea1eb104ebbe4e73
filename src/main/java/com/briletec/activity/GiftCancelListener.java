package com.briletec.activity;

import android.content.DialogInterface;

/**
 * Dialog button handler that only dismisses the dialog; nothing is sent and no state changes.
 */
class GiftCancelListener implements DialogInterface.OnClickListener {
	final GiftActivity activity;

	GiftCancelListener(GiftActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
