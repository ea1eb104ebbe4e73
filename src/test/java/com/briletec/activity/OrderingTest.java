/*
 * Covers the path from a product to a paid order: product detail and its cart panel, the cart
 * screen's per-date totals and discounts, payment checks, the pay answers, the paid screen, order
 * detail, and the paged order list. Tests fill the cart straight into preferences with cart(),
 * drive screens built separately by Robolectric, and carry intents and results between them by
 * hand. The static answerPaid flags decide whether a pay step reports paid, so they are cleared
 * after every test.
 */
package com.briletec.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.briletec.AppTestBase;
import com.briletec.MGApplication;
import com.briletec.R;
import com.briletec.model.Address;
import com.briletec.model.Order;
import com.briletec.model.Product;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.unionpay.UPPayAssistEx;

import java.util.ArrayList;
import java.util.HashMap;

import kankan.wheel.widget.WheelView;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class OrderingTest extends AppTestBase {

	@After
	public void unpaid() {
		// Static flags outlive a test in the same JVM, so a paid answer set by one test would
		// otherwise reach the next.
		PayTask.answerPaid = false;
		UPPayAssistEx.answerPaid = false;
	}

	private Product product(int id, int amount) {
		// Takes the product's JSON from the backend, so name, price and category match what the
		// screens load.
		Product p = new Gson().fromJson(backend.product(id), Product.class);
		p.setAmount(amount);
		return p;
	}

	/** Puts products in the cart for dates, as main does. */
	private void cart(Object... dateAndProducts) {
		// Arguments alternate date, Product[]; an odd count fails on the missing array. The
		// HashMap keeps no order, so any date order on screen comes from the screen itself.
		HashMap<String, ArrayList<Product>> map = new HashMap<String, ArrayList<Product>>();
		for (int i = 0; i < dateAndProducts.length; i += 2) {
			ArrayList<Product> list = new ArrayList<Product>();
			for (Product p : (Product[]) dateAndProducts[i + 1])
				list.add(p);
			map.put((String) dateAndProducts[i], list);
		}
		MGApplication.preferences.saveOrderMap(map);
	}

	private static String text(android.app.Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	@Test
	public void productDetailShowsProductLoadsCommentsAndAddsToCart() throws Exception {
		logIn("13800000001", "123456");
		// main hands on its calendar's date, though no row was selected yet
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		ListView list = main.pages[1].findViewById(R.id.listView);
		waitFor(() -> main.calendar.getCurrentDate() != null && list.getAdapter().getCount() > 0);
		String date = main.calendar.getCurrentDate();
		// Clicks the cover inside the row, not the row, since a row tap adds the product to the
		// cart instead.
		list.getAdapter().getView(0, null, list).findViewById(R.id.product_cover).performClick();
		Intent intent = shadowOf(main).getNextStartedActivity();
		ProductDetailActivity detail = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
		assertEquals("鲜肉包", text(detail, R.id.detail_name));
		assertEquals("￥1.50", text(detail, R.id.detail_price));
		assertEquals("/个", text(detail, R.id.detail_unit));
		// three images, with one copy at each end so paging wraps around
		assertEquals(5, detail.pageViews.size());
		assertEquals(3, ((ViewGroup) detail.findViewById(R.id.detail_page_dots)).getChildCount());
		LinearLayout comments = detail.findViewById(R.id.product_detail_comment_list);
		waitFor(() -> comments.getChildCount() == 5);
		// A second call is expected to add the next comment, growing the list from 5 to 6.
		detail.loadComments(detail.product);
		waitFor(() -> comments.getChildCount() == 6);

		detail.favoriteBtn.performClick();
		waitFor(() -> detail.favoriteBtn.isSelected());

		detail.findViewById(R.id.detail_cart).performClick();
		assertEquals(View.VISIBLE, detail.bottomPanel.getVisibility());
		detail.inputEdit.setText("3");
		detail.addBtn.performClick();
		assertEquals(3, MGApplication.preferences.getOrderMap().get(date).get(0).getAmount());
		// back closes the panel first, then the screen
		detail.bottomPanel.setVisibility(View.VISIBLE);
		detail.onBackPressed();
		assertTrue(!detail.isFinishing());
		detail.bottomPanel.setVisibility(View.GONE);
		detail.onBackPressed();
		assertTrue(detail.isFinishing());
	}

	@Test
	public void productDetailOpensFromLink() throws Exception {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.shop.example/product/detail?productId=201"));
		ProductDetailActivity detail = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
		waitFor(() -> "豆浆".equals(text(detail, R.id.detail_name)));
	}

	@Test
	public void cartListsDatesInOrderAdjustsAmountsAndChecksOut() throws Exception {
		// Discounts are read from preferences under "discounts": here one for categories 1 and 2
		// together.
		MGApplication.preferences.putObject("discounts", new ArrayList<>(java.util.Arrays.asList(
				new Gson().fromJson("{\"catIds\":\"1,2\",\"discount\":-0.5}", com.briletec.model.Discount.class))));
		// The later date is put in first, so the blocks' order below comes from the cart screen.
		cart("2026-12-22", new Product[] { product(101, 2) }, "2026-12-21", new Product[] { product(101, 1), product(201, 1) });
		CartActivity cart = Robolectric.buildActivity(CartActivity.class).setup().get();
		LinearLayout blocks = cart.findViewById(R.id.cart_containerLayout);
		assertEquals(2, blocks.getChildCount());
		assertEquals("12/21 周一", text((android.app.Activity) cart, R.id.cart_dateText));
		assertEquals("2天早餐合计", text(cart, R.id.cart_summaryText));
		// 1.5 + 2.0 - 0.5 on the 21st, 3.0 on the 22nd
		assertEquals("合计：￥6.00", text(cart, R.id.cart_totalText));

		View firstRow = ((LinearLayout) blocks.getChildAt(0).findViewById(R.id.cart_dateList)).getChildAt(0);
		// firstRow is product 101 on the earlier date, now at amount 2: 2 × 1.50 + 2.00 - 0.50 +
		// 3.00 = 7.50.
		firstRow.findViewById(R.id.cart_increaseButton).performClick();
		assertEquals("合计：￥7.50", text(cart, R.id.cart_totalText));
		firstRow.findViewById(R.id.cart_decreaseButton).performClick();
		firstRow.findViewById(R.id.cart_decreaseButton).performClick();
		// amount 0 on the 21st: the row goes, and with it the discount
		assertEquals("合计：￥5.00", text(cart, R.id.cart_totalText));

		Button amount = blocks.getChildAt(1).findViewById(R.id.cart_amountButton);
		amount.performClick();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		WheelView wheel = (WheelView) shadowOf(dialog).getView();
		// The picked wheel item becomes the amount; item 4 is expected to show "4" and be saved as
		// 4 for that date.
		wheel.setCurrentItem(4);
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		waitFor(() -> true);
		assertEquals("4", amount.getText().toString());
		assertEquals(4, MGApplication.preferences.getOrderMap().get("2026-12-22").get(0).getAmount());

		cart.findViewById(R.id.cart_checkoutButton).performClick();
		Intent pay = shadowOf(cart).getNextStartedActivity();
		assertEquals(PaymentActivity.class.getName(), pay.getComponent().getClassName());
		// 4 × 1.50 = 6.00 now on the later date, plus 2.00 left on the earlier date, gives the
		// checkout cost of 8.0.
		assertEquals(8.0, pay.getDoubleExtra("cost", 0), 0.001);

		// Tapping a date block returns that date as the activity's result.
		blocks.getChildAt(0).findViewById(R.id.cart_dateLayout).performClick();
		assertEquals("2026-12-21", shadowOf(cart).getResultIntent().getStringExtra("date"));
	}

	@Test
	public void aCartDiscountNeedsEachOfItsCategoriesLeftOver() throws Exception {
		MGApplication.preferences.putObject("discounts", new ArrayList<>(java.util.Arrays.asList(
				new Gson().fromJson("{\"catIds\":\"1\",\"discount\":-0.2}", com.briletec.model.Discount.class),
				new Gson().fromJson("{\"catIds\":\"1,2\",\"discount\":-0.5}", com.briletec.model.Discount.class))));
		cart("2026-12-21", new Product[] { product(101, 1), product(201, 1) });
		CartActivity cart = Robolectric.buildActivity(CartActivity.class).setup().get();
		// The bun goes to the first discount, leaving the pair incomplete: 1.50 + 2.00 - 0.20 =
		// 3.30, not the 3.00 the pair alone would give.
		assertEquals("合计：￥3.30", text(cart, R.id.cart_totalText));
	}

	private PaymentActivity payment(Intent intent) {
		return Robolectric.buildActivity(PaymentActivity.class, intent).setup().get();
	}

	/** Picks the first address from the backend's list, as the address screen returns it. */
	private void pickAddress(PaymentActivity pay) throws Exception {
		// The address screen is built from the intent payment started, and its result is passed
		// back by hand since activities built apart are not linked.
		pay.findViewById(R.id.add_address_btn).performClick();
		Intent open = shadowOf(pay).getNextStartedActivity();
		AddressActivity addresses = Robolectric.buildActivity(AddressActivity.class, open).setup().get();
		// Addresses load in the background; row 0 is tapped only once the list has entries.
		waitFor(() -> addresses.addresses != null && !addresses.addresses.isEmpty());
		ListView list = addresses.findViewById(R.id.address_refreshGridView);
		list.getAdapter().getView(0, null, list).performClick();
		shadowOf(pay).receiveResult(open, shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());
	}

	private void chooseAndSubmit(PaymentActivity pay, int payway) {
		LinearLayout ways = pay.findViewById(R.id.payway_container);
		// Tags are matched by Integer.equals, so only an Integer tag equal to payway is clicked;
		// if none matches, submit runs with the current choice.
		for (int i = 0; i < ways.getChildCount(); i++)
			if (Integer.valueOf(payway).equals(ways.getChildAt(i).getTag()))
				ways.getChildAt(i).performClick();
		pay.submitButton.performClick();
	}

	@Test
	public void paymentNeedsAddressAndMobile() throws Exception {
		logIn("13800000001", "123456");
		cart("2026-12-21", new Product[] { product(101, 1) });
		PaymentActivity pay = payment(new Intent().putExtra("cost", 1.5));
		// Integer division: only 6 or 7 children give 4 here.
		assertEquals(4, ((LinearLayout) pay.findViewById(R.id.payway_container)).getChildCount() / 2 + 1);
		// The mobile field is prefilled with the logged-in number.
		assertEquals("13800000001", pay.mobileInput.getText().toString());
		// Submitting before an address is picked must only toast, and so must an empty mobile
		// after; neither reaches the backend.
		chooseAndSubmit(pay, 1);
		waitFor(() -> "请选择取餐地址".equals(toast()));
		pickAddress(pay);
		pay.mobileInput.setText("");
		chooseAndSubmit(pay, 1);
		waitFor(() -> "请输入有效的手机号码".equals(toast()));
		assertTrue(backend.orders.isEmpty());
	}

	@Test
	public void submittedOrderStaysUnpaidWhenThePayServiceAnswersUnpaid() throws Exception {
		logIn("13800000001", "123456");
		cart("2026-12-21", new Product[] { product(101, 2), product(201, 1) });
		PaymentActivity pay = payment(new Intent().putExtra("cost", 4.5));
		// Cost comes from the intent's "cost" extra and shows with two decimals.
		assertEquals("￥4.50", text(pay, R.id.order_cost_txt));
		pickAddress(pay);
		chooseAndSubmit(pay, 1);
		waitFor(() -> "支付未完成".equals(toast()));
		assertEquals(1, backend.orders.size());
		// Status 0 is unpaid; the order's cost is the extra passed in, 4.5.
		assertEquals(0, backend.orders.get(0).get("status").getAsInt());
		assertEquals(4.5, backend.orders.get(0).get("cost").getAsDouble(), 0.001);
		// Unpaid, the payment screen stays put and starts nothing.
		assertNull(shadowOf(pay).getNextStartedActivity());
		// the address picked is kept for the next payment
		assertEquals("星河科技", ((Address) MGApplication.preferences.getObject("last_addr")).getCompany());
	}

	@Test
	public void paidAnswerOpensPaidScreenAndPaidOrderShowsPickupNumbers() throws Exception {
		logIn("13800000001", "123456");
		cart("2026-12-22", new Product[] { product(102, 1) }, "2026-12-21", new Product[] { product(101, 2) });
		PaymentActivity pay = payment(new Intent().putExtra("cost", 4.2));
		pickAddress(pay);
		// Makes PayTask report paid for this test; unpaid() clears it afterwards.
		PayTask.answerPaid = true;
		chooseAndSubmit(pay, 1);
		// The paid screen starts after the pay answer arrives, so this waits before taking it.
		waitFor(() -> shadowOf(pay).peekNextStartedActivity() != null);
		Intent paidIntent = shadowOf(pay).getNextStartedActivity();
		assertEquals(PaidActivity.class.getName(), paidIntent.getComponent().getClassName());
		JsonObject order = backend.orders.get(0);
		assertEquals(1, order.get("status").getAsInt());

		PaidActivity paid = Robolectric.buildActivity(PaidActivity.class, paidIntent).setup().get();
		waitFor(() -> paid.order != null);
		assertEquals(order.get("orderId").getAsString(), text(paid, R.id.order_id_txt));
		// Two cart dates give the day count 2 and two tip rows.
		assertEquals("2天", text(paid, R.id.order_days_txt));
		assertEquals("￥4.20", text(paid, R.id.order_cost_txt));
		assertEquals("4个", text(paid, R.id.order_point_txt));
		assertEquals(2, ((LinearLayout) paid.findViewById(R.id.order_tips)).getChildCount());
		paid.findViewById(R.id.paid_return).performClick();
		Intent detailIntent = shadowOf(paid).getNextStartedActivity();
		assertEquals(OrderDetailActivity.class.getName(), detailIntent.getComponent().getClassName());
		// On the paid screen the right title button is hidden and the left one goes back to main.
		assertEquals(View.INVISIBLE, paid.findViewById(R.id.btnRight).getVisibility());
		paid.findViewById(R.id.btnLeft).performClick();
		assertEquals(MainActivity.class.getName(), shadowOf(paid).getNextStartedActivity().getComponent().getClassName());

		OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, detailIntent).setup().get();
		LinearLayout days = detail.findViewById(R.id.day_container_wrapper);
		waitFor(() -> days.getChildCount() == 2);
		// The earlier date comes first although the cart listed it second.
		assertEquals("12/21 周一", text((android.app.Activity) detail, R.id.order_day_txt));
		// sequences is a JSON object stored as a string in the order, mapping each date to its
		// pickup number.
		String seq = new com.google.gson.JsonParser().parse(order.get("sequences").getAsString()).getAsJsonObject().get("2026-12-21").getAsString();
		assertEquals("取餐号：" + seq, ((TextView) days.getChildAt(0).findViewById(R.id.order_seq_txt)).getText().toString());
		// A paid order hides the pay button and shows the footer with the day count and total.
		assertEquals(View.GONE, detail.payButton.getVisibility());
		assertEquals(View.VISIBLE, detail.footerView.getVisibility());
		assertEquals("2天早餐合计", text((android.app.Activity) detail, R.id.total_days_txt));
		assertEquals("￥4.20", text((android.app.Activity) detail, R.id.cost_txt));
	}

	@Test
	public void unionPayAnswerComesBackThroughActivityResult() throws Exception {
		logIn("13800000001", "123456");
		cart("2026-12-21", new Product[] { product(101, 1) });
		PaymentActivity pay = payment(new Intent().putExtra("cost", 1.5));
		pickAddress(pay);
		// Way 4 answers through onActivityResult; "cancel" is expected as its toast and the order
		// stays at status 0.
		chooseAndSubmit(pay, 4);
		waitFor(() -> "cancel".equals(toast()));
		assertEquals(0, backend.orders.get(0).get("status").getAsInt());
		// home, with the order list on top
		assertEquals(OrdersActivity.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void ordersPageByTenDeleteAndOpenUnpaidOrderToPayIt() throws Exception {
		logIn("13800000001", "123456");
		// Eleven orders, one more than a page, each for one product on one date; the second is
		// then marked paid.
		for (int i = 0; i < 11; i++) {
			HashMap<String, String> form = new HashMap<String, String>();
			form.put("content", "{\"2026-12-21\":[{\"id\":101,\"amount\":1}]}");
			form.put("addressId", "1");
			form.put("mobile", "13800000001");
			backend.submit(backend.users.get("13800000001"), form);
		}
		backend.paid(backend.orders.get(1));
		org.robolectric.android.controller.ActivityController<OrdersActivity> controller = Robolectric.buildActivity(OrdersActivity.class).setup();
		OrdersActivity orders = controller.get();
		// The first page holds 10 while totalCount reports all 11.
		waitFor(() -> orders.orders.size() == 10);
		assertEquals(11, orders.totalCount);
		View first = orders.adapter.getView(0, null, orders.listView);
		// List order follows the backend's: index 0 unpaid, index 1 the one marked paid.
		assertEquals("未支付", ((TextView) first.findViewById(R.id.status)).getText().toString());
		assertEquals("已支付", ((TextView) orders.adapter.getView(1, null, orders.listView).findViewById(R.id.status)).getText().toString());

		// scrolled to the end: the next page
		orders.listView.setSelection(orders.listView.getCount() - 1);
		waitFor(() -> orders.listView.getLastVisiblePosition() == orders.listView.getCount() - 1);
		// State 0 is SCROLL_STATE_IDLE; with the last row visible this is expected to fetch the
		// second page of one order.
		new OrdersScrollListener(orders).onScrollStateChanged(orders.listView, 0);
		waitFor(() -> orders.orders.size() == 11);

		// long press, then the menu's delete
		String deleted = orders.orders.get(2).getOrderId();
		// The position passed is one more than the orders index recorded as deleted.
		orders.listView.getOnItemLongClickListener().onItemLongClick(orders.listView, orders.adapter.getView(2, null, orders.listView), 3, 3);
		// Menu item 1 is delete; the backend no longer has the order afterwards.
		shadowOf(orders).clickMenuItem(1);
		waitFor(() -> orders.orders.size() == 10);
		assertNull(backend.order(deleted));

		// tap opens the detail; coming back does not reload
		first.performClick();
		Intent detailIntent = shadowOf(orders).getNextStartedActivity();
		// Removing a row locally shows whether resume reloads: a reload would bring the count back
		// to 10.
		orders.orders.remove(0);
		controller.pause().resume();
		waitFor(() -> true);
		assertEquals(9, orders.orders.size());

		OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, detailIntent).setup().get();
		waitFor(() -> detail.payButton.getVisibility() == View.VISIBLE);
		assertEquals("继续支付", detail.payButton.getText().toString());
		detail.payButton.performClick();
		Intent payIntent = shadowOf(detail).getNextStartedActivity();
		PaymentActivity pay = payment(payIntent);
		String orderId = ((Order) payIntent.getSerializableExtra("order")).getOrderId();
		PayTask.answerPaid = true;
		chooseAndSubmit(pay, 2);
		waitFor(() -> shadowOf(pay).peekNextStartedActivity() != null);
		// Paying an existing order must not create another: the backend still has 10 and the order
		// turns to status 1.
		assertEquals(10, backend.orders.size());
		assertEquals(1, backend.order(orderId).get("status").getAsInt());
	}
}
