/*
 * Lets Gson read List<Gift> from this subclass's generic superclass.
 */
package com.briletec.activity;

import com.google.gson.reflect.TypeToken;
import com.briletec.model.Gift;

import java.util.List;

class GiftListTypeToken extends TypeToken<List<Gift>> {
	final GiftLoadTask task;

	GiftListTypeToken(GiftLoadTask task) {
		this.task = task;
	}
}
