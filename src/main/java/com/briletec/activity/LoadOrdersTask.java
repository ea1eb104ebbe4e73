/*
 * Loads the next page of orders in the background and appends them to OrdersActivity on the UI
 * thread; OrdersScrollListener triggers it when the list reaches its end. Each order gets its
 * display status text from EnumOrderStatus before it is added.
 */
package com.briletec.activity;

import android.os.AsyncTask;

import com.google.gson.Gson;
import com.briletec.model.Order;
import com.briletec.model.enums.EnumOrderStatus;
import com.briletec.util.HttpUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

@SuppressWarnings("rawtypes")
class LoadOrdersTask extends AsyncTask {

	final OrdersActivity activity;

	LoadOrdersTask(OrdersActivity activity) {
		this.activity = activity;
	}

	@Override
	protected void onPreExecute() {
	}

	@SuppressWarnings("unchecked")
	protected String requestOrders(Integer... params) {
		Map parameters = new HashMap();
		// The offset is the count already loaded: with 10 orders held and pageSize 10, this sends
		// iDisplayStart 10 and iDisplayLength 10.
		parameters.put("iDisplayStart",
				String.valueOf(activity.orders.size()));
		parameters.put("iDisplayLength", String.valueOf(activity.pageSize));
		String api = "http://www.shop.example/order/list.do";
		String result = HttpUtils.postForm(api, parameters);
		return result;
	}

	protected void handleOrdersResponse(String result) {
		try {
			JSONObject jsonObject = new JSONObject(result);
			// The server total lets OrdersScrollListener stop paging once orders.size() reaches
			// it.
			activity.totalCount = jsonObject.getInt("iTotalDisplayRecords");
			JSONArray array = jsonObject.getJSONArray("aaData");
			for (int i = 0; i < array.length(); i++) {
				JSONObject object = array.getJSONObject(i);
				Gson gson = new Gson();
				Order order = gson.fromJson(object.toString(),
						Order.class);
				EnumOrderStatus enumOrderStatus = EnumOrderStatus
						.indexOf(order.getStatus());
				String s = enumOrderStatus.getDesc();
				order.setsStatus(s);
				activity.orders.add(order);
			}
			activity.adapter.notifyDataSetChanged();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected Object doInBackground(Object... params) {
		// The runtime params array must be an Integer[], or this cast throws ClassCastException.
		String result = requestOrders((Integer[]) params);
		return result;
	}

	@Override
	protected void onPostExecute(Object result) {
		handleOrdersResponse((String) result);
	}
}
