/*
 * Subclassing TypeToken captures the generic type List<Meal>, so Gson can read a JSON array as a
 * list of meals.
 */
package com.briletec.activity;

import com.google.gson.reflect.TypeToken;
import com.briletec.model.Meal;

import java.util.List;

class MealListTypeToken extends TypeToken<List<Meal>>{
	final MealSequenceTask task;
	
	MealListTypeToken(MealSequenceTask mealSequenceTask){
		task = mealSequenceTask;
	}
}
