/*
 * Sends feedback off the UI thread, then shows the result and closes the screen on the UI thread.
 */
package com.briletec.activity;

import android.os.AsyncTask;

import com.briletec.util.HttpUtils;
import com.briletec.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Posts the feedback content and the user's account; on success the screen closes.
 */
class FeedbackSubmitTask extends AsyncTask<String, Void, String> {
	final FeedbackActivity activity;

	FeedbackSubmitTask(FeedbackActivity activity) {
		this.activity = activity;
	}

	@Override
	protected String doInBackground(String... params) {
		Map<String, String> data = new HashMap<String, String>();
		// params must hold the content first and the account second; with fewer than two arguments
		// the background step throws.
		data.put("content", params[0]);
		data.put("account", params[1]);
		return HttpUtils.postForm("http://www.shop.example/feedback/submit.do", data);
	}

	@Override
	protected void onPostExecute(String result) {
		try {
			// Only a ret of 0 counts as success. Any other ret, a reply that is not JSON, or a
			// reply without ret falls through to the failure toast, and the screen stays open.
			if (new JSONObject(result).getInt("ret") == 0) {
				ToastUtils.showToast("感谢您的反馈");
				activity.finish();
				return;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		ToastUtils.showToast("提交失败");
	}
}
