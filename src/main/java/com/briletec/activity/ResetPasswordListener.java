package com.briletec.activity;

import android.os.AsyncTask;
import android.view.View;

import com.briletec.util.HttpUtils;
import com.briletec.util.StringUtils;
import com.briletec.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Sets a new password with the texted code; on success the screen closes.
 */
class ResetPasswordListener implements View.OnClickListener {
	final ForgetActivity activity;

	ResetPasswordListener(ForgetActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		String mobile = activity.phoneInput.getText().toString();
		String captcha = activity.codeInput.getText().toString();
		String password = activity.passwordInput.getText().toString();
		if (!StringUtils.isValidPhone(mobile)) {
			ToastUtils.showToast("请输入有效的手机号码");
			return;
		} else if (captcha.length() < 6) {
			ToastUtils.showToast("验证码错误");
			return;
		} else if (password.length() < 6) {
			ToastUtils.showToast("密码长度至少6位");
			return;
		}
		final Map<String, String> data = new HashMap<String, String>();
		data.put("mobile", mobile);
		data.put("captcha", captcha);
		data.put("password", password);
		new AsyncTask<Void, Void, String>() {
			protected String doInBackground(Void... params) {
				return HttpUtils.postForm("http://www.shop.example/user/forgetPwd.do", data);
			}

			protected void onPostExecute(String response) {
				try {
					JSONObject json = new JSONObject(response);
					if (json.getInt("ret") == 0) {
						ToastUtils.showToast("密码已重置");
						activity.onBackPressed();
					} else {
						ToastUtils.showToast(json.optString("msg", "重置失败"));
					}
				} catch (Exception e) {
					ToastUtils.showToast("网络连接失败");
				}
			}
		}.execute();
	}
}
