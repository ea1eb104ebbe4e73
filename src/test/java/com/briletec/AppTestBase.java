/*
 * Gives each test a freshly started ShopBackend and a connected Wi-Fi network, with helpers that
 * drive screens as a user would. waitFor alternates a short main-looper idle with a real sleep
 * until its condition holds, and logIn uses it to return once the login screen finishes or shows a
 * toast.
 */
package com.briletec;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import java.time.Duration;
import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import shop.ShopBackend;

/** Runs each test on the backend stand-in with its seed data. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
	protected ShopBackend backend;

	@Before
	public void startBackend() throws Exception {
		backend = ShopBackend.start();
		onWifi(true);
	}

	/** The device's network: Wi-Fi, or none. */
	protected static void onWifi(boolean connected) {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network means no network at all.
		shadowOf(cm).setActiveNetworkInfo(connected ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
		// The application is asked to read the network just set on the shadow.
		MGApplication.getInstance().updateNetworkType();
	}

	/** Logs in through the login screen, as a user would. */
	protected void logIn(String account, String password) throws Exception {
		com.briletec.activity.LoginActivity login = org.robolectric.Robolectric.buildActivity(com.briletec.activity.LoginActivity.class).setup().get();
		((android.widget.TextView) login.findViewById(R.id.usernameEdit)).setText(account);
		((android.widget.TextView) login.findViewById(R.id.passwordEdit)).setText(password);
		// Clearing toasts first keeps an earlier toast from ending the wait at once.
		org.robolectric.shadows.ShadowToast.reset();
		login.findViewById(R.id.loginButton).performClick();
		waitFor(() -> login.isFinishing() || org.robolectric.shadows.ShadowToast.getLatestToast() != null);
	}

	/** The text of the latest toast. */
	protected static String toast() {
		return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
	}

	/** Lets the main looper run until the condition holds: AsyncTasks finish on real threads. */
	protected static void waitFor(Callable<Boolean> condition) throws Exception {
		// The deadline is 10 s of real time from now.
		long end = System.currentTimeMillis() + 10000;
		while (true) {
			// Runs posted main-thread work, including results handed back from background threads,
			// over 20 ms of simulated time.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
			if (condition.call())
				return;
			if (System.currentTimeMillis() > end)
				throw new AssertionError("timed out");
			// The real sleep gives background threads time to progress between passes.
			Thread.sleep(20);
		}
	}
}
