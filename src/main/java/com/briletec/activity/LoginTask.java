/*
 * Logs in. The account and password are posted in the background, and the UI step saves cookies
 * and closes login on ret 0, or explains the failure and stays.
 */
package com.briletec.activity;

import android.os.AsyncTask;

import com.briletec.MGApplication;
import com.briletec.util.HttpUtils;
import com.briletec.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

class LoginTask extends AsyncTask<String, Void, String> {
	final LoginActivity activity;

	LoginTask(LoginActivity activity) {
		this.activity = activity;
	}

	protected String requestLogin(String... params) {
		Map<String, String> data = new HashMap<String, String>();
		data.put("account", params[0]);
		data.put("password", params[1]);
		// params[0] is the account and params[1] the password; with fewer than two the background
		// step throws.
		return HttpUtils.postForm("http://www.shop.example/user/login.do", data);
	}

	protected void handleLoginResponse(String response) {
		try {
			JSONObject json = new JSONObject(response);
			if (json.getInt("ret") == 0) {
				// The cookie manager's cookies for the shop host are copied into preferences
				// before the screen closes.
				MGApplication.preferences.saveCookies(MGApplication.getInstance().getCookieManager().getCookie("www.shop.example"));
				ToastUtils.showToast("登录成功");
				activity.finish();
			} else {
				// A non-zero ret shows the backend's msg, or a default login failure text when msg
				// is absent.
				ToastUtils.showToast(json.optString("msg", "登录失败"));
			}
		} catch (Exception e) {
			// Any parse failure, including a reply without ret, is reported as a network failure,
			// and the screen stays open so the user can retry.
			ToastUtils.showToast("网络连接失败");
		}
	}

	@Override
	protected String doInBackground(String... params) {
		return requestLogin(params);
	}

	@Override
	protected void onPostExecute(String response) {
		handleLoginResponse(response);
	}
}
