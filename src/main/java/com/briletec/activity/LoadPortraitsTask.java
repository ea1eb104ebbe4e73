/*
 * Fetches the portrait list in the background, then on the UI thread refills the activity's
 * portraits list and refreshes its adapter.
 */
package com.briletec.activity;

import android.os.AsyncTask;

import com.briletec.util.HttpUtils;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Loads the paths of the portraits a user may pick.
 */
class LoadPortraitsTask extends AsyncTask<Void, Void, String> {
	final PortraitActivity activity;

	LoadPortraitsTask(PortraitActivity activity) {
		this.activity = activity;
	}

	@Override
	protected String doInBackground(Void... params) {
		return HttpUtils.postForm("http://www.shop.example/user/portraits.do", new HashMap<String, String>());
	}

	@Override
	protected void onPostExecute(String result) {
		try {
			// If the portraits array is missing, this throws before the list is cleared, so the
			// old list stays.
			JSONArray array = new JSONObject(result).getJSONArray("portraits");
			activity.portraits.clear();
			// Each array element is read as a path string, so three entries give three grid cells.
			for (int i = 0; i < array.length(); i++)
				activity.portraits.add(array.getString(i));
			activity.imageAdapter.notifyDataSetChanged();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
