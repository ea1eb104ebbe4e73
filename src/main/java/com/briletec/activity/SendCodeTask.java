/*
 * Requests a verification SMS for a phone number. The button is disabled up front, and the number
 * and device id are posted in the background. The reply then decides between starting the resend
 * countdown and re-enabling the button.
 */
package com.briletec.activity;

import android.os.AsyncTask;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import com.briletec.util.HttpUtils;
import com.briletec.util.ToastUtils;

class SendCodeTask extends AsyncTask<String, Void, String> {
  final RegisterActivity activity;

  SendCodeTask(RegisterActivity activity) {
    this.activity = activity;
  }

  protected String requestCode(String... params) {
    String url = "http://www.shop.example/user/sendValidateSms";
    Map<String, String> data = new HashMap<String, String>();
    data.put("mobile", params[0]);
    data.put("imei", activity.deviceId);

    String response = HttpUtils.postForm(url, data);
    return response;
  }

  protected void onCodeSent(String response) {
    JSONObject json;
    try {
      json = new JSONObject(response);
      if (json.getInt("ret") == 0) {
        // Stored in a static field so SmsCodeReceiver can accept only messages whose sender starts
        // with this value.
        RegisterActivity.smsSender = json.getString("sms_from");

        // The countdown lasts activity.countdownMillis and ticks once per second.
        activity.countDownTimer = new ResendCountdown(this,
            activity.countdownMillis, 1000);
        activity.countDownTimer.start();
      } else {
        if (json.getInt("ret") == 9) {
          ToastUtils.showToast("手机号已被注册");
        }

        activity.sendCodeBtn.setText("重新获取");
        activity.sendCodeBtn.setEnabled(true);
        activity.timing = false;
      }
    } catch (Exception e) {
      // A null or non-JSON reply re-enables the button but leaves its text and the timing flag
      // unchanged.
      e.printStackTrace();
      activity.sendCodeBtn.setEnabled(true);
    }
  }

  protected void onPreExecute() {
    // Disabled for the whole request, so repeated taps cannot post overlapping code requests.
    activity.sendCodeBtn.setEnabled(false);
  }

  @Override
  protected String doInBackground(String... params) {
    String response = requestCode(params);
    return response;
  }

  @Override
  protected void onPostExecute(String response) {
    onCodeSent(response);
  }
}
