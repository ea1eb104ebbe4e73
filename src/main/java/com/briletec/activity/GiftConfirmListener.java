package com.briletec.activity;

import android.content.DialogInterface;
import android.os.AsyncTask;

import com.briletec.model.Gift;
import com.briletec.util.HttpUtils;
import com.briletec.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Exchanges the gift for points on the backend and shows its answer.
 */
class GiftConfirmListener implements DialogInterface.OnClickListener {
	final GiftActivity activity;
	private final Gift gift;

	GiftConfirmListener(GiftActivity activity, Gift gift) {
		this.activity = activity;
		this.gift = gift;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		final Map<String, String> data = new HashMap<String, String>();
		data.put("giftId", String.valueOf(gift.getId()));
		new AsyncTask<Void, Void, String>() {
			protected String doInBackground(Void... params) {
				return HttpUtils.postForm("http://www.shop.example/gift/exchange.do", data);
			}

			protected void onPostExecute(String result) {
				try {
					ToastUtils.showToast(new JSONObject(result).getString("msg"));
				} catch (Exception e) {
					ToastUtils.showToast("网络连接失败");
				}
			}
		}.execute();
	}
}
