/*
 * Carries the full generic map type to Gson so getOrderMap gets product lists back.
 */
package com.briletec.util;

import com.google.gson.reflect.TypeToken;
import com.briletec.model.Product;

import java.util.ArrayList;
import java.util.HashMap;

class OrderJsonType extends TypeToken<HashMap<String, ArrayList<Product>>> {
}
