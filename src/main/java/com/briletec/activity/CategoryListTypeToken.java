/*
 * Gson type token capturing List<Category> so that a JSON array can be parsed into categories.
 */
package com.briletec.activity;

import com.google.gson.reflect.TypeToken;
import com.briletec.model.Category;

import java.util.List;

class CategoryListTypeToken extends TypeToken<List<Category>>{
	final MainActivity mainActivity;

	CategoryListTypeToken(MainActivity activity){
		mainActivity = activity;
	}
}
