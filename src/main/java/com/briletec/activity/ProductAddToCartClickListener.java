/*
 * Add-to-cart handler on the product detail screen. The cart is a map from date to product list,
 * kept in preferences.
 */
package com.briletec.activity;

import android.view.View;

import com.briletec.MGApplication;
import com.briletec.model.Product;
import com.briletec.util.StringUtils;
import com.briletec.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Puts the typed amount of the product into the cart for the date main had selected.
 */
class ProductAddToCartClickListener implements View.OnClickListener {
	final ProductDetailActivity activity;

	ProductAddToCartClickListener(ProductDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		String date = activity.getIntent().getStringExtra("date");
		int amount = 0;
		try {
			// Blank or non-numeric input leaves amount at 0, which the check below rejects.
			amount = Integer.parseInt(activity.inputEdit.getText().toString().trim());
		} catch (NumberFormatException e) {
		}
		// Product and date are checked before amount, so with no date even a valid amount shows
		// the date hint.
		if (activity.product == null || StringUtils.isEmpty(date)) {
			ToastUtils.showToast("请在首页选择日期");
		} else if (amount <= 0) {
			ToastUtils.showToast("请输入数量");
		} else {
			HashMap<String, ArrayList<Product>> cart = MGApplication.preferences.getOrderMap();
			ArrayList<Product> products = cart.get(date);
			if (products == null)
				cart.put(date, products = new ArrayList<Product>());
			// Any entry equal to this product is removed before the re-add, so the new amount
			// replaces the old one; adding 3 and then 2 leaves one entry with 2.
			products.remove(activity.product);
			activity.product.setAmount(amount);
			products.add(activity.product);
			MGApplication.preferences.saveOrderMap(cart);
			ToastUtils.showToast("已加入购物车");
			// The panel is hidden only after a successful add, so a rejected entry leaves it open
			// for correction.
			activity.hideBottomPanel();
		}
	}
}
