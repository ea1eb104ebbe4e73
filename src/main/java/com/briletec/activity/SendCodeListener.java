package com.briletec.activity;

import android.os.AsyncTask;
import android.os.CountDownTimer;
import android.view.View;

import com.briletec.util.HttpUtils;
import com.briletec.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Asks the backend to text a reset code to a registered number, then counts down to a resend.
 */
class SendCodeListener implements View.OnClickListener {
	final ForgetActivity activity;

	SendCodeListener(ForgetActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		final Map<String, String> data = new HashMap<String, String>();
		data.put("mobile", activity.phoneInput.getText().toString());
		data.put("imei", activity.deviceId);
		activity.sendCodeButton.setEnabled(false);
		new AsyncTask<Void, Void, String>() {
			protected String doInBackground(Void... params) {
				return HttpUtils.postForm("http://www.shop.example/user/sendForgetSms", data);
			}

			protected void onPostExecute(String response) {
				try {
					JSONObject json = new JSONObject(response);
					if (json.getInt("ret") == 0) {
						ForgetActivity.smsSenderNumber = json.getString("sms_from");
						activity.countDownTimer = new CountDownTimer(activity.countdownMillis, 1000) {
							public void onTick(long millisUntilFinished) {
								activity.counting = true;
								activity.sendCodeButton.setText(millisUntilFinished / 1000 + "s重新获取");
							}

							public void onFinish() {
								activity.counting = false;
								activity.sendCodeButton.setText("重新获取");
								activity.sendCodeButton.setEnabled(true);
							}
						}.start();
						return;
					}
					ToastUtils.showToast(json.optString("msg", "获取验证码失败"));
				} catch (Exception e) {
					ToastUtils.showToast("网络连接失败");
				}
				activity.sendCodeButton.setEnabled(true);
			}
		}.execute();
	}
}
