/*
 * Gives each thread its own lazily created yyyy-MM-dd SimpleDateFormat.
 */
package com.briletec.util;

import java.text.SimpleDateFormat;

class DateThreadLocal extends ThreadLocal {

	@Override
	protected Object initialValue() {
		return createDateFormat();
	}

	protected SimpleDateFormat createDateFormat() {
		return new SimpleDateFormat("yyyy-MM-dd");
	}
}
