/*
 * Submits a password change in the background. requestReset posts the old, new and repeated
 * passwords as a form, and onResetResult reads the JSON ret code on the main thread. On success it
 * re-saves the site cookies to preferences and leaves the reset screen.
 */
package com.briletec.activity;

import android.os.AsyncTask;
import android.webkit.CookieManager;

import com.briletec.MGApplication;
import com.briletec.util.HttpUtils;
import com.briletec.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

class ResetPwdTask extends AsyncTask<String, Void, String> {
  final ResetPwdActivity activity;

  ResetPwdTask(ResetPwdActivity activity) {
    this.activity = activity;
  }

  protected String requestReset(String... params) {
    String url = "https://www.shop.example/user/reset.do";
    Map<String, String> data = new HashMap<String, String>();
    // params must hold at least three values, in the order old, new, confirmation. Fewer values
    // throw ArrayIndexOutOfBoundsException in the background thread.
    data.put("opassword", params[0]);
    data.put("password", params[1]);
    data.put("cpassword", params[2]);

    String response = HttpUtils.postForm(url, data);
    return response;
  }

  protected void onResetResult(String response) {
    JSONObject json;

    try {
      json = new JSONObject(response);
      // ret 0 means success, 1 not logged in and 2 a wrong old password. Any other code shows
      // nothing, and a null or non-JSON response only prints a stack trace.
      if (json.getInt("ret") == 0) {
        ToastUtils.showToast("修改密码成功");
        // 设置cookie
        CookieManager cookieManager = MGApplication.getInstance()
            .getCookieManager();
        String cookies = cookieManager.getCookie("www.shop.example");
        MGApplication.preferences.saveCookies(cookies);

        activity.onBackPressed();
      } else if (json.getInt("ret") == 1) {
        ToastUtils.showToast("用户未登录");
      } else if (json.getInt("ret") == 2) {
        ToastUtils.showToast("旧密码不正确");
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  protected String doInBackground(String... params) {
    String response = requestReset(params);
    return response;
  }

  @Override
  protected void onPostExecute(String response) {
    onResetResult(response);
  }
}
