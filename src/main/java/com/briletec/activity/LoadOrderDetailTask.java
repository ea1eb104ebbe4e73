/*
 * Loads one order by id in the background, then on the UI thread stores it on OrderDetailActivity
 * and fills in its discounts, per-date products and pay button. The reply carries the discounts
 * and content fields as nested JSON strings. Each gets a second Gson pass with a type token that
 * keeps the generic list or map type.
 */
package com.briletec.activity;

import android.os.AsyncTask;
import android.view.View;

import com.google.gson.Gson;
import com.briletec.model.Order;
import com.briletec.model.enums.EnumOrderStatus;
import com.briletec.util.HttpUtils;
import com.briletec.util.StringUtils;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("rawtypes")
class LoadOrderDetailTask extends AsyncTask {

	final OrderDetailActivity activity;

	LoadOrderDetailTask(OrderDetailActivity activity) {
		this.activity = activity;
	}

	@SuppressWarnings("unchecked")
	protected String requestOrder(String... params) {
		String api = "http://www.shop.example/order/get/" + params[0];
		Map parameters = new HashMap();
		String result = HttpUtils.postForm(api, parameters);
		return result;
	}

	@SuppressWarnings("unchecked")
	protected void handleOrderResponse(String result) {
		try {
			Gson gson = new Gson();
			activity.order = gson.fromJson(result, Order.class);
			int status = activity.order.getStatus();

			String content = activity.order.getContent();
			String discountstr = activity.order.getDiscounts();
			// Discounts are parsed only when the string is non-empty; otherwise activity.discounts
			// keeps its earlier value.
			if (!StringUtils.isEmpty(discountstr)) {
				Type listType = new OrderDiscountListTypeToken(this).getType();
				activity.discounts = (List) gson.fromJson(discountstr, listType);
			}
			if (content != null) {
				Type type = new ProductMapTypeToken(this).getType();
				// 通过实例对象指定类型调用gson.fromJson方法生成指定对象
				activity.productsByDate = (HashMap) gson.fromJson(content, type);
				// renderDays runs before updateSummary, and both run only when content was present
				// to fill productsByDate.
				activity.renderDays();
				activity.updateSummary();
			}
			// This task shows the pay button for an unpaid order and never hides it.
			if (status == EnumOrderStatus.unpay.getStatus()) {
				activity.payButton.setVisibility(View.VISIBLE);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected Object doInBackground(Object... params) {
		String result = requestOrder((String[]) params);
		return result;
	}

	@Override
	protected void onPostExecute(Object result) {
		handleOrderResponse((String) result);
	}
}
