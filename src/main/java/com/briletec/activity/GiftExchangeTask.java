/*
 * Posts a gift id for exchange off the UI thread, then toasts the backend's msg on the UI thread.
 */
package com.briletec.activity;

import android.os.AsyncTask;

import com.briletec.util.HttpUtils;
import com.briletec.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

class GiftExchangeTask extends AsyncTask<Integer, Void, String> {
	final GiftActivity activity;

	GiftExchangeTask(GiftActivity activity) {
		this.activity = activity;
	}

	protected String requestExchange(Integer... params) {
		Map<String, String> data = new HashMap<String, String>();
		// params[0] must be present. A null Integer goes through String.valueOf(Object) and is
		// sent as the text "null".
		data.put("giftId", String.valueOf(params[0]));
		return HttpUtils.postForm("http://www.shop.example/gift/exchange.do", data);
	}

	protected void handleExchangeResponse(String result) {
		try {
			// ret is not checked, so success and refusal both show msg. Only a reply that is not
			// JSON, or one without msg, gives the network failure toast.
			ToastUtils.showToast(new JSONObject(result).getString("msg"));
		} catch (Exception e) {
			ToastUtils.showToast("网络连接失败");
		}
	}

	@Override
	protected String doInBackground(Integer... params) {
		return requestExchange(params);
	}

	@Override
	protected void onPostExecute(String result) {
		handleExchangeResponse(result);
	}
}
