/*
 * Fetches the latest advertisement and shows it at most once, in a popup over the main screen. The
 * background step posts an empty JSON body. onPostExecute compares the ad id with the one stored
 * under ads_id and shows only a new ad.
 */
package com.briletec.activity;

import android.os.AsyncTask;

import com.briletec.MGApplication;
import com.briletec.util.DisplayUtils;
import com.briletec.util.HttpUtils;
import com.briletec.util.StringUtils;
import com.briletec.widget.MGPopupWindow;

import org.json.JSONException;
import org.json.JSONObject;

class LatestAdTask extends AsyncTask<String, Void, String>{
	final MainActivity mainActivity;

	LatestAdTask(MainActivity activity){
		mainActivity = activity;
	}
	
	@Override
	protected String doInBackground(String... params) {
		String result = HttpUtils.postJson("http://www.mealshop.example/app/ads/latest.do", "");
		return result;
	}
	
	protected void onPostExecute(String result) {
		if(!StringUtils.isEmpty(result)){
			try{
				JSONObject adObj = new JSONObject(result);
				Integer adsId = adObj.getInt("id");
	
				// only show an ad that has not been shown before
				Object id = MGApplication.preferences.getObject("ads_id");
				if(id == null || ((Integer) id).intValue() != adsId.intValue()){
					// The id is stored before the popup is built, so a later run will not show
					// this ad again.
					MGApplication.preferences.putObject("ads_id", adsId);
	
					String adUrl = adObj.getString("url");
					// A relative URL is joined onto the site root; absolute http or https URLs are
					// kept as they are.
					if(!adUrl.startsWith("http:") && !adUrl.startsWith("https:"))
						adUrl = "http://www.mealshop.example" + adUrl;
					
					MGPopupWindow mgpw = new MGPopupWindow(mainActivity, adUrl);
					mgpw.setCanceledOnTouchOutside(false);
					mgpw.show();
					
					// The popup is sized after show() to full screen width and half the screen
					// height, e.g. a 1080 by 1920 screen gives 1080 by 960.
					mgpw.getWindow().setLayout(
							DisplayUtils.getScreenWidth(mainActivity)
							, DisplayUtils.getScreenHeight(mainActivity.appContext) / 2);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}
}
