/*
 * Drives the first-run path: splash routes to the guide, the guide's last page reveals an enter
 * button that opens main, and a second splash skips the guide.
 */
package com.briletec.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.briletec.AppTestBase;
import com.briletec.R;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;

public class LaunchTest extends AppTestBase {

	/**
	 * Starts a splash, advances the main looper 4 seconds, and returns the class name of the
	 * activity it started; throws NullPointerException if none was started.
	 */
	private static String afterSplash() {
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
		Intent next = shadowOf(splash).getNextStartedActivity();
		return next.getComponent().getClassName();
	}

	@Test
	public void firstLaunchShowsGuideThenLaterLaunchesGoStraightToMain() throws Exception {
		assertEquals(GuideActivity.class.getName(), afterSplash());

		GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
		assertEquals(3, guide.pager.getAdapter().getCount());
		assertEquals(View.GONE, guide.enterButton.getVisibility());
		guide.pager.setCurrentItem(2);
		assertEquals(View.VISIBLE, guide.enterButton.getVisibility());
		guide.findViewById(R.id.guide_enterButton).performClick();
		assertEquals(MainActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());

		// The guide run above is kept within this test, so this second splash must go straight to
		// main.
		assertEquals(MainActivity.class.getName(), afterSplash());
	}
}
