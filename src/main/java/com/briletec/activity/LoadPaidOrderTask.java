/*
 * Fetches a single order by the id in params[0] for PaidActivity, parses the JSON reply into an
 * Order on the UI thread and asks the activity to bind it. PaidDetailClickListener checks
 * activity.order for null before navigating with it.
 */
package com.briletec.activity;

import android.os.AsyncTask;

import com.google.gson.Gson;
import com.briletec.model.Order;
import com.briletec.util.HttpUtils;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("rawtypes")
class LoadPaidOrderTask extends AsyncTask {

	final PaidActivity activity;

	LoadPaidOrderTask(PaidActivity activity) {
		this.activity = activity;
	}
	
	@SuppressWarnings("unchecked")
	protected String requestOrder(String... params) {
		String api = "http://www.shop.example/order/get/" + params[0];
		Map parameters = new HashMap();
		String result = HttpUtils.postForm(api, parameters);
		return result;
	}
	
	protected void handlePaidOrderResponse(String result) {
		try {
			Gson gson = new Gson();
			activity.order = gson.fromJson(result, Order.class);
			// Any parse or bind failure is only printed, and bindOrder is skipped if parsing
			// throws.
			activity.bindOrder();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected Object doInBackground(Object... params) {
		String result = requestOrder((String[]) params);
		return result;
	}

	@Override
	protected void onPostExecute(Object result) {
		handlePaidOrderResponse((String) result);
	}
}
