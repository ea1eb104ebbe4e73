/*
 * Builds the cart screen from the date-keyed product map stored in preferences. renderCart draws
 * one block per date in ascending order, with a row per product and its decrease, amount and
 * increase buttons. updateTotals sums price times amount over all dates and counts amounts per
 * category id for each date, then hands those counts to applyDiscounts. applyDiscounts computes
 * per-date discounts from the stored discount list, rewrites the total and animates the change.
 * Rendering and totals both rerun on create and on every resume.
 */
package com.briletec.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import com.briletec.MGApplication;
import com.briletec.R;
import com.briletec.model.Discount;
import com.briletec.model.Product;
import com.briletec.util.DateUtils;
import com.briletec.util.DisplayUtils;
import com.briletec.widget.MGToolbar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class CartActivity extends Activity {

	private MGToolbar toolbar;
	private LinearLayout cartContainer;
	private TextView summaryText;
	private TextView discountText;
	TextView totalText;
	private Button checkoutButton;

	/**
	 * Indexed by Calendar.DAY_OF_WEEK minus one, so Sunday (1) maps to element 0.
	 */
	private String[] weekdayNames = { "周日", "周一", "周二", "周三", "周四", "周五", "周六" };

	/**
	 * Filled in onCreate so that each element equals its index, from 0 to 50.
	 */
	Integer[] indexes = new Integer[51];

	HashMap<String, ArrayList<Product>> productsByDate;

	/**
	 * Holds the per-date discounts from the previous applyDiscounts run; their sum is compared
	 * with the new total to decide whether to animate.
	 */
	private Map<String, Double> discountAmounts = new HashMap<String, Double>();

	private void renderCart() {
		// Clears previously drawn blocks so that repeated calls from onResume do not duplicate
		// rows.
		cartContainer.removeAllViews();

		productsByDate = MGApplication.preferences.getOrderMap();

		List<Date> daterange = new ArrayList<Date>();

		// A date key that fails to parse ends the loop, so keys iterated after it are skipped and
		// only the dates parsed so far are shown.
		try {
			for (String dateString : productsByDate.keySet()) {
				daterange.add(DateUtils.parse(dateString, "yyyy-MM-dd"));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Sorting the Date objects orders the blocks chronologically, whatever the HashMap key
		// order.
		Collections.sort(daterange);

		Calendar calendar = Calendar.getInstance();

		for (Date date : daterange) {
			String dateString = DateUtils.format(date, "yyyy-MM-dd");

			if (productsByDate.get(dateString) == null || productsByDate.get(dateString).isEmpty()) {
				continue;
			}

			calendar.setTime(date);

			// Items with amount <= 0 are removed from the very lists that getOrderMap returned.
			for (Iterator<Product> iter = productsByDate.get(dateString).iterator(); iter.hasNext();) {
				Product product = iter.next();
				if (product.getAmount() <= 0) {
					iter.remove();
				}
			}

			// A date whose products all had zero or negative amounts is skipped once they are
			// pruned.
			if (productsByDate.get(dateString).isEmpty()) {
				continue;
			}

			ViewGroup dateListView = (ViewGroup) getLayoutInflater().inflate(R.layout.cart_block_date, null);
			cartContainer.addView(dateListView);

			TextView dateText = (TextView) dateListView.findViewById(R.id.cart_dateText);
			LinearLayout dateLayout = (LinearLayout) dateListView.findViewById(R.id.cart_dateLayout);

			dateText.setText(DateUtils.format(date, "MM/dd") + " " + weekdayNames[calendar.get(Calendar.DAY_OF_WEEK) - 1]);

			dateLayout.setOnClickListener(new CartDateSelectListener(this, date));

			for (Product product : productsByDate.get(dateString)) {

				// Each product row is appended to the same dateList of the current date block.
				LinearLayout dateList = (LinearLayout) dateListView.findViewById(R.id.cart_dateList);
				View productView = getLayoutInflater().inflate(R.layout.cart_item_product, null);
				dateList.addView(productView);

				TextView productNameText = (TextView) productView.findViewById(R.id.cart_productName);
				TextView productPriceText = (TextView) productView.findViewById(R.id.cart_productPrice);
				Button decreaseButton = (Button) productView.findViewById(R.id.cart_decreaseButton);
				Button amountButton = (Button) productView.findViewById(R.id.cart_amountButton);
				Button increaseButton = (Button) productView.findViewById(R.id.cart_increaseButton);

				amountButton.setText(String.valueOf(product.getAmount()));
				amountButton.setTag(product);

				decreaseButton.setOnClickListener(new CartDecreaseClickListener(this, product, amountButton, dateString));
				amountButton.setOnClickListener(new CartAmountClickListener(this, product, amountButton, dateString));
				increaseButton.setOnClickListener(new CartIncreaseClickListener(this, dateString, product, amountButton));

				productNameText.setText(product.getName());
				// Shows the price with two decimals, then the unit; for example, price 3.5 and
				// unit 份 give ￥3.50/份.
				productPriceText.setText(String.format("￥%.2f/%s", product.getPrice(), product.getUnit()));
			}
		}
	}

	/**
	 * Sums price times amount over every non-empty date list and counts amounts per category; for
	 * example, two products of category 3 with amounts 2 and 1 give {3=3} for that date.
	 */
	final void updateTotals() {

		Map<String, Map<Integer, Integer>> itemsByDate = new HashMap<String, Map<Integer, Integer>>();

		HashMap<String, ArrayList<Product>> productsByDate = MGApplication.preferences.getOrderMap();
		int totalDate = 0;
		double totalAmount = 0;

		for (String dateString : productsByDate.keySet()) {
			Map<Integer, Integer> items = new HashMap<Integer, Integer>();
			List<Product> products = productsByDate.get(dateString);
			if (products == null || products.isEmpty()) {
				continue;
			}

			totalDate++;

			for (Product product : products) {

				totalAmount += product.getPrice() * product.getAmount();

				if (!items.keySet().contains(product.getCatId())) {
					items.put(product.getCatId(), 0);
				}
				items.put(product.getCatId(), items.get(product.getCatId()) + product.getAmount());

			}

			itemsByDate.put(dateString, items);
		}

		// summaryText shows the number of non-empty dates; totalText gets the two-decimal total
		// through the pay_btn format and keeps the raw double as its tag.
		summaryText.setText(String.format("%1$s天早餐合计", totalDate));
		totalText.setText(String.format(getResources().getString(R.string.pay_btn), String.format("%.2f", totalAmount)));
		totalText.setTag(totalAmount);

		if (totalAmount > 0) {
			checkoutButton.setEnabled(true);
		} else {
			checkoutButton.setEnabled(false);
		}

		applyDiscounts(totalAmount, itemsByDate);
	}

	/**
	 * NewApi is suppressed for the View.setX, setY and getY calls, which need API level 11.
	 */
	@SuppressLint("NewApi")
	public void applyDiscounts(double totalAmount, Map<String, Map<Integer, Integer>> itemsByDate) {

		// An unchecked cast of the cached discounts; when none are stored, the total set by
		// updateTotals stays as it is.
		List<Discount> discounts = (List<Discount>) MGApplication.preferences.getObject("discounts");
		if (discounts == null || discounts.isEmpty()) {
			return;
		}

		// Sums the previous run's per-date discounts before this run overwrites the map.
		double lastDiscountAmount = 0;
		for (String dateString : discountAmounts.keySet()) {
			lastDiscountAmount += discountAmounts.get(dateString);
		}

		double totalDiscountAmount = 0;

		for (Discount discount : discounts) {
			// Each discount lists its category ids as a comma-separated string; Integer.parseInt
			// throws on any non-numeric entry.
			List<String> itemids = Arrays.asList(discount.getCatIds().split(","));

			for (String dateString : itemsByDate.keySet()) {
				Map<Integer, Integer> ids = itemsByDate.get(dateString);

				// number of complete discount sets: the smallest count among the discount's categories
				int minimal = 0;
				// For example, categories 3 and 5 with counts {3=2, 5=1} give minimal 1; if any
				// listed category is absent or zero, minimal is reset to 0 and the date gets no
				// discount from this entry.
				for (String id : itemids) {
					if (!ids.keySet().contains(Integer.parseInt(id)) || ids.get(Integer.parseInt(id)) == 0) {
						minimal = 0;
						break;
					} else {
						int count = ids.get(Integer.parseInt(id));
						if (minimal == 0 || minimal >= count) {
							minimal = count;
						}
					}
				}

				if (minimal == 0) {
					discountAmounts.put(dateString, 0.00);
					continue;
				}

				double discountAmount = 0d;

				// Each complete set earns one discount value; for example, minimal 2 with discount
				// -1.5 gives -3.0.
				discountAmount = discountAmount + minimal * discount.getDiscount();

				// Consumed counts are subtracted in the shared per-date map, so a later discount
				// in the list sees only the counts an earlier one left over.
				for (String id : itemids) {
					int count = ids.get(Integer.parseInt(id));
					ids.put(Integer.parseInt(id), count - minimal);
				}

				// Every discount writes to the same date key, so the map keeps the value of the
				// last discount processed for each date, while totalDiscountAmount sums them all.
				discountAmounts.put(dateString, discountAmount);

				totalDiscountAmount += discountAmount;
			}
		}

		// The discount total is added to the plain total; for example, 20.00 plus -3.00 shows
		// 17.00, and the tag is updated to the same value.
		totalText.setText(String.format(getResources().getString(R.string.pay_btn), String.format("%.2f", totalAmount + totalDiscountAmount)));
		totalText.setTag(totalAmount + totalDiscountAmount);

		// No animation runs when there is no discount or the total equals the previous run's sum,
		// so a resume without changes stays quiet.
		if (totalDiscountAmount == 0 || lastDiscountAmount == totalDiscountAmount) {
			return;
		}

		// Negative totals show in green as they are, positive ones in red with a leading plus
		// sign.
		if (totalDiscountAmount < 0) {
			discountText.setText(String.format("%.2f", totalDiscountAmount));
			discountText.setTextColor(Color.parseColor("#08960c"));
		} else {
			discountText.setText(String.format("+%.2f", totalDiscountAmount));
			discountText.setTextColor(Color.parseColor("#d5061e"));
		}

		int[] xy = new int[2];
		totalText.getLocationOnScreen(xy);

		// Places the floating label 30dp above the total's on-screen position and makes it as wide
		// as the total.
		discountText.setX(xy[0]);
		discountText.setY(xy[1] - DisplayUtils.dipToPx(this, 30.0F));
		discountText.setWidth(totalText.getWidth());

		AnimatorSet animatorSet = new AnimatorSet();
		ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(discountText, "alpha", new float[] { 1, 0 });
		// The label fades to transparent while moving 40dp upward, both over two seconds.
		ObjectAnimator translateAnimator = ObjectAnimator.ofFloat(discountText, "translationY", new float[] { discountText.getY(), discountText.getY() - DisplayUtils.dipToPx(this, 40.0F) });
		animatorSet.playTogether(alphaAnimator, translateAnimator);
		animatorSet.setDuration(2000L).start();
	}

	@Override
	public void onBackPressed() {
		// Returns RESULT_OK with the launching intent before finishing, then plays a slide-down
		// exit animation.
		setResult(RESULT_OK, getIntent());
		finish();
		overridePendingTransition(R.anim.activity_none, R.anim.activity_silde_down);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_cart);

		toolbar = (MGToolbar) findViewById(R.id.cart_toolbar);
		cartContainer = (LinearLayout) findViewById(R.id.cart_containerLayout);
		summaryText = (TextView) findViewById(R.id.cart_summaryText);
		totalText = (TextView) findViewById(R.id.cart_totalText);
		discountText = (TextView) findViewById(R.id.cart_discountText);
		checkoutButton = (Button) findViewById(R.id.cart_checkoutButton);

		toolbar.setLeftBtnOnClickListener(new CartBackClickListener(this));
		checkoutButton.setOnClickListener(new CartPayClickListener(this));

		for (int i = 0; i < indexes.length; i++) {
			indexes[i] = i;
		}

		renderCart();
		updateTotals();
	}

	@Override
	protected void onResume() {
		super.onResume();
		renderCart();
		updateTotals();
	}
}
