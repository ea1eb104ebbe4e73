/*
 * Rechecks the send-code button after every edit of the phone field.
 */
package com.briletec.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.briletec.util.StringUtils;

/**
 * Send code is enabled for a valid phone number while no countdown runs.
 */
class RegisterPhoneTextWatcher implements TextWatcher {
	final RegisterActivity activity;

	RegisterPhoneTextWatcher(RegisterActivity activity) {
		this.activity = activity;
	}

	public void afterTextChanged(Editable s) {
		// While timing is true, no edit enables the button. Otherwise ten digits leave it
		// disabled, and the eleventh, with a leading 1, enables it.
		activity.sendCodeBtn.setEnabled(!activity.timing && StringUtils.isValidPhone(s.toString()));
	}

	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}
}
