/*
 * Fetches the next page of messages in the background and appends them to the activity's list on
 * the UI thread. The request offset is the number of messages already loaded, so repeated runs
 * page forward. The reply also sets totalCount, which deletions later decrement.
 */
package com.briletec.activity;

import android.os.AsyncTask;
import android.view.View;

import com.google.gson.Gson;
import com.briletec.model.Message;
import com.briletec.util.HttpUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

@SuppressWarnings("rawtypes")
class LoadMessagesTask extends AsyncTask {

	final MessageActivity activity;
	
	LoadMessagesTask(MessageActivity activity) {
		this.activity = activity;
	}

	@SuppressWarnings("unchecked")
	protected String requestMessages(Integer... params) {
		Map parameters = new HashMap();
		// The offset equals the number of messages already held: with 20 loaded and pageSize 10,
		// this sends iDisplayStart 20 and iDisplayLength 10.
		parameters.put("iDisplayStart", String.valueOf(activity.messages.size()));
		parameters.put("iDisplayLength", String.valueOf(activity.pageSize));

		String result = HttpUtils.postForm("http://www.shop.example/message/list.do", parameters);
		return result;
	}

	protected void handleMessagesResponse(String result) {
		try {
			JSONObject jsonObject = new JSONObject(result);
			activity.totalCount = jsonObject.getInt("iTotalDisplayRecords");
			// A zero or negative total shows the empty view; any items in aaData are still
			// appended.
			if(activity.totalCount<=0){
				activity.emptyView.setVisibility(View.VISIBLE);
			}
			JSONArray array = jsonObject.getJSONArray("aaData");
			for (int i = 0; i < array.length(); i++) {
				JSONObject object = array.getJSONObject(i);
				Gson gson = new Gson();
				Message message = gson.fromJson(object.toString(), Message.class);
				MessageItem item = new MessageItem(activity);
				item.message = message;
				activity.messages.add(item);
			}
			activity.adapter.notifyDataSetChanged();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected Object doInBackground(Object... params) {
		// The runtime params array must be an Integer[], or this cast throws ClassCastException.
		String result = requestMessages((Integer[]) params);
		return result;
	}

	@Override
	protected void onPostExecute(Object result) {
		handleMessagesResponse((String) result);
	}
}
