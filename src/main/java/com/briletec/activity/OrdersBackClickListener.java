/*
 * Back button handler for OrdersActivity that delegates to onBackPressed, like the system back
 * key.
 */
package com.briletec.activity;

import android.view.View;

class OrdersBackClickListener implements View.OnClickListener {

	final OrdersActivity activity;

	OrdersBackClickListener(OrdersActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.onBackPressed();
	}
}
