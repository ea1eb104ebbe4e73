/*
 * Fetches one product by id off the main thread, then parses the reply with Gson on the main
 * thread. Only a reply that yields an id replaces the product the activity holds and redraws the
 * screen.
 */
package com.briletec.activity;

import android.os.AsyncTask;

import com.briletec.model.Product;
import com.briletec.util.HttpUtils;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads the product a link names by id, then shows it.
 */
class ProductByIdLoadTask extends AsyncTask<String, Void, String> {
	final ProductDetailActivity activity;

	ProductByIdLoadTask(ProductDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	protected String doInBackground(String... params) {
		Map<String, String> data = new HashMap<String, String>();
		// params[0] is the product id as text. It is posted as the only form field, productId.
		data.put("productId", params[0]);
		return HttpUtils.postForm("http://www.shop.example/product/get.do", data);
	}

	@Override
	protected void onPostExecute(String result) {
		try {
			Product product = new Gson().fromJson(result, Product.class);
			// A reply that parses but has no id, such as an empty object, leaves the screen as it
			// was.
			if (product != null && product.getId() != null) {
				// The product is stored first, so the favourite listener reads the same product
				// that is shown.
				activity.product = product;
				activity.showProduct(product);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
