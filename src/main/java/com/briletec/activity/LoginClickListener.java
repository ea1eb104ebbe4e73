/*
 * Login button handler that checks the two fields and passes them to LoginTask.
 */
package com.briletec.activity;

import android.view.View;

import com.briletec.util.StringUtils;
import com.briletec.util.ToastUtils;

/**
 * Posts account and password; on success keeps the login cookies and goes back to the screen
 * that opened login, else shows the backend's message and stays.
 */
class LoginClickListener implements View.OnClickListener {
	final LoginActivity activity;

	LoginClickListener(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		String account = activity.usernameEdit.getText().toString();
		String password = activity.passwordEdit.getText().toString();
		// Both fields must pass the StringUtils.isEmpty check; if either fails, nothing is sent.
		if (StringUtils.isEmpty(account) || StringUtils.isEmpty(password)) {
			ToastUtils.showToast("请输入账号和密码");
			return;
		}
		// The account comes first and the password second, the order requestLogin reads them in.
		new LoginTask(activity).execute(account, password);
	}
}
