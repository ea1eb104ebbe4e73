package com.briletec.activity;

import com.google.gson.reflect.TypeToken;
import com.briletec.model.Discount;

import java.util.List;

/**
 * Lets Gson read List<Discount> from this subclass's generic superclass; the task reference plays
 * no part in that.
 */
class OrderDiscountListTypeToken extends TypeToken<List<Discount>> {

	final LoadOrderDetailTask task;
	
	OrderDiscountListTypeToken(LoadOrderDetailTask task) {
		this.task = task;
	}
}
