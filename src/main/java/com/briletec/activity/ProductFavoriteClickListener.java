package com.briletec.activity;

import android.os.AsyncTask;
import android.view.View;

import com.briletec.util.HttpUtils;
import com.briletec.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Toggles the product in the user's favourites on the backend; the button shows the new state.
 */
class ProductFavoriteClickListener implements View.OnClickListener {
	final ProductDetailActivity activity;

	ProductFavoriteClickListener(ProductDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.product == null)
			return;
		final Map<String, String> data = new HashMap<String, String>();
		data.put("productId", String.valueOf(activity.product.getId()));
		new AsyncTask<Void, Void, String>() {
			protected String doInBackground(Void... params) {
				return HttpUtils.postForm("http://www.shop.example/product/favorite.do", data);
			}

			protected void onPostExecute(String result) {
				try {
					JSONObject json = new JSONObject(result);
					if (json.getInt("ret") == 0)
						activity.favoriteBtn.setSelected(json.getBoolean("favorite"));
					ToastUtils.showToast(json.getString("msg"));
				} catch (Exception e) {
					ToastUtils.showToast("网络连接失败");
				}
			}
		}.execute();
	}
}
