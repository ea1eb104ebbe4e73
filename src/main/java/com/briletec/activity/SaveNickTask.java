/*
 * Posts the nickname typed in NickActivity in the background. On a ret 0 reply it confirms, saves
 * the session cookie and finishes the activity with the new name as its result. The name is read
 * from nickEdit twice: once for the request and once for the returned intent.
 */
package com.briletec.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;

import com.briletec.MGApplication;
import com.briletec.util.HttpUtils;
import com.briletec.util.StringUtils;
import com.briletec.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("rawtypes")
class SaveNickTask extends AsyncTask {

	final NickActivity activity;

	SaveNickTask(NickActivity activity) {
		this.activity = activity;
	}

	@SuppressWarnings("unchecked")
	protected String requestSave(String... params) {
		String url = "http://www.shop.example/user/saveInfo.do";
		Map parameters = new HashMap();
		parameters.put("name", activity.nickEdit.getText().toString());
		String result = HttpUtils.postForm(url, parameters);

		return result;
	}

	protected void handleSaveResult(String result) {
		// A reply StringUtils treats as empty is skipped, and a non-zero ret leaves the screen
		// open with no message.
		if (!StringUtils.isEmpty(result)) {
			try {
				JSONObject jsonObject = new JSONObject(result);
				int ret = jsonObject.getInt("ret");
				if (ret == 0) {
					ToastUtils.showToast("修改成功");
					String cookie = MGApplication.getInstance().getCookieManager()
							.getCookie("www.shop.example");
					// After the change, the cookie manager's current cookie for the site host is
					// written to preferences.
					MGApplication.preferences.saveCookies(cookie);

					Intent intent = activity.getIntent();
					intent.putExtra("name", activity.nickEdit.getText().toString());
					activity.setResult(Activity.RESULT_OK, intent);
					activity.finish();
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	protected Object doInBackground(Object... params) {
		String result = requestSave((String[]) params);
		return result;
	}

	@Override
	protected void onPostExecute(Object result) {
		handleSaveResult((String) result);
	}
}
