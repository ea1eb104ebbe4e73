package com.briletec.activity;

import android.app.Activity;
import android.os.AsyncTask;
import android.view.View;

import com.briletec.MGApplication;
import com.briletec.util.HttpUtils;
import com.briletec.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Posts the picked avatar; on success keeps the new cookies and tells the opener to refresh.
 */
class InfoSaveListener implements View.OnClickListener {
	final InfoActivity activity;

	InfoSaveListener(InfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		final Map<String, String> data = new HashMap<String, String>();
		data.put("portrait", (String) activity.avatarView.getTag());
		new AsyncTask<Void, Void, String>() {
			protected String doInBackground(Void... params) {
				return HttpUtils.postForm("http://www.shop.example/user/saveInfo.do", data);
			}

			protected void onPostExecute(String result) {
				try {
					if (new JSONObject(result).getInt("ret") == 0) {
						ToastUtils.showToast("修改成功");
						MGApplication.preferences.saveCookies(MGApplication.getInstance().getCookieManager().getCookie("www.shop.example"));
						activity.setResult(Activity.RESULT_OK, activity.getIntent().putExtra("status", true));
						activity.finish();
						return;
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				ToastUtils.showToast("保存失败");
			}
		}.execute();
	}
}
