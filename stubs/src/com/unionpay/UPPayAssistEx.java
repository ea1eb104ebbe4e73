/*
 * Stand-in for the UnionPay payment plug-in (a billing service; not rebuilt). It answers
 * "cancel" unless a test's own call has set answerPaid, through the activity's
 * onActivityResult(0, 1, "pay_result") as the plug-in's screen would. notifyShop tells the shop
 * backend of a paid order, as the payment services' servers would.
 */
package com.unionpay;

import android.app.Activity;
import android.content.Intent;

import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

public class UPPayAssistEx {
	public static boolean answerPaid = false;

	public static int startPay(final Activity activity, String spId, String sysProvider, String tn, String mode) {
		final boolean paid = answerPaid;
		if (paid)
			notifyShop(tn);
		activity.runOnUiThread(new Runnable() {
			public void run() {
				try {
					Method result = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
					result.setAccessible(true);
					// Only success or cancel ever come back; the UnionPay plug-in can also answer
					// fail.
					result.invoke(activity, 0, 1, new Intent().putExtra("pay_result", paid ? "success" : "cancel"));
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			}
		});
		return 0;
	}

	public static void notifyShop(String orderId) {
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL("http://www.shop.example/order/notify.do").openConnection();
			connection.setRequestMethod("POST");
			connection.setDoOutput(true);
			OutputStream out = connection.getOutputStream();
			out.write(("orderId=" + URLEncoder.encode(orderId, "UTF-8")).getBytes("UTF-8"));
			out.close();
			connection.getResponseCode();
			connection.disconnect();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
