/*
 * Opens the product detail screen for one product. It passes the product under detail_key and the
 * calendar's current date under date.
 */
package com.briletec.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.briletec.R;
import com.briletec.model.Product;

class ProductDetailClickListener implements View.OnClickListener{
	private final Product product;
	final ProductListAdapter productListAdapter;
	
	ProductDetailClickListener(ProductListAdapter productListAdapter, Product product){
		this.productListAdapter = productListAdapter;
		this.product = product;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent().setClass(
				productListAdapter.mainActivity, ProductDetailActivity.class);
		Bundle bundle = new Bundle();
        bundle.putSerializable("detail_key",product);
        bundle.putString("date", productListAdapter.mainActivity.calendar.getCurrentDate());
        intent.putExtras(bundle);
		// The layout id serves as the request code, so the main screen must test for
		// R.layout.product_detail when results return.
		productListAdapter.mainActivity.startActivityForResult(intent, R.layout.product_detail);
	}
}
