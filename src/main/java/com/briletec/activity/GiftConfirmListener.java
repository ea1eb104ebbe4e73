/*
 * Dialog button handler that holds the gift chosen on a row and starts the exchange for it.
 */
package com.briletec.activity;

import android.content.DialogInterface;

import com.briletec.model.Gift;

/**
 * Exchanges the gift for points on the backend and shows its answer.
 */
class GiftConfirmListener implements DialogInterface.OnClickListener {
	final GiftActivity activity;
	private final Gift gift;

	GiftConfirmListener(GiftActivity activity, Gift gift) {
		this.activity = activity;
		this.gift = gift;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// A new task is made per click because an AsyncTask runs only once. The id is wrapped in
		// an Integer array for its varargs.
		new GiftExchangeTask(activity).execute(new Integer[] { gift.getId() });
	}
}
