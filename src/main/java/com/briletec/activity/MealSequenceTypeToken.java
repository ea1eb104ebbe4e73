/*
 * Gson type token for List<Meal>, which MealSequenceLoadTask uses to parse the meals string into
 * MealsActivity.meals.
 */
package com.briletec.activity;

import com.google.gson.reflect.TypeToken;
import com.briletec.model.Meal;

import java.util.List;

class MealSequenceTypeToken extends TypeToken<List<Meal>>{
	final MealSequenceLoadTask task;
	
	MealSequenceTypeToken(MealSequenceLoadTask mealSequenceLoadTask){
		task = mealSequenceLoadTask;
	}
}
