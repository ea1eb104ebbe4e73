/*
 * Fetches the user's point count in the background and shows it on the account screen. On success
 * the count is also stored in preferences under "point". Every other outcome leaves the text
 * reading unknown.
 */
package com.briletec.activity;

import android.os.AsyncTask;

import com.briletec.MGApplication;
import com.briletec.util.HttpUtils;
import com.briletec.util.ToastUtils;

import java.util.HashMap;

import org.json.JSONObject;

class PointsQueryTask extends AsyncTask {
    final AccountActivity activity;

    PointsQueryTask(AccountActivity activity) {
        this.activity = activity;
    }

    protected String fetchPoints(String... urls) {
        return HttpUtils.postForm("http://www.lunchorder.example/user/point", new HashMap());
    }

    protected void handlePointsResponse(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            int ret = jsonObject.getInt("ret");
            if (ret == 0) {
                // A "ret" of 0 shows and stores the points; the return skips the unknown-value
                // text at the end.
                this.activity.pointsText.setText("米粒儿：" + jsonObject.getInt("point") + "个");
                MGApplication.preferences.putObject("point", jsonObject.getInt("point"));
                return;
            }
            // A "ret" of 2 adds an authentication-failure toast. That case, any other code, and a
            // parse failure all fall through to the unknown text.
            if (ret == 2) {
                ToastUtils.showToast("认证失败，未能获取您的米粒数");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.activity.pointsText.setText("米粒儿：未知");
    }

    // 在doInBackground(Params… params)中，实现后台操作
    protected Object doInBackground(Object... objs) {
        return this.fetchPoints();
    }

    // 在onPostExecute (Result result)中会接收来自doInBackground(Params… params)的返回值
    protected void onPostExecute(Object object) {
        this.handlePointsResponse((String) object);
    }

}
