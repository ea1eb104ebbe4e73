/*
 * Checks the reset form on the main thread, and only starts the reset request when every field
 * passes.
 */
package com.briletec.activity;

import android.view.View;

import com.briletec.util.StringUtils;
import com.briletec.util.ToastUtils;

/**
 * Sets a new password with the texted code; on success the screen closes.
 */
class ResetPasswordListener implements View.OnClickListener {
	final ForgetActivity activity;

	ResetPasswordListener(ForgetActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		String mobile = activity.phoneInput.getText().toString();
		String captcha = activity.codeInput.getText().toString();
		String password = activity.passwordInput.getText().toString();
		// The checks run in order and stop at the first failure with its own toast. The order is
		// phone, then a code of at least six characters, then a password of at least six.
		if (!StringUtils.isValidPhone(mobile)) {
			ToastUtils.showToast("请输入有效的手机号码");
			return;
		} else if (captcha.length() < 6) {
			ToastUtils.showToast("验证码错误");
			return;
		} else if (password.length() < 6) {
			ToastUtils.showToast("密码长度至少6位");
			return;
		}
		// The argument order of mobile, captcha and password matches the indices that
		// ResetPasswordTask reads.
		new ResetPasswordTask(activity).execute(mobile, captcha, password);
	}
}
