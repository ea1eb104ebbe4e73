/*
 * Password reset screen. It binds the phone, verification code and new password fields and keeps
 * them package-private, while the toolbar and submit button stay private. Both the back listener
 * and the submit listener receive this activity.
 */
package com.briletec.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;

import com.briletec.R;
import com.briletec.widget.ClearEditText;
import com.briletec.widget.MGToolbar;

public class ResetPwdActivity extends Activity {
	private MGToolbar toolbar;
	ClearEditText phoneEdit;
	ClearEditText codeEdit;
	ClearEditText newPwdEdit;
	private Button submitBtn;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.reset_password);

		toolbar = (MGToolbar) findViewById(R.id.reset_toolbar);
		phoneEdit = (ClearEditText) findViewById(R.id.reset_phone_edit);
		codeEdit = (ClearEditText) findViewById(R.id.reset_code_edit);
		newPwdEdit = (ClearEditText) findViewById(R.id.reset_pwd_edit);
		submitBtn = (Button) findViewById(R.id.submitBtn);

		toolbar.setLeftBtnOnClickListener(new ResetBackClickListener(this));
		submitBtn.setOnClickListener(new ResetPwdClickListener(this));
	}
}
