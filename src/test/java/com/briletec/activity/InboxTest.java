/*
 * Covers the logged-in screens for messages, gifts and pickup numbers, plus push and connectivity
 * handling. The message list is driven with raw touch events so MessageListViewCompat and
 * SlideView see real gestures, while receivers are called directly with hand-built intents.
 */
package com.briletec.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.briletec.AppTestBase;
import com.briletec.MGApplication;
import com.briletec.R;
import com.briletec.common.NetworkChangeReceiver;
import com.briletec.common.Transmission_Receiver;
import com.briletec.widget.SlideView;
import com.google.gson.JsonObject;

import cn.jpush.android.api.JPushInterface;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.HashMap;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

public class InboxTest extends AppTestBase {

	/**
	 * Adds n messages at status 0 for one account, ids from 100 and the minute digit i % 10; e.g.
	 * i = 3 gives id 103 and minute 03.
	 */
	private void addMessages(int n) {
		for (int i = 0; i < n; i++) {
			JsonObject m = new JsonObject();
			m.addProperty("id", 100 + i);
			m.addProperty("account", "13800000001");
			m.addProperty("title", "通知" + i);
			m.addProperty("content", "内容" + i);
			m.addProperty("createTime", "2026-12-10 10:0" + (i % 10) + ":00");
			m.addProperty("status", 0);
			backend.data.getAsJsonArray("messages").add(m);
		}
	}

	/** A finger on the list's row, moved from x to x - dx and lifted. */
	private static void swipeLeft(ListView list, int row, int x, int dx) {
		// All three events share one down time, as one gesture; dx 0 makes a tap and a negative dx
		// a rightward drag.
		long t = SystemClock.uptimeMillis();
		// 10 px below the row's top falls inside that row, so pointToPosition finds it.
		float y = list.getChildAt(row).getTop() + 10;
		list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x - dx, y, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x - dx, y, 0));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}

	@Test
	public void messagesPageReadAndDelete() throws Exception {
		logIn("13800000001", "123456");
		addMessages(10);
		MessageActivity inbox = Robolectric.buildActivity(MessageActivity.class).setup().get();
		waitFor(() -> inbox.messages.size() == 10);
		ListView list = inbox.findViewById(R.id.listView);
		View unread = inbox.adapter.getView(0, null, list);
		assertEquals(View.VISIBLE, unread.findViewById(R.id.messageStatus).getVisibility());
		assertEquals(View.INVISIBLE, inbox.adapter.getView(1, null, list).findViewById(R.id.messageStatus).getVisibility());

		list.setSelection(list.getCount() - 1);
		waitFor(() -> list.getLastVisiblePosition() == list.getCount() - 1);
		// Scrolling to the last row and reporting the idle state (0) makes the listener load the
		// next page, 12 messages in all.
		new MessageScrollListener(inbox).onScrollStateChanged(list, 0);
		waitFor(() -> inbox.messages.size() == 12);

		// tap: read, and the page opens in the web screen
		list.setSelection(0);
		waitFor(() -> list.getFirstVisiblePosition() == 0);
		// dx 0 puts down and up at the same point, so the list treats it as a click on row 0.
		swipeLeft(list, 0, 100, 0);
		Intent web = shadowOf(inbox).getNextStartedActivity();
		assertEquals("欢迎使用晨光小铺", web.getStringExtra("title"));
		WebviewActivity page = Robolectric.buildActivity(WebviewActivity.class, web).setup().get();
		// The page's HTML is loaded as data with a base URL once fetched; only then can its text
		// be checked.
		waitFor(() -> shadowOf(page.webView).getLastLoadDataWithBaseURL() != null);
		assertTrue(shadowOf(page.webView).getLastLoadDataWithBaseURL().data.contains("首单立减两元"));
		// Opening the message marks the first stored message read, status 1, on the backend.
		assertEquals(1, backend.data.getAsJsonArray("messages").get(0).getAsJsonObject().get("status").getAsInt());

		// slides are no taps: a short one, one open, one closed again; then open and delete
		SlideView row = (SlideView) list.getChildAt(1);
		// 30 px passes the touch slop, so this short slide cannot count as a tap.
		swipeLeft(list, 1, 300, 30);
		// SlideView clamps this 300 px slide to the holder's width at most.
		swipeLeft(list, 1, 300, 300);
		assertTrue(row.getScrollX() > 0);
		// A negative dx from x 10 drags right, scrolling the row back to 0.
		swipeLeft(list, 1, 10, -300);
		assertEquals(0, row.getScrollX());
		// None of the slides opened a screen, since their UP became CANCEL.
		assertNull(shadowOf(inbox).getNextStartedActivity());
		swipeLeft(list, 1, 300, 300);
		assertEquals(row, inbox.openSlideView);
		// Deleting through the revealed button removes the message on screen and on the backend,
		// 12 to 11.
		row.findViewById(R.id.btn_delete).performClick();
		waitFor(() -> inbox.messages.size() == 11);
		assertEquals(11, backend.data.getAsJsonArray("messages").size());
	}

	@Test
	public void noMessagesShowsTheEmptyView() throws Exception {
		logIn("13800000002", "654321");
		MessageActivity inbox = Robolectric.buildActivity(MessageActivity.class).setup().get();
		// The second account has no messages, so the empty view appears once loading ends.
		waitFor(() -> inbox.emptyView.getVisibility() == View.VISIBLE);
	}

	@Test
	public void giftsExchangeDeductsPointsOrIsRefused() throws Exception {
		logIn("13800000001", "123456");
		GiftActivity gifts = Robolectric.buildActivity(GiftActivity.class).setup().get();
		waitFor(() -> gifts.gifts.size() == 2);
		View cup = gifts.giftAdapter.getView(0, null, gifts.giftList);
		assertEquals("100个米粒", ((TextView) cup.findViewById(R.id.gift_cost)).getText().toString());
		cup.findViewById(R.id.gift_exchange).performClick();
		AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
		confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		waitFor(() -> "兑换成功".equals(toast()));
		// 120 points, as the account screen showed after login, less 100 leaves 20.
		assertEquals(20, backend.users.get("13800000001").get("points").getAsInt());

		gifts.giftAdapter.getView(1, null, gifts.giftList).findViewById(R.id.gift_exchange).performClick();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		waitFor(() -> "米粒不足，无法兑换".equals(toast()));
		assertEquals(20, backend.users.get("13800000001").get("points").getAsInt());
	}

	@Test
	public void pickupNumbersForTodayOrTheirMessages() throws Exception {
		AccountActivity account = Robolectric.buildActivity(AccountActivity.class).setup().get();
		// A non-empty stale token makes the app count as logged in, so the request is sent and the
		// backend rejects it.
		MGApplication.preferences.saveCookies("login_token=stale; account=13800000001");
		account.addressButton.performClick();
		waitFor(() -> "身份验证失败，请重新登录".equals(toast()));
		// After the auth-failure toast, 1.1 s of simulated time lets the delayed login redirect
		// start.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
		assertEquals(LoginActivity.class.getName(), shadowOf(account).getNextStartedActivity().getComponent().getClassName());

		logIn("13800000001", "123456");
		account.addressButton.performClick();
		waitFor(() -> "亲，您没订今天的餐".equals(toast()));

		// Order content is keyed by today in yyyy-MM-dd, the same text the meals screen shows.
		String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
		for (int i = 0; i < 2; i++) {
			HashMap<String, String> form = new HashMap<String, String>();
			form.put("content", "{\"" + today + "\":[{\"id\":101,\"amount\":2},{\"id\":201,\"amount\":1}]}");
			form.put("addressId", "1");
			// Each of two orders, 2 of product 101 and 1 of 201, is submitted and marked paid.
			backend.paid(backend.submit(backend.users.get("13800000001"), form));
		}
		account.addressButton.performClick();
		waitFor(() -> shadowOf(account).peekNextStartedActivity() != null);
		MealsActivity meals = Robolectric.buildActivity(MealsActivity.class, shadowOf(account).getNextStartedActivity()).setup().get();
		// seq is the second order's pickup number for today, held as JSON text in its sequences
		// field.
		String seq = com.google.gson.JsonParser.parseString(backend.orders.get(1).get("sequences").getAsString()).getAsJsonObject().get(today).getAsString();
		TextView next = meals.findViewById(R.id.nextButton);
		assertEquals(today, ((TextView) meals.findViewById(R.id.dateView)).getText().toString());
		assertEquals("下一张", next.getText().toString());
		assertEquals(2, meals.products.size());
		// Moving to the second sheet changes the button to its last label and shows the second
		// order's number, whose last digit fills digitView3.
		next.performClick();
		assertEquals("完成", next.getText().toString());
		assertEquals(seq.substring(seq.length() - 1), ((TextView) meals.findViewById(R.id.digitView3)).getText().toString());
	}

	@Test
	public void pushOpensPagesAndMessagesAndReachesMain() throws Exception {
		Transmission_Receiver receiver = new Transmission_Receiver();
		// The receiver is called directly with JPush-shaped intents instead of a real push.
		receiver.onReceive(RuntimeEnvironment.getApplication(), new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED)
				.putExtra(JPushInterface.EXTRA_NOTIFICATION_TITLE, "活动").putExtra(JPushInterface.EXTRA_EXTRA, "{\"url\":\"http://www.shop.example/ads/3.html\"}"));
		Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		// Other starts may come first, so intents are skipped until the web screen's.
		while (opened != null && !WebviewActivity.class.getName().equals(opened.getComponent().getClassName()))
			opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals("http://www.shop.example/ads/3.html", opened.getStringExtra("url"));

		logIn("13800000001", "123456");
		receiver.onReceive(RuntimeEnvironment.getApplication(), new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED)
				.putExtra(JPushInterface.EXTRA_EXTRA, "{\"store\":\"true\"}"));
		assertEquals(MessageActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		ShadowLog.clear();
		receiver.onReceive(RuntimeEnvironment.getApplication(), new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED)
				.putExtra(JPushInterface.EXTRA_MESSAGE, "早餐已备好"));
		// An always-true condition runs exactly one idle pass of the main looper.
		waitFor(() -> true);
		boolean heard = false;
		// The message must reach MainActivity, seen through the lines it logs under its tag.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MainActivity --- "))
			heard |= item.msg.contains("早餐已备好");
		assertTrue(heard);
	}

	@Test
	public void networkChangeRefreshesCachedData() throws Exception {
		onWifi(false);
		new NetworkChangeReceiver().onReceive(RuntimeEnvironment.getApplication(), new Intent());
		// Offline, the receiver leaves the app's network type at 0.
		assertEquals(0, MGApplication.networkType);
		onWifi(true);
		new NetworkChangeReceiver().onReceive(RuntimeEnvironment.getApplication(), new Intent());
		assertEquals(1, MGApplication.networkType);
		// Reconnecting refetches products and discounts into preferences in the background.
		waitFor(() -> MGApplication.preferences.getObject("products") != null && MGApplication.preferences.getObject("discounts") != null);
		assertTrue(((String) MGApplication.preferences.getObject("products")).contains("鲜肉包"));
	}
}
