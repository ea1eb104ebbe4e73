/*
 * Deletes one message on the server in the background, then on the UI thread removes it from the
 * activity's list and animates its open row away. requestDelete records the id, and
 * handleDeleteResult matches the reply against it. DeleteMessageUpdateListener drives the row
 * collapse and DeleteMessageAnimationListener finishes it.
 */
package com.briletec.activity;

import android.os.AsyncTask;

import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.animation.ValueAnimator;
import com.briletec.util.HttpUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

@SuppressWarnings("rawtypes")
class DeleteMessageTask extends AsyncTask {

	final MessageActivity activity;
	/**
	 * Set on the background thread in requestDelete and read on the UI thread in
	 * handleDeleteResult; AsyncTask guarantees that order.
	 */
	private Integer messageId;

	DeleteMessageTask(MessageActivity activity) {
		this.activity = activity;
	}
	
	@SuppressWarnings("unchecked")
	protected String requestDelete(Integer... params) {
		messageId = params[0];
		String api = "http://www.shop.example/message/delete/" + params[0];
		Map parameters = new HashMap();
		String result = HttpUtils.postForm(api, parameters);
		return result;
	}

	protected void handleDeleteResult(String result) {
		try {
			JSONObject jsonObject = new JSONObject(result);
			int ret = jsonObject.getInt("ret");
			// Only ret 0 removes anything; any other value leaves the list and the count
			// unchanged, and parse failures are only printed.
			if (ret == 0) {
				for (MessageItem message : activity.messages) {
					if (message.message.getId().intValue() == messageId) {
						activity.messages.remove(message);
						activity.totalCount--;
						AnimatorSet animatorSet = new AnimatorSet();

						int height = activity.openSlideView.getHeight();
						// The fade and the collapse run together over 200 ms, taking the row from
						// its current pixel height down to 0.
						ValueAnimator heightAnimator = ValueAnimator.ofInt(new int[] { height, 0 });
						heightAnimator
								.addUpdateListener(new DeleteMessageUpdateListener(this));

						ObjectAnimator fadeAnim = ObjectAnimator.ofFloat(
								activity.openSlideView, "alpha", new float[] { 1f, 0f });
						animatorSet.playTogether(fadeAnim, heightAnimator);

						animatorSet.addListener(new DeleteMessageAnimationListener(this, height));

						animatorSet.setDuration(200L).start();
					 
						// Leaving the for-each right after remove keeps the iterator from
						// advancing over the modified list.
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
