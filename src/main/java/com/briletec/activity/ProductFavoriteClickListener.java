/*
 * On tap, starts a favourite request with the id of the product the activity holds.
 */
package com.briletec.activity;

import android.view.View;

/**
 * Toggles the product in the user's favourites on the backend; the button shows the new state.
 */
class ProductFavoriteClickListener implements View.OnClickListener {
	final ProductDetailActivity activity;

	ProductFavoriteClickListener(ProductDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Taps before the product has loaded do nothing, because its id is the request's only
		// input.
		if (activity.product == null)
			return;
		new ProductFavoriteTask(activity).execute(new Integer[] { activity.product.getId() });
	}
}
