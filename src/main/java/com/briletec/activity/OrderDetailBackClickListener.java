/*
 * Back button handler for OrderDetailActivity that delegates to onBackPressed, like the system
 * back key.
 */
package com.briletec.activity;

import android.view.View;

class OrderDetailBackClickListener implements View.OnClickListener {

	final OrderDetailActivity activity;

	OrderDetailBackClickListener(OrderDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.onBackPressed();
	}
}
