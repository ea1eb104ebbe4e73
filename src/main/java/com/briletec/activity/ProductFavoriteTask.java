/*
 * Posts a product id to the favourite endpoint off the main thread. Back on the main thread, it
 * sets the favourite button's selected state from the reply and toasts the reply's message.
 */
package com.briletec.activity;

import android.os.AsyncTask;

import com.briletec.util.HttpUtils;
import com.briletec.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

class ProductFavoriteTask extends AsyncTask<Integer, Void, String> {
	final ProductDetailActivity activity;

	ProductFavoriteTask(ProductDetailActivity activity) {
		this.activity = activity;
	}

	protected String requestFavorite(Integer... params) {
		Map<String, String> data = new HashMap<String, String>();
		data.put("productId", String.valueOf(params[0]));
		return HttpUtils.postForm("http://www.shop.example/product/favorite.do", data);
	}

	protected void handleFavoriteResponse(String result) {
		try {
			JSONObject json = new JSONObject(result);
			// Only ret 0 changes the button, and the new state comes from the reply's favorite
			// flag. The msg is toasted whatever ret is.
			if (json.getInt("ret") == 0)
				activity.favoriteBtn.setSelected(json.getBoolean("favorite"));
			ToastUtils.showToast(json.getString("msg"));
		} catch (Exception e) {
			ToastUtils.showToast("网络连接失败");
		}
	}

	@Override
	protected String doInBackground(Integer... params) {
		return requestFavorite(params);
	}

	@Override
	protected void onPostExecute(String result) {
		handleFavoriteResponse(result);
	}
}
