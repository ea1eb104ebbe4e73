/*
 * Saves the profile portrait in the background. On ret 0 it stores the session cookies, returns
 * RESULT_OK with status true to the opener, and closes the screen.
 */
package com.briletec.activity;

import android.app.Activity;
import android.os.AsyncTask;

import com.briletec.MGApplication;
import com.briletec.util.HttpUtils;
import com.briletec.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

class InfoSaveTask extends AsyncTask<String, Void, String> {
	final InfoActivity activity;

	InfoSaveTask(InfoActivity activity) {
		this.activity = activity;
	}

	protected String requestSave(String... params) {
		Map<String, String> data = new HashMap<String, String>();
		data.put("portrait", params[0]);
		return HttpUtils.postForm("http://www.shop.example/user/saveInfo.do", data);
	}

	protected void handleSaveResponse(String result) {
		try {
			if (new JSONObject(result).getInt("ret") == 0) {
				ToastUtils.showToast("修改成功");
				// Cookies are read again from the app's cookie manager for the shop host and
				// copied into preferences, so any session change from this reply is kept.
				MGApplication.preferences.saveCookies(MGApplication.getInstance().getCookieManager().getCookie("www.shop.example"));
				// The launching intent is reused as the result data, with status set to true.
				activity.setResult(Activity.RESULT_OK, activity.getIntent().putExtra("status", true));
				activity.finish();
				return;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Any ret other than 0 and any parse error end here and leave the screen open.
		ToastUtils.showToast("保存失败");
	}

	@Override
	protected String doInBackground(String... params) {
		return requestSave(params);
	}

	@Override
	protected void onPostExecute(String result) {
		handleSaveResponse(result);
	}
}
