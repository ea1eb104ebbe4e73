/*
 * Submits an order in the background. On success it stores the returned Order on the payment
 * activity and starts paying with the payway given at construction.
 */
package com.briletec.activity;

import android.os.AsyncTask;

import com.briletec.model.Order;
import com.briletec.util.HttpUtils;
import com.briletec.util.ToastUtils;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

class OrderSubmitTask extends AsyncTask<String, Void, String> {
	final PaymentActivity activity;
	private final String payway;

	OrderSubmitTask(PaymentActivity activity, String payway) {
		this.activity = activity;
		this.payway = payway;
	}

	protected String requestSubmit(String... params) {
		Map<String, String> data = new HashMap<String, String>();
		// params are read in the order content, address id, mobile; with fewer than three the
		// background step throws.
		data.put("content", params[0]);
		data.put("addressId", params[1]);
		data.put("mobile", params[2]);
		return HttpUtils.postForm("http://www.shop.example/order/submit.do", data);
	}

	protected void handleSubmitResponse(String result) {
		Order order = null;
		try {
			// Gson maps the whole reply to Order. A reply that is not JSON throws and leaves order
			// null.
			order = new Gson().fromJson(result, Order.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// An order without an id counts as a failure, for example an error reply that parses into
		// an Order with no orderId.
		if (order == null || order.getOrderId() == null) {
			// Progress is dismissed here only on failure; on success the payment path decides when
			// it goes away.
			activity.dismissProgress();
			ToastUtils.showToast("提交订单失败");
		} else {
			activity.order = order;
			activity.startPay(payway);
		}
	}

	@Override
	protected String doInBackground(String... params) {
		return requestSubmit(params);
	}

	@Override
	protected void onPostExecute(String result) {
		handleSubmitResponse(result);
	}
}
