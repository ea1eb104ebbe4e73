/*
 * Posts the mobile, code and new password off the main thread, then reads the JSON reply on the
 * main thread. On success it toasts and closes the screen through its back handling; otherwise it
 * toasts why.
 */
package com.briletec.activity;

import android.os.AsyncTask;

import com.briletec.util.HttpUtils;
import com.briletec.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

class ResetPasswordTask extends AsyncTask<String, Void, String> {
	final ForgetActivity activity;

	ResetPasswordTask(ForgetActivity activity) {
		this.activity = activity;
	}

	protected String requestReset(String... params) {
		Map<String, String> data = new HashMap<String, String>();
		// params must hold at least three values in this order, or the index throws on the
		// background thread.
		data.put("mobile", params[0]);
		data.put("captcha", params[1]);
		data.put("password", params[2]);
		return HttpUtils.postForm("http://www.shop.example/user/forgetPwd.do", data);
	}

	protected void handleResetResponse(String response) {
		try {
			JSONObject json = new JSONObject(response);
			// ret 0 is success. Any other value keeps the screen open so the user can retry.
			if (json.getInt("ret") == 0) {
				ToastUtils.showToast("密码已重置");
				activity.onBackPressed();
			} else {
				// optString falls back to the fixed failure text when the reply has no msg.
				ToastUtils.showToast(json.optString("msg", "重置失败"));
			}
		} catch (Exception e) {
			// A null or unparsable reply, or a missing ret, ends here with the network-failure
			// toast.
			ToastUtils.showToast("网络连接失败");
		}
	}

	@Override
	protected String doInBackground(String... params) {
		return requestReset(params);
	}

	@Override
	protected void onPostExecute(String response) {
		handleResetResponse(response);
	}
}
