package com.briletec.activity;

import android.os.AsyncTask;

import com.briletec.util.HttpUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

@SuppressWarnings("rawtypes")
class DeleteMessageTask extends AsyncTask {

	final MessageActivity activity;
	private Integer messageId;

	DeleteMessageTask(MessageActivity activity) {
		this.activity = activity;
	}
	
	@SuppressWarnings("unchecked")
	protected String requestDelete(Integer... params) {
		messageId = params[0];
		String api = "http://www.shop.example/message/delete/" + params[0];
		Map params2 = new HashMap();
		String result = HttpUtils.postForm(api, params2);
		return result;
	}

	protected void handleDeleteResult(String result) {
		try {
			JSONObject jsonObject = new JSONObject(result);
			int ret = jsonObject.getInt("ret");
			if (ret == 0) {
				for (MessageItem message : activity.messages) {
					if (message.message.getId().intValue() == messageId) {
						activity.messages.remove(message);
						activity.pageIndex--;
						com.b.a.d ave = new com.b.a.d();

						int or = activity.openSlideView.getHeight();
						com.b.a.am highAnimator = com.b.a.am.b(new int[] { or, 0 });
						highAnimator
								.a(new DeleteMessageUpdateListener(this));

						com.b.a.s fadeAnim = com.b.a.s.a(
								activity.openSlideView, "alpha", new float[] { 1f, 0f });
						ave.a(fadeAnim, highAnimator);

						ave.a(new DeleteMessageAnimationListener(this, or));

						ave.b(200L).a();
					 
						break;
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected Object doInBackground(Object... params) {
		String result = requestDelete((Integer[]) params);
		return result;
	}

	@Override
	protected void onPostExecute(Object result) {
		handleDeleteResult((String) result);
	}
}
