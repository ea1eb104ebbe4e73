package com.briletec.activity;

import android.text.InputType;
import android.text.method.NumberKeyListener;

/**
 * Limits the login field to the ten decimal digits and asks the keyboard for phone input; letters
 * and symbols are rejected.
 */
class LoginKeyListener extends NumberKeyListener {
	final LoginActivity activity;

	LoginKeyListener(LoginActivity activity) {
		this.activity = activity;
	}

	protected char[] getAcceptedChars() {
		return "1234567890".toCharArray();
	}

	public int getInputType() {
		return InputType.TYPE_CLASS_PHONE;
	}
}
