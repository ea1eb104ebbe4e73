/*
 * Static date helpers: a pattern-keyed formatter cache used by format and parse under the class
 * lock, Calendar-based field arithmetic, and differences that divide the millisecond gap by a
 * fixed unit length. Each difference truncates toward zero and is negative when date1 is earlier.
 */
package com.briletec.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;

public class DateUtils {
	// 可缓存
	private final static Map<String, DateFormat> formatCache = new HashMap<String, DateFormat>();

	/**
	 * Example: a 90-second gap gives 1, since integer division truncates.
	 */
	public static int minutesBetween(Date date1, Date date2) {
		// date1 > date2
		return (int) ((date1.getTime() - date2.getTime()) / 60000);
	}

	public static synchronized String format(Date date, String pattern) {
		return date == null ? null : getFormat(pattern).format(date);
	}

	public static synchronized DateFormat getFormat(String pattern) {
		DateFormat df = formatCache.get(pattern);
		if (df == null) {
			df = new SimpleDateFormat(pattern);
			formatCache.put(pattern, df);
		}
		return df;
	}

	private static Calendar toCalendar(Date date) {
		Calendar c = new GregorianCalendar();
		c.setTime(date);
		return c;
	}

	/**
	 * Returns null for null input or text that fails to parse; SimpleDateFormat.parse may accept
	 * input with trailing extra characters.
	 */
	public static synchronized Date parse(String date, String pattern) {
		Date d = null;
		if (date != null) {
			try {
				d = getFormat(pattern).parse(date);
			} catch (ParseException e) {
				// Ignore Exception
			}
		}
		return d;
	}

	public static Date addMonths(Date date, int amount) {
		return addField(date, Calendar.MONTH, amount);
	}

	/**
	 * Calendar.add carries into larger fields and clamps the day, so adding one month to January
	 * 31 gives the last day of February.
	 */
	public static Date addField(Date date, int calendarField, int amount) {
		Calendar c = toCalendar(date);
		c.add(calendarField, amount);
		return c.getTime();
	}

	public static int daysBetween(Date date1, Date date2) {
		// date1 > date2
		return (int) ((date1.getTime() - date2.getTime()) / (24 * 60 * 60 * 1000));
	}

	public static int hoursBetween(Date date1, Date date2) {
		// date1 > date2
		return (int) ((date1.getTime() - date2.getTime()) / (60 * 60 * 1000));
	}

	/**
	 * Uses a 30-day month; the long cast is needed because 30 days in milliseconds, 2,592,000,000,
	 * overflows int.
	 */
	public static int monthsBetween(Date date1, Date date2) {
		// date1 > date2
		return (int) ((date1.getTime() - date2.getTime()) / ((long) 30 * 24 * 60 * 60 * 1000));
	}

	/**
	 * Uses a 365-day year, so leap days shift results near year boundaries.
	 */
	public static int yearsBetween(Date date1, Date date2) {
		// date1 > date2
		return (int) ((date1.getTime() - date2.getTime()) / ((long) 365 * 24 * 60 * 60 * 1000));
	}
}
