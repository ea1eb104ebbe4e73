/*
 * Opens PaymentActivity with the cart total under the extra "cost", reading the total from the tag
 * stored on the activity's totalText.
 */
package com.briletec.activity;

import android.content.Intent;
import android.view.View;

import com.briletec.R;

class CartPayClickListener implements View.OnClickListener {
	final CartActivity activity;

	CartPayClickListener(CartActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(activity, PaymentActivity.class);
		// The tag must hold a Double: a missing tag fails on unboxing and any other type fails the
		// cast.
		double cost = (Double) activity.totalText.getTag();
		intent.putExtra("cost", cost);
		activity.startActivity(intent);
		activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
	}
}
