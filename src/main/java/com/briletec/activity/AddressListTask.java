/*
 * Fetches the address list on a background thread by posting an empty form to the shop server,
 * then parses the JSON reply on the main thread. A reply whose ret is 0 counts as success, and its
 * addresses array is deserialized into the activity's addresses field. Any other ret, and any
 * parse error, shows the same failure toast and leaves the list untouched.
 */
package com.briletec.activity;

import android.os.AsyncTask;

import com.google.gson.Gson;
import com.briletec.util.HttpUtils;
import com.briletec.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

class AddressListTask extends AsyncTask<String, Integer, String> {
	final AddressActivity activity;

	AddressListTask(AddressActivity activity) {
		this.activity = activity;
	}

	@Override
	protected String doInBackground(String... args) {
		String url = "http://www.shop.example/app/address/list.do";
		// No parameters are sent, but the empty map still makes the request a form POST.
		Map<String, String> pairs = new HashMap<String, String>();
		String json = HttpUtils.postForm(url, pairs);
		return json;
	}

	@Override
	protected void onPostExecute(String result) {
		try {
			// A reply that is not a JSON object throws here and lands in the catch block.
			JSONObject json = new JSONObject(result);
			if (json.getInt("ret") == 0) {
				JSONArray data = json.getJSONArray("addresses");
				Gson gson = new Gson();
				// The list is replaced, not merged, and the footer view is removed only after a
				// successful load.
				activity.addresses = gson.fromJson(data.toString(),
						new AddressListType(this).getType());
				activity.addressAdapter.notifyDataSetChanged();
				activity.addressList.removeFooterView(activity.footerView);
			} else {
				ToastUtils.showToast("获取地址列表失败！");
			}
		} catch (Exception e) {
			e.printStackTrace();
			ToastUtils.showToast("获取地址列表失败！");
		}
	}
}
