/*
 * Registers a new account. onPreExecute checks the phone number, captcha and password on the main
 * thread and cancels the task on bad input. doInBackground posts the three fields as a form, and
 * onPostExecute reads the JSON ret code. On success it saves the site cookies to preferences,
 * opens AccountActivity and unregisters the activity's SMS receiver. registerBtn stays disabled
 * while a request is in flight.
 */
package com.briletec.activity;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.inputmethod.InputMethodManager;
import android.webkit.CookieManager;

import com.briletec.MGApplication;
import com.briletec.util.HttpUtils;
import com.briletec.util.StringUtils;
import com.briletec.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

class RegisterTask extends AsyncTask<Void, Void, String> {
  final RegisterActivity activity;
  String account = "";
  String captcha = "";
  String password = "";

  public RegisterTask(RegisterActivity activity, String account,
      String captcha, String password) {
    this.activity = activity;
    this.account = account;
    this.captcha = captcha;
    this.password = password;
  }

  protected String requestRegister(Void... params) {
    String url = "https://www.shop.example/user/reg.do";
    Map<String, String> data = new HashMap<String, String>();
    data.put("account", this.account);
    data.put("captcha", this.captcha);
    data.put("password", this.password);

    String response = HttpUtils.postForm(url, data);
    return response;
  }

  protected void onRegisterResult(String response) {
    // Re-enabled before parsing, so the button comes back even when the response is null or not
    // JSON and the catch below runs.
    activity.registerBtn.setEnabled(true);
    JSONObject json;
    try {
      json = new JSONObject(response);

      // ret 0 means success, 8 a wrong captcha and 9 an already registered number. Any other value
      // shows nothing.
      if (json.getInt("ret") == 0) {
        ToastUtils.showToast("注册成功");
        // 设置cookie
        CookieManager cookieManager = MGApplication.getInstance()
            .getCookieManager();
        // The cookies the shared CookieManager currently holds for the site host are read and
        // persisted to preferences.
        String cookies = cookieManager.getCookie("www.shop.example");
        MGApplication.preferences.saveCookies(cookies);

        Intent intent = new Intent(activity, AccountActivity.class);
        activity.startActivity(intent);

        activity.unregisterReceiver(activity.smsReceiver);
      } else if (json.getInt("ret") == 8) {
        ToastUtils.showToast("验证码错误");
      } else if (json.getInt("ret") == 9) {
        ToastUtils.showToast("手机号已被注册");
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  protected void onPreExecute() {
    activity.registerBtn.setEnabled(false);

    InputMethodManager imm = (InputMethodManager) activity
        .getSystemService(Context.INPUT_METHOD_SERVICE);
    // Hides the soft keyboard using the window token of whichever view currently has focus.
    imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(),
        InputMethodManager.HIDE_NOT_ALWAYS);

    if (!StringUtils.isValidPhone(account)) {
      ToastUtils.showToast("请输入有效的手机号码");
      cancel(true);
    } else if (captcha.length() < 6) {
      ToastUtils.showToast("验证码错误");
      cancel(true);
    } else if (password.length() < 6) {
      ToastUtils.showToast("密码长度至少6位");
      cancel(true);
    }

    // A task cancelled before doInBackground gets onCancelled instead of onPostExecute, so without
    // this the button would stay disabled.
    if (isCancelled()) {
      activity.registerBtn.setEnabled(true);
    }
  }

  @Override
  protected String doInBackground(Void... params) {
    String response = requestRegister(params);
    return response;
  }

  @Override
  protected void onPostExecute(String response) {
    onRegisterResult(response);
  }
}
