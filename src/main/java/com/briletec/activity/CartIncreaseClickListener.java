/*
 * Raises one product's cart amount by one, first creating the date's list and adding the product
 * if either is missing. It then persists the map, refreshes the totals and shows the new amount on
 * the button.
 */
package com.briletec.activity;

import android.view.View;
import android.widget.Button;

import com.briletec.MGApplication;
import com.briletec.model.Product;

import java.util.ArrayList;

class CartIncreaseClickListener implements View.OnClickListener {
	final CartActivity activity;
	private final String key;
	private final Product product;
	private final Button button;

	CartIncreaseClickListener(CartActivity activity, String key,
			Product product, Button button) {
		this.activity = activity;
		this.key = key;
		this.product = product;
		this.button = button;
	}

	@Override
	public void onClick(View view) {
		if (activity.productsByDate.get(key) == null) {
			activity.productsByDate.put(key, new ArrayList<Product>());
		}
		// contains compares with Product equality; without this check every repeated click would
		// add a duplicate entry.
		if (!activity.productsByDate.get(key).contains(product)) {
			activity.productsByDate.get(key).add(product);
		}

		product.setAmount(product.getAmount() + 1);
		MGApplication.preferences.saveOrderMap(activity.productsByDate);

		activity.updateTotals();
		button.setText(String.valueOf(product.getAmount()));
	}
}
