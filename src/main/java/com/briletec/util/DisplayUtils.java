/*
 * Converts density-independent pixels to pixels and reads the screen size from display metrics.
 */
package com.briletec.util;

import android.content.Context;

public class DisplayUtils {

	/**
	 * Density-independent pixels to pixels, rounded to the nearest pixel.
	 */
	public static int dipToPx(Context context, float dip) {
		// Adding 0.5 before the cast rounds values that are not negative. At density 2.0, 10.3 dip
		// gives 20.6 + 0.5, which becomes 21.
		return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
	}

	public static int getScreenWidth(Context context) {
		// The current orientation's width, in pixels.
		return context.getResources().getDisplayMetrics().widthPixels;
	}

	public static int getScreenHeight(Context context) {
		return context.getResources().getDisplayMetrics().heightPixels;
	}
}
