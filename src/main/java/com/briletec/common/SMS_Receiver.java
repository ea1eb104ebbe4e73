/*
 * Turns an incoming SMS broadcast into SmsMessage objects and passes the whole batch to the
 * registered listener. It logs the extras keys first. A broadcast without extras is ignored.
 */
package com.briletec.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsMessage;
import android.util.Log;

import java.util.Set;

public class SMS_Receiver extends BroadcastReceiver {

    private SmsListener listener;

    public void setListener(SmsListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return;
        }
        Set<String> keySet = bundle.keySet();
        for (String key : keySet) {
            Log.i("key", key);
        }
        // Each "pdus" entry is one raw PDU byte array; the messages keep the broadcast's order, so
        // a text sent in parts arrives as several entries.
        Object[] pdus = (Object[]) bundle.get("pdus");
        SmsMessage[] messages = new SmsMessage[pdus.length];
        for (int i = 0; i < pdus.length; i++) {
            byte[] pdu = (byte[]) pdus[i];
            messages[i] = SmsMessage.createFromPdu(pdu);
        }
        // setListener has to run before any broadcast arrives here, since the listener is called
        // directly.
        listener.onSmsReceived(messages);
    }

}
