/*
 * Requests a password reset SMS code. onPreExecute disables the send button, the background step
 * posts the mobile number with the device id, and the UI step either starts a resend countdown or
 * re-enables the button so the user can retry.
 */
package com.briletec.activity;

import android.os.AsyncTask;

import com.briletec.util.HttpUtils;
import com.briletec.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

class ForgetCodeTask extends AsyncTask<String, Void, String> {
	final ForgetActivity activity;

	ForgetCodeTask(ForgetActivity activity) {
		this.activity = activity;
	}

	protected String requestCode(String... params) {
		Map<String, String> data = new HashMap<String, String>();
		data.put("mobile", params[0]);
		// deviceId is read from the activity on the background thread, so it must already be set
		// when execute is called.
		data.put("imei", activity.deviceId);
		return HttpUtils.postForm("http://www.shop.example/user/sendForgetSms", data);
	}

	protected void handleCodeResponse(String response) {
		try {
			JSONObject json = new JSONObject(response);
			if (json.getInt("ret") == 0) {
				// The sender number goes into a static field, so it outlives this activity
				// instance.
				ForgetActivity.smsSenderNumber = json.getString("sms_from");
				// The countdown now owns the button, which stays disabled until
				// ForgetCountdown.onFinish. For example, a countdownMillis of 60000 ticks about
				// once a second for a minute.
				activity.countDownTimer = new ForgetCountdown(this, activity.countdownMillis, 1000);
				activity.countDownTimer.start();
				return;
			}
			ToastUtils.showToast(json.optString("msg", "获取验证码失败"));
		} catch (Exception e) {
			ToastUtils.showToast("网络连接失败");
		}
		// This is reached for a non-zero ret and for any parse failure, so the user can ask again
		// at once.
		activity.sendCodeButton.setEnabled(true);
	}

	@Override
	protected void onPreExecute() {
		activity.sendCodeButton.setEnabled(false);
	}

	@Override
	protected String doInBackground(String... params) {
		return requestCode(params);
	}

	@Override
	protected void onPostExecute(String response) {
		handleCodeResponse(response);
	}
}
