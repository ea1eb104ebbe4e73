package com.briletec.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.briletec.model.Order;

/**
 * Opens OrderDetailActivity for the order bound to a row, passing it as a Serializable extra under
 * the key order, then sets the orders activity's loading flag.
 */
class OrderItemClickListener implements View.OnClickListener {

	final OrderAdapter adapter;
	
	private final Order order;
	
	OrderItemClickListener(OrderAdapter adapter, Order order) {
		this.adapter = adapter;
		this.order = order;
	}

	@Override
	public void onClick(View v) {
		Bundle bundle = new Bundle();
		bundle.putSerializable("order", order);
		Intent intent = new Intent(adapter.activity,
				OrderDetailActivity.class);// 启动另一个Activity
		intent.putExtras(bundle);
		adapter.activity.startActivity(intent);
		adapter.activity.loading = true;
	}
}
