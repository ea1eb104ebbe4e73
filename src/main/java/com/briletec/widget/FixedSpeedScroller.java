/*
 * Makes every scroll run for one set time, 250 ms unless setmDuration changes it.
 */
package com.briletec.widget;

import android.content.Context;
import android.widget.Scroller;

/**
 * A Scroller whose scrolls all take mDuration, whatever the duration asked for.
 */
public class FixedSpeedScroller extends Scroller {
	private int mDuration = 250;

	public FixedSpeedScroller(Context context) {
		super(context);
	}

	@Override
	public void startScroll(int startX, int startY, int dx, int dy, int duration) {
		// The duration the caller passed is ignored.
		super.startScroll(startX, startY, dx, dy, mDuration);
	}

	public void setmDuration(int duration) {
		mDuration = duration;
	}
}
