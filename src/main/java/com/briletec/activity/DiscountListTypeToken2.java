package com.briletec.activity;

import com.google.gson.reflect.TypeToken;
import com.briletec.model.Discount;

import java.util.List;

class DiscountListTypeToken2 extends TypeToken<List<Discount>> {

	final LoadOrderDetailTask task;
	
	DiscountListTypeToken2(LoadOrderDetailTask task) {
		this.task = task;
	}
}
