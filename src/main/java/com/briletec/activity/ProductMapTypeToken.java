/*
 * Subclassing TypeToken keeps the full HashMap<String, ArrayList<Product>> type at runtime, so
 * Gson can build typed product lists for each key.
 */
package com.briletec.activity;

import com.google.gson.reflect.TypeToken;
import com.briletec.model.Product;

import java.util.ArrayList;
import java.util.HashMap;

class ProductMapTypeToken extends TypeToken<HashMap<String, ArrayList<Product>>> {

	final LoadOrderDetailTask task;
	
	ProductMapTypeToken(LoadOrderDetailTask task) {
		this.task = task;
	}
}
