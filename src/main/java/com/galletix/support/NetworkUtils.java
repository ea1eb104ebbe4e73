/*
 * Maps the current connection to a small integer code.
 */
package com.galletix.support;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {

	/**
	 * 0 with no connected network, ConnectivityManager.TYPE_WIFI (1) on Wi-Fi, 3 on a cmnet mobile
	 * network and 2 on any other.
	 */
	public static int getNetworkType(Context context) {
		NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		// No active network and one that exists but is not connected both give 0.
		if (info == null || !info.isConnected())
			return 0;
		if (info.getType() == ConnectivityManager.TYPE_WIFI)
			return ConnectivityManager.TYPE_WIFI;
		// The cmnet match ignores case; null extra info gives 2.
		return "cmnet".equalsIgnoreCase(info.getExtraInfo()) ? 3 : 2;
	}
}
