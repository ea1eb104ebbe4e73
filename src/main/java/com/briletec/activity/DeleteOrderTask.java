/*
 * Deletes the order at a given list index on the server, then on the UI thread removes the
 * selected order and animates its row away. The background request reads the order id from
 * activity.orders. The result handler removes activity.selectedPosition, which
 * OrdersItemLongClickListener sets, and drives DeleteOrderUpdateListener and
 * DeleteOrderAnimationListener.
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
class DeleteOrderTask extends AsyncTask {

	final OrdersActivity activity;

	DeleteOrderTask(OrdersActivity activity) {
		this.activity = activity;
	}

	@SuppressWarnings("unchecked")
	protected String requestDelete(Integer... params) {
		Map parameters = new HashMap();
		// params[0] is an index into activity.orders, not an order id; the id goes in the URL path
		// and the form body is empty.
		String api = "http://www.shop.example/order/delete/"
				+ activity.orders.get(params[0]).getOrderId();
		String result = HttpUtils.postForm(api, parameters);
		return result;
	}

	protected void handleDeleteResult(String result) {
		try {
			JSONObject jsonObject = new JSONObject(result);
			int ret = jsonObject.getInt("ret");
			if (ret == 0) {
				activity.orders.remove(activity.selectedPosition);
				AnimatorSet animatorSet = new AnimatorSet();

				int height = activity.selectedView.getHeight();
				ValueAnimator heightAnimator = ValueAnimator.ofInt(new int[] { height, 0 });
				heightAnimator.addUpdateListener(new DeleteOrderUpdateListener(this));

				ObjectAnimator fadeAnim = ObjectAnimator.ofFloat(activity.selectedView, "alpha", new float[] { 1f, 0f });
				animatorSet.playTogether(fadeAnim, heightAnimator);

				animatorSet.addListener(new DeleteOrderAnimationListener(this, height));

				animatorSet.setDuration(200L).start();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Reset after every reply, success or not, so a later delete needs a fresh long-press
		// selection.
		activity.selectedPosition = -1;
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
