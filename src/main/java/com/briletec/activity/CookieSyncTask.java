/*
 * Background task that asks the server about the user's cookie status and then, on the main
 * thread, either saves the current cookies or clears them before refreshing the account view.
 */
package com.briletec.activity;

import android.os.AsyncTask;

import com.briletec.MGApplication;
import com.briletec.util.HttpUtils;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * Cookie 同步任务类
 */
class CookieSyncTask extends AsyncTask {
    final AccountActivity activity;

    CookieSyncTask(AccountActivity activity) {
        this.activity = activity;
    }

    protected String fetchCookie(String... urls) {
        // Posts an empty form to the cookie endpoint and returns the raw response text for
        // handleCookieResponse.
        return HttpUtils.postForm("http://www.lunchorder.example/user/cookie", new HashMap());
    }

    protected void handleCookieResponse(String result) {
        try {
            // A "ret" of 0 saves the cookie manager's current cookies for the shop host; any other
            // code saves an empty string, clearing them.
            if (new JSONObject(result).getInt("ret") == 0) {
                MGApplication.preferences.saveCookies(MGApplication.getInstance().getCookieManager().getCookie("www.shop.example"));
            } else {
                MGApplication.preferences.saveCookies("");
            }
            this.activity.refreshUserView();
        } catch (Exception e) {
            // A response that fails to parse is only logged, so neither the saved cookies nor the
            // account view change.
            e.printStackTrace();
        }
    }

    // 在doInBackground(Params… params)中，实现后台操作
    protected Object doInBackground(Object... objs) {
        return this.fetchCookie((String[]) objs);
    }

    // 在onPostExecute (Result result)中会接收来自doInBackground(Params… params)的返回值
    protected void onPostExecute(Object object) {
        // Receives the string returned by fetchCookie once the background work is done.
        this.handleCookieResponse((String) object);
    }

}
