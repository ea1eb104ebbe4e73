/*
 * Downloads all products and hands the raw reply to MainActivity.loadCategories. When a reply
 * arrived, it is also cached in preferences under products.
 */
package com.briletec.activity;

import android.os.AsyncTask;

import com.briletec.MGApplication;
import com.briletec.util.HttpUtils;
import com.briletec.util.ToastUtils;

import java.util.HashMap;

class ProductLoadTask extends AsyncTask<Boolean, Void, String>{
	final MainActivity mainActivity;

	ProductLoadTask(MainActivity activity){
		mainActivity = activity;
	}
	
	@Override
	protected String doInBackground(Boolean... params) {
		String result = null;
		
		try {
			// networkType 0 skips the request and exceptions are only printed. Both leave result
			// null, so loadCategories is still called, with null, after an error toast.
			if(MGApplication.networkType != 0){
				HashMap<String, String> paras = new HashMap<String, String>();

				result = HttpUtils.postForm(
						"http://www.mealshop.example/app/product/all.do", paras);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return result;
	}
	
	protected void onPostExecute(String result) {
		if(result == null){
			ToastUtils.showToast("网络连接失败");
		}
		else{
			MGApplication.preferences.putObject("products", result);
		}
		
		mainActivity.loadCategories(result);
	}
}
