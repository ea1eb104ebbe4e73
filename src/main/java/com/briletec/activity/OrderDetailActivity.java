/*
 * Shows one order's meals grouped by day, with a subtotal per day and a footer giving the day
 * count and the order cost. onCreate reads the Order from the intent, binds the views, hides the
 * footer and starts LoadOrderDetailTask with the order id. renderDays and updateSummary both read
 * productsByDate, which starts empty, so it has to be filled before either is called. renderDays
 * also removes zero-amount products from that map, and updateSummary then sees the shorter lists.
 */
package com.briletec.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.briletec.R;
import com.briletec.model.Discount;
import com.briletec.model.Order;
import com.briletec.model.Product;
import com.briletec.model.enums.EnumOrderStatus;
import com.briletec.util.DateUtils;
import com.briletec.widget.MGToolbar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderDetailActivity extends Activity {

	private MGToolbar toolbar;
	private LinearLayout dayContainer;
	private TextView mealCountText;
	private TextView costText;
	View footerView;
	Button payButton;

	/**
	 * Indexed by Calendar.DAY_OF_WEEK minus one: Sunday is 1, so index 0 is Sunday, and a Monday
	 * (2) reads index 1.
	 */
	private String[] weekDayNames = { "周日", "周一", "周二", "周三", "周四", "周五", "周六" };

	/**
	 * Keys are "yyyy-MM-dd" strings; renderDays parses them and formats them back to look lists
	 * up, so a key only renders if it round-trips unchanged through that pattern.
	 */
	HashMap<String, ArrayList<Product>> productsByDate;
	Order order;

	List<Discount> discounts;

	public OrderDetailActivity() {
		productsByDate = new HashMap<String, ArrayList<Product>>();
	}

	final void renderDays() throws JSONException {
		this.dayContainer.removeAllViews();
		JSONObject seqMap = null;
		// Pickup numbers are read only for paid orders; for any other status seqMap stays null and
		// the sequence label is left as the layout has it.
		if (order.getStatus() == EnumOrderStatus.paid.getStatus()) {
			// The sequences string must be a JSON object keyed by the same date strings; a
			// malformed string or a missing date makes getString throw JSONException out of
			// renderDays.
			seqMap = new JSONObject(order.getSequences());
		}

		List<Date> days = new ArrayList<>();
		// One unparsable key ends the loop, so the keys after it are skipped while the dates
		// parsed so far are still rendered.
		try {
			for (String dateString : productsByDate.keySet()) {
				days.add(DateUtils.parse(dateString, "yyyy-MM-dd"));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		// HashMap key order is arbitrary; sorting the Dates puts the days in chronological order.
		Collections.sort(days);

		Calendar c = Calendar.getInstance();
		for (Date day : days) {
			String dateString = DateUtils.format(day, "yyyy-MM-dd");
			// A key that does not come back from formatting (for example "2-1" instead of
			// zero-padded digits) finds no list and the day is skipped.
			if (productsByDate.get(dateString) == null || productsByDate.get(dateString).isEmpty()) {
				continue;
			}
			c.setTime(day);

			// Removal happens on the list stored in the map, so the zero-amount products also
			// disappear for updateSummary, and a day left with no products is skipped by both
			// methods.
			Iterator<Product> iter = productsByDate.get(dateString).iterator();
			while (iter.hasNext()) {
				Product p = iter.next();
				if (p.getAmount() <= 0) {
					iter.remove();
				}
			}

			Map<String, Map<Integer, Integer>> foods = new HashMap<String, Map<Integer, Integer>>();
			// day item
			if (!productsByDate.get(dateString).isEmpty()) {
				ViewGroup dayItem = (ViewGroup) getLayoutInflater().inflate(R.layout.day_item, null);
				this.dayContainer.addView(dayItem);
				TextView dayText = (TextView) dayItem.findViewById(R.id.order_day_txt);
				TextView sequenceText = (TextView) dayItem.findViewById(R.id.order_seq_txt);
				if (seqMap != null) {
					sequenceText.setText("取餐号：" + seqMap.getString(dateString));
				}
				TextView subTotalText = (TextView) dayItem.findViewById(R.id.day_sub_total_txt);
				// For example, a Monday in March renders as "03/xx 周一", using the Calendar set to
				// this day above.
				dayText.setText(DateUtils.format(day, "MM/dd") + " " + weekDayNames[c.get(Calendar.DAY_OF_WEEK) - 1]);
				double subTotal = 0.00;
				for (Product item : productsByDate.get(dateString)) {
					LinearLayout foodsContainer = (LinearLayout) dayItem.findViewById(R.id.day_foods);
					View foodItem = getLayoutInflater().inflate(R.layout.food_item, null);
					foodsContainer.addView(foodItem);
					TextView foodNameText = (TextView) foodItem.findViewById(R.id.food_name_txt);
					TextView priceText = (TextView) foodItem.findViewById(R.id.food_price_txt);
					TextView amountText = (TextView) foodItem.findViewById(R.id.food_amount_txt);
					foodNameText.setText(item.getName());
					priceText.setText(String.format("￥%.2f/%s", item.getPrice(), item.getUnit()));
					amountText.setText(item.getAmount() + "" + item.getUnit());
					// Subtotal is price times amount summed over the day, e.g. 3.5 × 2 plus 2.0 ×
					// 1 gives 9.0, shown as "￥9.00".
					subTotal += item.getPrice() * item.getAmount();

					if (!foods.containsKey(dateString)) {
						foods.put(dateString, new HashMap<Integer, Integer>());
					}
					Map<Integer, Integer> destMap = foods.get(dateString);
					if (!destMap.containsKey(item.getCatId())) {
						destMap.put(item.getCatId(), 0);
					}
					// Accumulates amounts per category for this date: two items of category 3 with
					// amounts 2 and 1 give {3: 3}.
					destMap.put(item.getCatId(), destMap.get(item.getCatId()) + item.getAmount());
				}
				subTotalText.setText(String.format("￥%.2f", subTotal));
			}
		}
	}

	/**
	 * Counts the dates that have at least one product; the cost label uses the order's own cost
	 * rather than anything summed here.
	 */
	final void updateSummary() {
		int days = 0;
		double totalCost = 0.00;
		for (String dateString : productsByDate.keySet()) {
			List<Product> items = productsByDate.get(dateString);
			if (items == null || items.isEmpty()) {
				continue;
			}
			days++;
			for (Product item : items) {
				totalCost += item.getPrice() * item.getAmount();
			}
		}
		// A count of 3 renders "3天早餐合计".
		mealCountText.setText(String.format("%1$s天早餐合计", days));
		this.costText.setText(String.format("￥%.2f", this.order.getCost()));
		// The footer was hidden in onCreate and only becomes visible here, once the summary is
		// filled.
		footerView.setVisibility(View.VISIBLE);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_order_detail);

		// The starting intent must carry extras with a Serializable "order"; with no extras
		// getExtras returns null and this line throws.
		order = (Order) getIntent().getExtras().getSerializable("order");

		this.toolbar = (MGToolbar) findViewById(R.id.toolbar);
		dayContainer = (LinearLayout) findViewById(R.id.day_container_wrapper);
		mealCountText = (TextView) findViewById(R.id.total_days_txt);
		costText = (TextView) findViewById(R.id.cost_txt);
		footerView = findViewById(R.id.order_footer);
		payButton = (Button) findViewById(R.id.pay_btn);

		this.toolbar.setTitle("订单详情");
		this.toolbar.setLeftBtnOnClickListener(new OrderDetailBackClickListener(this));

		// INVISIBLE rather than GONE keeps the footer's space so the layout does not shift when
		// updateSummary shows it.
		footerView.setVisibility(View.INVISIBLE);
		payButton.setText("继续支付");

		payButton.setOnClickListener(new OrderPayClickListener(this));

		new LoadOrderDetailTask(this).execute(new String[] { this.order.getOrderId() });
	}
}
