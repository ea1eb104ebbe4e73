package com.briletec;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import shop.ShopBackend;

/** Runs each test on the backend stand-in with its seed data. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
	protected ShopBackend backend;

	@Before
	public void startBackend() throws Exception {
		backend = ShopBackend.start();
	}

	/** Lets the main looper run until the condition holds: AsyncTasks finish on real threads. */
	protected static void waitFor(Callable<Boolean> condition) throws Exception {
		long end = System.currentTimeMillis() + 10000;
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.call())
				return;
			if (System.currentTimeMillis() > end)
				throw new AssertionError("timed out");
			Thread.sleep(20);
		}
	}
}
