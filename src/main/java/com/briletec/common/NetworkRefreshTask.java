/*
 * After the network returns, reloads the product list and the discount list and writes both into
 * the app's preferences. It reports nothing back to the main thread.
 */
package com.briletec.common;

import android.os.AsyncTask;

import com.briletec.MGApplication;
import com.briletec.model.Discount;
import com.briletec.util.HttpUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * Fetches again what the app keeps in preferences, the products and the discounts, once the
 * network is back.
 */
class NetworkRefreshTask extends AsyncTask<String, Void, Void> {
    final NetworkChangeReceiver receiver;

    NetworkRefreshTask(NetworkChangeReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    protected Void doInBackground(String... params) {
        // An empty form is posted. The raw reply string is stored only when it is not null.
        String products = HttpUtils.postForm("http://www.mealshop.example/app/product/all.do", new HashMap<String, String>());
        if (products != null)
            MGApplication.preferences.putObject("products", products);
        try {
            // Posted with an empty body. The reply needs ret and a discounts array.
            JSONObject discounts = new JSONObject(HttpUtils.postJson("http://www.mealshop.example/app/discount/list.do", ""));
            if (discounts.getInt("ret") == 0) {
                // The array is turned back into text so Gson can parse it with the list type.
                ArrayList<Discount> list = new Gson().fromJson(discounts.getJSONArray("discounts").toString(),
                        new DiscountArrayListTypeToken(this).getType());
                MGApplication.preferences.putObject("discounts", list);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
