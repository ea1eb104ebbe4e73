/*
 * Asks the backend for today's meal sequence off the UI thread, then on the UI thread re-enables
 * the account screen's address button and acts on the reply's ret. The task uses raw AsyncTask
 * types, so doInBackground and onPostExecute take Object and cast to reach the typed helpers
 * fetchSequence and handleSequenceResponse. Success opens the meals screen with the whole reply.
 * Login and identity failures show a toast and go to login after a delay. Any other reply only
 * shows a message.
 */
package com.briletec.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Handler;

import com.briletec.R;
import com.briletec.util.HttpUtils;
import com.briletec.util.ToastUtils;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * Fetches today's meal sequence and, by "ret", opens the meals screen, sends the user to login, or
 * shows a message.
 */
class FetchMealSequenceTask extends AsyncTask {
    final AccountActivity activity;

    FetchMealSequenceTask(AccountActivity activity) {
        this.activity = activity;
    }

    protected String fetchSequence(String... urls) {
        // The urls argument is ignored, and an empty form is posted to a fixed address.
        return HttpUtils.postForm("http://www.lunchorder.example/order/meal/sequence", new HashMap());
    }

    protected void handleSequenceResponse(String result) {
        try {
            // Enabled first so the button recovers on every reply, even one that fails to parse.
            this.activity.addressButton.setEnabled(true);
            int ret = new JSONObject(result).getInt("ret");
            if (ret == 0) {
                Intent intent = new Intent(this.activity, MealsActivity.class);
                // The whole raw reply is passed on for the meals screen to read.
                intent.putExtra("result", result);
                this.activity.startActivity(intent);
                this.activity.overridePendingTransition(R.anim.zoom_enter, android.R.anim.fade_out);
            } else if (ret == 1) { // 未登录
                // Both ret 1 and ret 2 lead to login after the same delay, through separate
                // runnables that hold this task.
                ToastUtils.showToast(this.activity.getResources().getString(R.string.activity_message_invalid));
                // The one-second delay lets the toast show before the login screen covers it.
                new Handler().postDelayed(new OrderErrorLoginRedirect(this), 1000);
            } else if (ret == 2) { // 未验证
                ToastUtils.showToast("身份验证失败，请重新登录");
                new Handler().postDelayed(new IdentityFailLoginRedirect(this), 1000);
            } else {
                // Any other ret, such as 3 or -1, is read as no meal ordered for today.
                ToastUtils.showToast("亲，您没订今天的餐");
            }
        } catch (Exception e) {
            // A reply that is not JSON, or one without ret, lands here and shows a generic failure
            // toast. The button was re-enabled before parsing, so it still recovers.
            ToastUtils.showToast("获取信息失败");
        }
    }

    // 在doInBackground(Params… params)中，实现后台操作
    protected Object doInBackground(Object... objs) {
        // The argument array itself must be a String[], as in execute(new String[0]); any other
        // array type fails this cast.
        return this.fetchSequence((String[]) objs);
    }

    // 在onPostExecute (Result result)中会接收来自doInBackground(Params… params)的返回值
    protected void onPostExecute(Object object) {
        // The cast holds because doInBackground always returns fetchSequence's String.
        this.handleSequenceResponse((String) object);
    }

}
