package com.briletec.activity;

import android.os.AsyncTask;

import com.briletec.model.Gift;
import com.briletec.util.HttpUtils;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * Loads the whole gift list in the background and, on the UI thread, replaces the activity's gifts
 * with it and refreshes the adapter.
 */
class GiftLoadTask extends AsyncTask<Void, Void, String> {
	final GiftActivity activity;

	GiftLoadTask(GiftActivity activity) {
		this.activity = activity;
	}

	@Override
	protected String doInBackground(Void... params) {
		return HttpUtils.postForm("http://www.shop.example/gift/list.do", new HashMap<String, String>());
	}

	@Override
	protected void onPostExecute(String result) {
		try {
			// Only the gifts array is turned back into a string and handed to Gson with the
			// List<Gift> token.
			List<Gift> gifts = new Gson().fromJson(new JSONObject(result).getJSONArray("gifts").toString(),
					new GiftListTypeToken(this).getType());
			// The list is cleared only after parsing succeeds, so a failed load keeps the gifts
			// already shown.
			activity.gifts.clear();
			activity.gifts.addAll(gifts);
			activity.giftAdapter.notifyDataSetChanged();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
