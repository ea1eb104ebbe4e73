/*
 * Loads the meal sequence for the meals screen and acts on the server's ret code. The background
 * step posts an empty form. On ret 0, onPostExecute stores the meals in MealsActivity.meals and
 * shows them. On 1 and 2 it shows a toast and sends the user to login, and any other code or parse
 * failure only shows a toast.
 */
package com.briletec.activity;

import android.os.AsyncTask;
import android.os.Handler;

import com.google.gson.Gson;
import com.briletec.R;
import com.briletec.util.HttpUtils;
import com.briletec.util.ToastUtils;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

class MealSequenceLoadTask extends AsyncTask<String, Void, String>{
	final MealsActivity mealsActivity;

	MealSequenceLoadTask(MealsActivity activity){
		mealsActivity = activity;
	}
	
	@Override
	protected String doInBackground(String... params) {
		HashMap<String, String> parameters = new HashMap<String, String>();
		String result = HttpUtils.postForm(
					"http://www.mealshop.example/order/meal/sequence"
					, parameters);
		return result;
	}
	
	protected void onPostExecute(String result) {
		try {
			JSONObject jObj = new JSONObject(result);
			int status = jObj.getInt("ret");
			if (status == 0) {
				mealsActivity.meals = (List) new Gson().fromJson(
				                        jObj.getString("meals")
				                        , new MealSequenceTypeToken(this).getType());
				
				mealsActivity.showMeal();
			} 
			else if(status == 1){
				ToastUtils.showToast(mealsActivity.getResources().getString(R.string.notlogin));
				// The login screen opens 1000 ms later, after the toast has been shown.
				new Handler().postDelayed(new DelayedLoginRedirect(this), 1000);
			}
			else if(status == 2){
				ToastUtils.showToast("身份验证失败，请重新登录");
				new Handler().postDelayed(new ExpiredLoginRedirect(this), 1000);
			}
			else{
				ToastUtils.showToast("亲，您没订今天的餐");
			}
		} catch (Exception e) {  
            ToastUtils.showToast("获取信息失败");
        }
	}
}
