/*
 * Hides the cart bar and shows the amount panel in its place, with the cursor in its input.
 */
package com.briletec.activity;

import android.view.View;

/**
 * Opens the panel where an amount is typed, in place of the cart bar.
 */
class ProductCartClickListener implements View.OnClickListener {
	final ProductDetailActivity activity;

	ProductCartClickListener(ProductDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.cartBar.setVisibility(View.GONE);
		activity.bottomPanel.setVisibility(View.VISIBLE);
		// Focus is asked for after the panel is made visible, because a view that is gone cannot
		// take focus.
		activity.inputEdit.requestFocus();
	}
}
