/*
 * Gson type token carrying the generic List<Discount> type, which DiscountLoadTask uses to parse
 * discounts.
 */
package com.briletec.activity;

import com.google.gson.reflect.TypeToken;
import com.briletec.model.Discount;

import java.util.List;

class DiscountListTypeToken extends TypeToken<List<Discount>>{
	final DiscountLoadTask task;
	
	DiscountListTypeToken(DiscountLoadTask loadTask){
		task = loadTask;
	}
}
