package com.briletec.activity;

import android.os.AsyncTask;
import android.view.View;

import com.briletec.MGApplication;
import com.briletec.util.HttpUtils;
import com.briletec.util.StringUtils;
import com.briletec.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Posts account and password; on success keeps the login cookies and goes back to the screen
 * that opened login, else shows the backend's message and stays.
 */
class LoginClickListener implements View.OnClickListener {
	final LoginActivity activity;

	LoginClickListener(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		String account = activity.usernameEdit.getText().toString();
		String password = activity.passwordEdit.getText().toString();
		if (StringUtils.isEmpty(account) || StringUtils.isEmpty(password)) {
			ToastUtils.showToast("请输入账号和密码");
			return;
		}
		final Map<String, String> data = new HashMap<String, String>();
		data.put("account", account);
		data.put("password", password);
		v.setEnabled(false);
		final View button = v;
		new AsyncTask<Void, Void, String>() {
			protected String doInBackground(Void... params) {
				return HttpUtils.postForm("http://www.shop.example/user/login.do", data);
			}

			protected void onPostExecute(String response) {
				button.setEnabled(true);
				try {
					JSONObject json = new JSONObject(response);
					if (json.getInt("ret") == 0) {
						MGApplication.preferences.saveCookies(MGApplication.getInstance().getCookieManager().getCookie("www.shop.example"));
						ToastUtils.showToast("登录成功");
						activity.finish();
					} else {
						ToastUtils.showToast(json.optString("msg", "登录失败"));
					}
				} catch (Exception e) {
					ToastUtils.showToast("网络连接失败");
				}
			}
		}.execute();
	}
}
