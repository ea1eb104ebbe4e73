/*
 * Runs on the looper it is given, the main one from ToastUtils: it cancels the toast on screen,
 * then shows a new one using msg.obj as text and arg2 as duration.
 */
package com.briletec.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import com.briletec.MGApplication;

class ToastHandler extends Handler {

	ToastHandler(Looper looper) {
		super(looper);
	}

	@Override
	public void handleMessage(Message msg) {
		if (ToastUtils.currentToast != null)
			ToastUtils.currentToast.cancel();
		String content = (String) msg.obj;
		int duration = msg.arg2;
		ToastUtils.currentToast = Toast.makeText(MGApplication.getInstance(), content, duration);
		ToastUtils.currentToast.show();

	}
}
