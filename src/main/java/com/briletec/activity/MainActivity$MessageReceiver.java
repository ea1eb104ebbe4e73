package com.briletec.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.briletec.util.StringUtils;

// for push message
public class MainActivity$MessageReceiver extends BroadcastReceiver {

	final MainActivity activity;
	
	public MainActivity$MessageReceiver(MainActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onReceive(Context context, Intent intent) {
		if ("com.briletec.jpushdemo.MESSAGE_RECEIVED_ACTION".equals(intent.getAction())) {
			String messge = intent.getStringExtra("message");
			String extras = intent.getStringExtra("extras");
			StringBuilder showMsg = new StringBuilder();
			showMsg.append("message : " + messge + "\n");
			if (!StringUtils.isEmpty(extras))
				showMsg.append("extras : " + extras + "\n");

			activity.logMessage(showMsg.toString());
		}
	}
}
