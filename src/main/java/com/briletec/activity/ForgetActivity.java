/*
 * Drives the password reset screen: the user enters a phone number, requests a verification code,
 * types or receives it, and submits a new password. Key listeners and a text watcher are attached
 * to the fields in onCreate. An SMS_Receiver registered for incoming-SMS broadcasts reports to
 * SmsCodeListener. The receiver is unregistered on back press and again attempted in onDestroy,
 * and touching the root layout hides the soft keyboard.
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

public class ForgetActivity extends Activity implements View.OnTouchListener {

	private View rootView;
	private MGToolbar toolbar;

	ClearEditText phoneInput;
	ClearEditText codeInput;
	ClearEditText passwordInput;

	Button sendCodeButton;
	Button submitButton;

	CountDownTimer countDownTimer;

	/**
	 * The countdown length is sixty seconds, given in milliseconds.
	 */
	int countdownMillis = 60000;
	boolean counting = false;

	public void onBackPressed() {
		super.onBackPressed();

		// Unregisters right after super.onBackPressed(), which finishes the activity, so onDestroy
		// later meets an already-unregistered receiver.
		unregisterReceiver(smsReceiver);
	};

	char[] digits = { '1', '2', '3', '4', '5', '6', '7', '8', '9', '0' };

	static String smsSenderNumber = "1069000000000";

	SMS_Receiver smsReceiver;
	String deviceId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_forget);

		rootView = findViewById(R.id.forget_rootLayout);
		toolbar = (MGToolbar) findViewById(R.id.forget_toolbar);
		phoneInput = (ClearEditText) findViewById(R.id.forget_phoneInput);
		codeInput = (ClearEditText) findViewById(R.id.forget_codeInput);
		passwordInput = (ClearEditText) findViewById(R.id.forget_passwordInput);

		sendCodeButton = (Button) findViewById(R.id.forget_sendCodeButton);
		submitButton = (Button) findViewById(R.id.forget_submitButton);

		smsReceiver = new SMS_Receiver();
		smsReceiver.setListener(new SmsCodeListener(this));

		rootView.setOnTouchListener(this);

		toolbar.setLeftBtnOnClickListener(new ForgetBackListener(this));
		phoneInput.setKeyListener(new PhoneKeyListener(this));
		phoneInput.addTextChangedListener(new PhoneTextWatcher(this));
		codeInput.setKeyListener(new CodeKeyListener(this));
		sendCodeButton.setOnClickListener(new SendCodeListener(this));
		submitButton.setOnClickListener(new ResetPasswordListener(this));

		// The receiver is registered only after its listener is set, so the first matching
		// broadcast already has a handler.
		registerReceiver(smsReceiver, new IntentFilter("android.provider.Telephony.SMS_RECEIVED"));

		// getDeviceId needs the READ_PHONE_STATE permission and can return null on devices without
		// telephony.
		deviceId = ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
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
	public boolean onTouch(View v, MotionEvent event) {
		((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

		// Returning false leaves the touch unconsumed, so normal handling continues after the
		// keyboard is hidden.
		return false;
	}
}
