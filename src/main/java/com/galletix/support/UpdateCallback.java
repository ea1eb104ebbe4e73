/*
 * Turns the update API's JSON text into an UpdateInfo.
 */
package com.galletix.support;

import com.galletix.UpdateInfo;
import com.galletix.UpdateParser;

import org.json.JSONObject;

/**
 * The app's parser of the update API's JSON; null when the text is not that JSON.
 */
public class UpdateCallback implements UpdateParser {

	@Override
	public UpdateInfo parse(String json) {
		try {
			JSONObject o = new JSONObject(json);
			// versionCode, versionName and url are required and throw when missing; the other
			// three become null.
			return new UpdateInfo(o.getInt("versionCode"), o.getString("versionName"), o.optString("appName", null),
					o.optString("features", null), o.getString("url"), o.optString("releaseTime", null));
		} catch (Exception e) {
			// Invalid JSON also ends here.
			e.printStackTrace();
			return null;
		}
	}
}
