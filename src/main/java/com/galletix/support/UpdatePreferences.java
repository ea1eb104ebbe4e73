/*
 * Persists one put-off UpdateInfo in a private SharedPreferences file until a Wi-Fi connection
 * triggers its download. save replaces the record, load rebuilds it, and clear drops it after a
 * successful download.
 */
package com.galletix.support;

import android.content.Context;
import android.content.SharedPreferences;

import com.galletix.UpdateInfo;

public class UpdatePreferences {
	private SharedPreferences prefs;
	
	public UpdatePreferences(Context context){
		prefs = context.getSharedPreferences("auto_update_version", Context.MODE_PRIVATE);
	}
	
	public void clear(){
		SharedPreferences.Editor editor = prefs.edit();
		editor.clear();
		editor.commit();
	}
	
	public void save(UpdateInfo updateInfo){
		if(updateInfo != null){
			SharedPreferences.Editor editor = prefs.edit();
			// Clearing first means fields missing from the new info do not survive from an older
			// record.
			editor.clear();
			editor.putInt("code", updateInfo.versionCode);
			editor.putString("feature", updateInfo.features);
			editor.putString("name", updateInfo.versionName);
			editor.putString("url", updateInfo.url);
			editor.putString("time", updateInfo.releaseTime);
			editor.putString("app", updateInfo.appName);
			editor.commit();
		}
	}
	
	public UpdateInfo load(){
		UpdateInfo updateInfo = null;
		// Returns null unless the code, name and URL are all stored; the other fields may be null.
		if(prefs.contains("code")){
			int code = prefs.getInt("code", 0);
			String version = prefs.getString("name", null), features = null, url = null, time = null, app = null;
			if(version != null){
				features = prefs.getString("feature", null);
				url = prefs.getString("url", null);
				time = prefs.getString("time", null);
				app = prefs.getString("app", null);
				if(url != null)
					updateInfo = new UpdateInfo(code, version, app, features, url, time);
			}
		}
		return updateInfo;
	}
}
