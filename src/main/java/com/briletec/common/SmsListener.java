/*
 * The callback SmsCodeListener implements to read arriving SMS messages.
 */
package com.briletec.common;

import android.telephony.SmsMessage;

/**
 * Hears the messages of each SMS broadcast that SMS_Receiver gets.
 */
public interface SmsListener {
    void onSmsReceived(SmsMessage[] messages);
}
