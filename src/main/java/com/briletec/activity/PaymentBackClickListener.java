/*
 * Back button handler for PaymentActivity that delegates to onBackPressed, like the system back
 * key.
 */
package com.briletec.activity;

import android.view.View;

class PaymentBackClickListener implements View.OnClickListener {

	final PaymentActivity activity;

	PaymentBackClickListener(PaymentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.onBackPressed();
	}
}
