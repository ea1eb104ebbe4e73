/*
 * Registration screen with phone, code and password fields whose key listeners, text watcher and
 * click listeners each receive this activity. onCreate registers an SMS_Receiver for incoming SMS
 * broadcasts, with SmsCodeReceiver as its listener, and reads the device id. The receiver can be
 * unregistered from several places, and a second unregister throws IllegalArgumentException, so
 * every unregister catches it. Touching the root view hides the soft keyboard.
 */
package com.briletec.activity;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;

import com.briletec.R;
import com.briletec.common.SMS_Receiver;
import com.briletec.widget.ClearEditText;
import com.briletec.widget.MGToolbar;

public class RegisterActivity extends Activity implements View.OnTouchListener {
	private View rootView;
	private MGToolbar toolbar;
	ClearEditText phoneEdit;
	ClearEditText codeEdit;
	ClearEditText pwdEdit;
	Button sendCodeBtn;
	Button registerBtn;

	SMS_Receiver smsReceiver;
	String deviceId;

	/**
	 * 60000 ms, that is 60 seconds.
	 */
	int countdownMillis = 60000;
	CountDownTimer countDownTimer;
	boolean timing = false;
	char[] digits = { '1', '2', '3', '4', '5', '6', '7', '8', '9', '0' };

	static String smsSender = "1069000000000";

	@Override
	public void onBackPressed() {
		try {
			// onDestroy repeats this call after the activity finishes, so one of the two normally
			// throws and is caught.
			unregisterReceiver(smsReceiver);
		} catch (IllegalArgumentException e) {
			// 注册成功时已注销
		}
		super.onBackPressed();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.register);

		rootView = findViewById(R.id.register_root_view);
		toolbar = (MGToolbar) findViewById(R.id.register_toolbar);
		phoneEdit = (ClearEditText) findViewById(R.id.register_phone_edit);
		codeEdit = (ClearEditText) findViewById(R.id.register_code_edit);
		pwdEdit = (ClearEditText) findViewById(R.id.register_pwd_edit);
		sendCodeBtn = (Button) findViewById(R.id.register_send_code);
		registerBtn = (Button) findViewById(R.id.register_btn);

		smsReceiver = new SMS_Receiver();
		smsReceiver.setListener(new SmsCodeReceiver(this));

		rootView.setOnTouchListener(this);
		toolbar
				.setLeftBtnOnClickListener(new RegisterBackClickListener(this));
		phoneEdit.setKeyListener(new RegisterPhoneKeyListener(this));
		phoneEdit.addTextChangedListener(new RegisterPhoneTextWatcher(this));
		codeEdit.setKeyListener(new RegisterCodeKeyListener(this));
		sendCodeBtn.setOnClickListener(new SendCodeClickListener(this));
		registerBtn.setOnClickListener(new RegisterSubmitClickListener(this));

		// Listens for the SMS_RECEIVED broadcast action; delivery also requires the app to hold
		// the SMS receive permission.
		registerReceiver(smsReceiver, new IntentFilter(
				"android.provider.Telephony.SMS_RECEIVED"));

		TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
		// getDeviceId requires the phone-state permission and can return null on devices without
		// telephony.
		deviceId = tm.getDeviceId();
	}

	@Override
	protected void onDestroy() {
		try {
			unregisterReceiver(smsReceiver);
		} catch (IllegalArgumentException e) {
			// 已在 onBackPressed 中注销
		}
		super.onDestroy();
	}

	@Override
	public boolean onTouch(View view, MotionEvent ev) {
		// 隐藏弹出的虚拟键盘
		InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		// The window token is taken from getCurrentFocus, so this needs a focused view. Returning
		// false leaves the touch unconsumed.
		imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
				InputMethodManager.HIDE_NOT_ALWAYS);
		return false;
	}
}
