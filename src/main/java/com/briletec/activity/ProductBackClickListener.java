/*
 * Closes the product screen when its back control is tapped, by running the activity's own back
 * handling.
 */
package com.briletec.activity;

import android.view.View;

class ProductBackClickListener implements View.OnClickListener {
	final ProductDetailActivity activity;

	ProductBackClickListener(ProductDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.onBackPressed();
	}
}
