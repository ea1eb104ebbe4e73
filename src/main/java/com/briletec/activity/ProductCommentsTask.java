/*
 * Pages through the product's comments: each run posts the product id and the count of rows
 * already listed, then turns every returned comment into a row and appends it. The activity's
 * loadingMore flag is true while a request is pending.
 */
package com.briletec.activity;

import android.os.AsyncTask;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.briletec.R;
import com.briletec.util.HttpUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Loads the next comments of the product after those already listed and adds them to the list.
 */
class ProductCommentsTask extends AsyncTask<Integer, Void, String> {
	final ProductDetailActivity activity;
	/**
	 * Looked up once in the constructor, so the task must be created after the activity has its
	 * layout.
	 */
	private final LinearLayout commentList;

	ProductCommentsTask(ProductDetailActivity activity) {
		this.activity = activity;
		commentList = (LinearLayout) activity.findViewById(R.id.product_detail_comment_list);
	}

	@Override
	protected void onPreExecute() {
		// Set before the request and cleared in onPostExecute even when the reply fails, so a
		// caller checking the flag can start the next page later.
		activity.loadingMore = true;
	}

	@Override
	protected String doInBackground(Integer... params) {
		Map<String, String> data = new HashMap<String, String>();
		data.put("productId", String.valueOf(params[0]));
		// The offset is the number of rows already shown. With 10 rows listed, start is "10" and
		// the next page follows them.
		data.put("start", String.valueOf(commentList.getChildCount()));
		return HttpUtils.postForm("http://www.shop.example/product/comments.do", data);
	}

	@Override
	protected void onPostExecute(String result) {
		activity.loadingMore = false;
		try {
			JSONArray comments = new JSONObject(result).getJSONArray("comments");
			for (int i = 0; i < comments.length(); i++) {
				JSONObject comment = comments.getJSONObject(i);
				// Inflated against the list for its layout params but not attached, because
				// addView below attaches it.
				View item = activity.getLayoutInflater().inflate(R.layout.product_comment_item, commentList, false);
				((TextView) item.findViewById(R.id.comment_user_name)).setText(comment.getString("user"));
				((TextView) item.findViewById(R.id.comment_content)).setText(comment.getString("content"));
				((TextView) item.findViewById(R.id.comment_ceate_time)).setText(comment.getString("createTime"));
				commentList.addView(item);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
