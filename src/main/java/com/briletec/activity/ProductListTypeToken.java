/*
 * Gson type token for List<Product>, bound to one meals activity instance.
 */
package com.briletec.activity;

import com.google.gson.reflect.TypeToken;
import com.briletec.model.Product;

import java.util.List;

class ProductListTypeToken extends TypeToken<List<Product>>{
	final MealsActivity mealsActivity;
	
	ProductListTypeToken(MealsActivity activity){
		mealsActivity = activity;
	}
}
