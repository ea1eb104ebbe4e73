/*
 * Sends the logout request in the background. Any failure is printed and swallowed, and the result
 * is always null, so callers learn nothing about the outcome.
 */
package com.briletec.activity;

import android.os.AsyncTask;

import java.util.HashMap;
import java.util.Map;

import com.briletec.util.HttpUtils;

class LogoutTask extends AsyncTask<Object, Void, String> {
  final SettingActivity activity;

  LogoutTask(SettingActivity activity) {
    this.activity = activity;
  }

  protected String requestLogout(Object... params) {
    try {
      String url = "http://www.shop.example/user/logout.do";
      Map<String, String> data = new HashMap<String, String>();
      // The server response is discarded.
      HttpUtils.postForm(url, data);
    } catch (Exception e) {
      e.printStackTrace();
    }

    return null;
  }

  @Override
  protected String doInBackground(Object... params) {
    String response = requestLogout(params);
    return response;
  }
}
