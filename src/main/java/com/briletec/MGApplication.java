/*
 * Application subclass whose onCreate stores the process-wide instance, starts push messaging,
 * classifies the current network into a static code, creates the shared preferences wrapper and
 * prepares the WebView cookie managers. Other classes reach these through getInstance and the
 * static fields, which stay null until onCreate has run. HttpUtils relies on both preferences and
 * the cookie managers being set, so requests must not start before application creation.
 */
package com.briletec;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import cn.jpush.android.api.JPushInterface;

import com.briletec.util.AppPrefs;
import com.briletec.util.StringUtils;

public class MGApplication extends Application {

	private static MGApplication instance;
	public static AppPrefs preferences;
	// 0 未知 1 wifi 2 移动网络（非cmnet） 3 移动网络（cmnet）
	public static int networkType;
	// webview共享
	private CookieSyncManager cookieSyncManager;
	private CookieManager cookieManager;

	public static MGApplication getInstance() {
		return instance;
	}

	/**
	 * Resets the code to 0 first, so no active network, a mobile network with empty extra info, or
	 * any type other than mobile or wifi leaves 0. Example: mobile with extra info "CMNET"
	 * lowercases to "cmnet" and gives 3; any other mobile extra info gives 2.
	 */
	public void updateNetworkType() {
		networkType = 0;
		NetworkInfo info = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE))
				.getActiveNetworkInfo();
		if (info == null)
			return;
		// This local shadows the static field, which is why the assignments below qualify it with
		// the class name.
		int networkType = info.getType();
		if (networkType == ConnectivityManager.TYPE_MOBILE) {
			String extraInfo = info.getExtraInfo();
			if (StringUtils.isEmpty(extraInfo))
				return;
			if (extraInfo.toLowerCase().equals("cmnet"))
				MGApplication.networkType = 3;
			else
				MGApplication.networkType = 2;
		} else if (networkType == ConnectivityManager.TYPE_WIFI) {
			MGApplication.networkType = 1;
		}
	}

	public CookieSyncManager getCookieSyncManager() {
		return cookieSyncManager;
	}

	public CookieManager getCookieManager() {
		return cookieManager;
	}

	@Override
	public void onCreate() {
		super.onCreate();

		instance = this;

		JPushInterface.setDebugMode(true);// 开启日志
		JPushInterface.init(this);

		updateNetworkType();

		preferences = new AppPrefs(this);

		// CookieSyncManager.createInstance must run before HttpUtils calls sync on it; getInstance
		// already returns this because instance was set above.
		cookieSyncManager = CookieSyncManager.createInstance(getInstance());
		cookieManager = CookieManager.getInstance();
		cookieManager.setAcceptCookie(true);// WebView接受Cookies
		cookieManager.removeSessionCookie();// 移除会话Cookie
	}
}
