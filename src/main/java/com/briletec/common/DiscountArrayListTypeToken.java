/*
 * Captures ArrayList<Discount> as a Gson type. Subclassing keeps the generic argument at run time,
 * which Gson needs to build a typed list.
 */
package com.briletec.common;

import com.briletec.model.Discount;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class DiscountArrayListTypeToken extends TypeToken<ArrayList<Discount>> {
    final NetworkRefreshTask task;

    DiscountArrayListTypeToken(NetworkRefreshTask task) {
        this.task = task;
    }
}
