/*
 * Gson type token for List<Meal>, tied to one meals activity instance.
 */
package com.briletec.activity;

import com.google.gson.reflect.TypeToken;
import com.briletec.model.Meal;

import java.util.List;

class MealsTypeToken extends TypeToken<List<Meal>>{
	final MealsActivity mealsActivity;
	
	MealsTypeToken(MealsActivity activity){
		mealsActivity = activity;
	}
}
