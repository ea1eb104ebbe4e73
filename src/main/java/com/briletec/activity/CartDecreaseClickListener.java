/*
 * Lowers one product's cart amount by one, never below zero. Once the amount reaches zero it
 * removes the product from its date's list, then saves the map and refreshes the totals.
 */
package com.briletec.activity;

import android.view.View;
import android.widget.Button;

import com.briletec.MGApplication;
import com.briletec.model.Product;

class CartDecreaseClickListener implements View.OnClickListener {
	final CartActivity activity;
	private final Product product;
	private final Button button;
	private final String key;

	CartDecreaseClickListener(CartActivity activity, Product product,
			Button button, String key) {
		this.activity = activity;
		this.product = product;
		this.button = button;
		this.key = key;
	}

	@Override
	public void onClick(View view) {
		if (product.getAmount() > 0) {
			product.setAmount(product.getAmount() - 1);
			button.setText(String.valueOf(product.getAmount()));
		}

		// This also runs when the amount was already 0, so a zero entry is cleared too; a date
		// list left empty has its key removed.
		if (product.getAmount() <= 0
				&& activity.productsByDate.containsKey(key)) {
			activity.productsByDate.get(key).remove(product);
			if (activity.productsByDate.get(key).isEmpty()) {
				activity.productsByDate.remove(key);
			}
		}

		MGApplication.preferences.saveOrderMap(activity.productsByDate);
		activity.updateTotals();
	}
}
