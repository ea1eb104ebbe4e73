/*
 * Opens AddressActivity from PaymentActivity and waits for its result.
 */
package com.briletec.activity;

import android.content.Intent;
import android.view.View;

import com.briletec.R;

class PaymentAddressClickListener implements View.OnClickListener {

	final PaymentActivity activity;

	PaymentAddressClickListener(PaymentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity.getApplicationContext(),
				AddressActivity.class);// 启动另一个Activity
		// request code for the address result
		activity.startActivityForResult(intent, R.layout.address);
	}
}
