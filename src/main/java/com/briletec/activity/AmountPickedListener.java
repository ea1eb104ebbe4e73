/*
 * Applies the quantity picked in the cart's wheel dialog. It closes the dialog, turns the wheel
 * position into an amount through the activity's indexes array, and then updates, in that order,
 * the button text, the per-date product map, the saved preferences and the totals.
 */
package com.briletec.activity;

import android.widget.Button;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.briletec.MGApplication;
import com.briletec.model.Product;

import java.util.ArrayList;

import kankan.wheel.widget.WheelView;

class AmountPickedListener implements SweetAlertDialog.OnSweetClickListener {
	final CartAmountClickListener parent;
	private final WheelView wheel;
	private final Button button;
	private final String key;
	private final Product product;

	AmountPickedListener(CartAmountClickListener parent, WheelView wheel,
			Button button, String key, Product product) {
		this.parent = parent;
		this.wheel = wheel;
		this.button = button;
		this.key = key;
		this.product = product;
	}

	@Override
	public void onClick(SweetAlertDialog sweetAlertDialog) {
		sweetAlertDialog.dismissWithAnimation();
		int index = wheel.getCurrentItem();
		// The wheel position is an index into indexes, not the amount itself; for example,
		// position 2 gives indexes[2].
		int amount = parent.activity.indexes[index];
		button.setText(String.valueOf(amount));

		// The date's list is created and the product added to it before the amount is set, so the
		// first pick on a product puts it into the cart.
		if (parent.activity.productsByDate.get(key) == null) {
			parent.activity.productsByDate.put(key, new ArrayList<Product>());
		}

		if (!parent.activity.productsByDate.get(key).contains(product)) {
			parent.activity.productsByDate.get(key).add(product);
		}

		product.setAmount(amount);
		// A picked amount of 0 or less takes the product out again and drops the date key once its
		// list is empty, so the map never keeps empty lists.
		if (product.getAmount() <= 0
				&& parent.activity.productsByDate.containsKey(key)) {
			parent.activity.productsByDate.get(key).remove(product);
			if (parent.activity.productsByDate.get(key).isEmpty()) {
				parent.activity.productsByDate.remove(key);
			}
		}

		// The whole map is persisted after every change, and only then are the totals recomputed.
		MGApplication.preferences.saveOrderMap(parent.activity.productsByDate);
		parent.activity.updateTotals();
	}
}
