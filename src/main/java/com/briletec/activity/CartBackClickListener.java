/*
 * Routes a click to CartActivity.onBackPressed, so this button behaves exactly like the system
 * back key.
 */
package com.briletec.activity;

import android.view.View;

class CartBackClickListener implements View.OnClickListener {
	final CartActivity activity;

	CartBackClickListener(CartActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.onBackPressed();
	}
}
