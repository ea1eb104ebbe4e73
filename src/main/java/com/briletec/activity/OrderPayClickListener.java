/*
 * Opens PaymentActivity for the order currently shown, passing it as a Serializable extra named
 * order.
 */
package com.briletec.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.briletec.R;

class OrderPayClickListener implements View.OnClickListener {

	final OrderDetailActivity activity;

	OrderPayClickListener(OrderDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Bundle bundle = new Bundle();
		bundle.putSerializable("order", activity.order);
		Intent intent = new Intent(activity, PaymentActivity.class);// 启动另一个Activity
		intent.putExtras(bundle);
		activity.startActivity(intent);
		// This call must follow startActivity to replace the default transition with the push-left
		// slide.
		activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
	}
}
