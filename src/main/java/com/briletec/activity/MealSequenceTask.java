/*
 * Checks from the main screen whether any meal is still waiting and, if so, opens the meals
 * screen. It posts the same empty form as MealSequenceLoadTask. On ret 0 it parses the meals, and
 * when at least one has status 0 it starts MealsActivity with the raw response in the result
 * extra.
 */
package com.briletec.activity;

import android.content.Intent;
import android.os.AsyncTask;

import com.google.gson.Gson;
import com.briletec.R;
import com.briletec.model.Meal;
import com.briletec.util.HttpUtils;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

class MealSequenceTask extends AsyncTask<String, Void, String>{
	final MainActivity mainActivity;

	MealSequenceTask(MainActivity activity){
		mainActivity = activity;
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
		// Any exception, including one from a null reply, and any ret other than 0 end the task
		// without feedback.
		try {
			JSONObject jObj = new JSONObject(result);
			int status = jObj.getInt("ret");
			if (status == 0) {
				List<Meal> meals = new Gson().fromJson(jObj.getString("meals")
	                        , new MealListTypeToken(this).getType());
				
				boolean waiting = false;
				for(Meal meal : meals){
					if(meal.getStatus() == 0)
						waiting = true;
				}
				
				if(waiting){
					Intent intent = new Intent(mainActivity
							, MealsActivity.class);
					intent.putExtra("result", result);
				    mainActivity.startActivity(intent);
				    mainActivity.overridePendingTransition(
			    			R.anim.push_in, android.R.anim.fade_out);
				}
			} 
		} catch (Exception e) {}
	}
}
