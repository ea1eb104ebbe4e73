/*
 * Null-aware string checks and the phone-number rule used by the forms.
 */
package com.briletec.util;

public class StringUtils {

	/**
	 * Null and "" are empty; white space is not.
	 */
	public static boolean isEmpty(String s) {
		return s == null || s.length() == 0;
	}

	public static boolean isNotEmpty(String s) {
		return !isEmpty(s);
	}

	/**
	 * A mainland mobile number: 11 digits starting with 1.
	 */
	public static boolean isValidPhone(String s) {
		// matches must cover the whole string, so "13800000000" passes and "+8613800000000" fails.
		return s != null && s.matches("1\\d{10}");
	}

	/**
	 * Two nulls are the same; otherwise compared with equals.
	 */
	public static boolean isDifferent(String a, String b) {
		// isDifferent(null, "") is true and isDifferent(null, null) is false.
		return a == null ? b != null : !a.equals(b);
	}
}
