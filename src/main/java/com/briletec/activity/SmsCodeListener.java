/*
 * Watches incoming SMS for one from the activity's code sender and copies the first six-digit run
 * in its body into the code input.
 */
package com.briletec.activity;

import android.telephony.SmsMessage;

import com.briletec.common.SmsListener;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Fills the code input with the six digits of an SMS from the code sender.
 */
class SmsCodeListener implements SmsListener {
	final ForgetActivity activity;

	SmsCodeListener(ForgetActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSmsReceived(SmsMessage[] messages) {
		// Each message part is checked on its own, and a later match overwrites an earlier one.
		for (SmsMessage message : messages) {
			String from = message.getOriginatingAddress();
			// The sender is matched as a prefix, and a null sender is skipped.
			if (from != null && from.startsWith(ForgetActivity.smsSenderNumber)) {
				// find takes the first six digits in a row. A body holding "1234567" gives
				// "123456".
				Matcher matcher = Pattern.compile("([0-9]{6})").matcher(message.getMessageBody());
				if (matcher.find())
					activity.codeInput.setText(matcher.group());
			}
		}
	}
}
