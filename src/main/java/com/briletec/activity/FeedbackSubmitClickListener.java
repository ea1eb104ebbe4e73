/*
 * Submits feedback only for a logged-in user; anyone else gets the need-to-login message and is
 * sent to LoginActivity. With a login, empty or whitespace-only text shows a prompt. Any other
 * text starts FeedbackSubmitTask with two arguments, the trimmed content and then the account.
 */
package com.briletec.activity;

import android.content.Intent;
import android.view.View;

import com.briletec.MGApplication;
import com.briletec.R;
import com.briletec.util.ToastUtils;

class FeedbackSubmitClickListener implements View.OnClickListener {
	final FeedbackActivity activity;

	FeedbackSubmitClickListener(FeedbackActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (!MGApplication.preferences.isLoggedIn()) {
			ToastUtils
					.showToast(activity.getResources().getString(R.string.need_to_login));
			Intent intent = new Intent(activity, LoginActivity.class);
			activity.startActivity(intent);
		} else {
			String content = activity.contentInput.getText().toString().trim();
			String userId = MGApplication.preferences.getAccount();
			if (content.length() <= 0) {
				ToastUtils.showToast("请输入反馈内容");
			} else {
				FeedbackSubmitTask task = new FeedbackSubmitTask(activity);
				task.execute(new String[] { content, userId });
			}
		}
	}
}
