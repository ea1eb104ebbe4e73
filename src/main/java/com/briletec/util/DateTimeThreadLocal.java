/*
 * Gives each thread its own lazily created yyyy-MM-dd HH:mm:ss SimpleDateFormat.
 */
package com.briletec.util;

import java.text.SimpleDateFormat;

class DateTimeThreadLocal extends ThreadLocal {

	@Override
	protected Object initialValue() {
		return createDateTimeFormat();
	}

	protected SimpleDateFormat createDateTimeFormat() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	}

}
