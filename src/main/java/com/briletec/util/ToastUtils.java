/*
 * Lets any thread request a toast by posting to a main-looper handler; since the handler cancels
 * currentToast first, a new toast replaces the previous one.
 */
package com.briletec.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class ToastUtils {
	static Toast currentToast = null;
	private static Handler handler = new ToastHandler(Looper.getMainLooper());

	public static void cancelToast() {
		if (currentToast != null)
			currentToast.cancel();
	}

	public static void showToast(String content) {
		showToast(content, Toast.LENGTH_SHORT);
	}

	public static void showToast(String content, int duration) {
		// arg1 is unused; the duration travels in arg2, where ToastHandler reads it.
		handler.sendMessage(handler.obtainMessage(0, 0, duration, content));
	}
}
