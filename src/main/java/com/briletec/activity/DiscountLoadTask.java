/*
 * Fetches the discount list off the main thread and caches it in the application preferences.
 * doInBackground posts an empty JSON body. onPostExecute then parses the reply on the main thread
 * and stores the list only when ret is 0.
 */
package com.briletec.activity;

import android.os.AsyncTask;

import com.google.gson.Gson;
import com.briletec.MGApplication;
import com.briletec.model.Discount;
import com.briletec.util.HttpUtils;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

class DiscountLoadTask extends AsyncTask<String, Void, String>{
	final MainActivity mainActivity;

	DiscountLoadTask(MainActivity activity){
		mainActivity = activity;
	}
	
	@Override
	protected String doInBackground(String... params) {
		return HttpUtils.postJson("http://www.mealshop.example/app/discount/list.do", "");
	}
	
	protected void onPostExecute(String result) {
		// A null or malformed reply, or a non-zero ret, leaves the cached discounts unchanged;
		// errors are only printed.
		try {
			JSONObject resultObj = new JSONObject(result);
			int ret = resultObj.getInt("ret");
			if (ret == 0) {
				JSONArray discountArray = resultObj.getJSONArray("discounts");
				List<Discount> discountList = new Gson().fromJson(
										discountArray.toString()
										, new DiscountListTypeToken(this).getType());
				MGApplication.preferences.putObject("discounts", discountList);
			}
		} catch (Exception e) {  
            e.printStackTrace();  
        }
	}
}
