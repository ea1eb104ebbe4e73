/*
 * Checks main against the test backend: the first enabled calendar date and its products, cart
 * totals and discounts as rows are tapped, paging between dates, refresh, the once-per-id ad
 * popup, week loading and the double-back exit. openMain must run first in each test, since it
 * sets the fields the helpers read and waits until the calendar has a date and the shown list has
 * rows.
 */
package com.briletec.activity;

import com.briletec.AppTestBase;
import com.briletec.MGApplication;
import com.briletec.R;
import com.briletec.ExitTrap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.briletec.activity.MainActivity;
import com.briletec.common.ImageDiskCache;
import com.briletec.model.Product;
import com.briletec.widget.AmazingListView;
import com.briletec.widget.MGCalendar;
import com.briletec.widget.MGPopupWindow;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.YearMonth;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class MainTest extends AppTestBase {
	MainActivity main;
	MGCalendar calendar;
	AmazingListView list;

	private void openMain() throws Exception {
		main = Robolectric.buildActivity(MainActivity.class).setup().get();
		calendar = main.findViewById(R.id.calendar);
		waitFor(() -> calendar.getCurrentDate() != null && list().getAdapter().getCount() > 0);
	}

	/** The list of the page that shows. */
	private AmazingListView list() {
		ViewPager pager = main.findViewById(R.id.viewPager);
		// main.pages is indexed by the pager's current item, so after a swipe this returns the
		// newly shown list, not the one openMain waited on.
		return (AmazingListView) main.pages[pager.getCurrentItem()].findViewById(R.id.listView);
	}

	private List<String> enabledDates() throws Exception {
		List<String> dates = new ArrayList<String>();
		// Reads the calendar the backend gives for a null month and keeps only dates whose status
		// is true, in listed order, so index 0 is the date main is expected to select first.
		for (JsonElement d : JsonParser.parseString(backend.calendar(null)).getAsJsonObject().getAsJsonArray("dates"))
			if (d.getAsJsonObject().get("status").getAsBoolean())
				dates.add(d.getAsJsonObject().get("date").getAsString());
		return dates;
	}

	private void tapProduct(int position) throws Exception {
		// Builds the row with a null convertView and clicks it, so the row's own click handling
		// runs as for a tap; position is the adapter index that getItem takes.
		View row = list().getAdapter().getView(position, null, list());
		row.performClick();
		waitFor(() -> true);
	}

	private String text(int id) {
		return ((TextView) main.findViewById(id)).getText().toString();
	}

	@Test
	public void mainShowsBackendDatesAndProducts() throws Exception {
		openMain();
		assertEquals(enabledDates().get(0), calendar.getCurrentDate());
		assertEquals(5, list().getAdapter().getCount());
		assertEquals("鲜肉包", ((Product) list().getAdapter().getItem(0)).getName());
		assertEquals("饮品", ((com.briletec.widget.AmazingAdapter) list().getAdapter()).getSections()[1]);
		// each page's list lays out a footer of its own
		waitFor(() -> true);
		for (View page : main.pages) {
			// An exact 320 by 4000 size lets each list measure and lay out without a window,
			// leaving height for its rows and the footer after them.
			page.findViewById(R.id.listView).measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
			page.findViewById(R.id.listView).layout(0, 0, 320, 4000);
		}
		for (View page : main.pages) {
			ViewGroup pageList = page.findViewById(R.id.listView);
			// A view has only one parent, so a footer shared between pages would make every list
			// but one fail here.
			assertSame(pageList, pageList.getChildAt(pageList.getChildCount() - 1).getParent());
		}
	}

	@Test
	public void aCoverTheShopLacksLeavesNoEmptyFileInTheCache() throws Exception {
		backend.data.getAsJsonArray("categories").get(0).getAsJsonObject().getAsJsonArray("products").get(0).getAsJsonObject().addProperty("cover", "/img/none");
		openMain();
		// Gives the background fetch time to fail; no cache file may exist for the absolute URL
		// built from the missing path.
		Thread.sleep(500);
		assertFalse(new ImageDiskCache(main).getCacheFile("http://www.mealshop.example/img/none").exists());
	}

	@Test
	public void stoppingTwiceBeforeTheNextMonthComesAddsItsWeeksOnce() throws Exception {
		openMain();
		JsonObject first = JsonParser.parseString(backend.calendar(null)).getAsJsonObject();
		String next = YearMonth.parse(first.get("month").getAsString()).plusMonths(1).toString();
		Set<String> weekStarts = new HashSet<String>();
		// Every seventh date starts a week; the set counts a start date that both months list
		// once, so its size is the number of distinct weeks.
		for (JsonObject month : new JsonObject[] { first, JsonParser.parseString(backend.calendar(next)).getAsJsonObject() })
			for (int i = 0; i < month.getAsJsonArray("dates").size(); i += 7)
				weekStarts.add(month.getAsJsonArray("dates").get(i).getAsJsonObject().get("date").getAsString());
		ViewPager weeks = calendar.findViewById(R.id.vp_week);
		// Two idle states in a row, before the first load finishes, are the case that could fetch
		// the next month twice.
		calendar.onPageScrollStateChanged(ViewPager.SCROLL_STATE_IDLE);
		calendar.onPageScrollStateChanged(ViewPager.SCROLL_STATE_IDLE);
		waitFor(() -> weeks.getAdapter().getCount() >= weekStarts.size());
		Thread.sleep(500);
		waitFor(() -> true);
		assertEquals(weekStarts.size(), weeks.getAdapter().getCount());
	}

	@Test
	public void aDiscountNeedsEachOfItsCategoriesLeftOver() throws Exception {
		backend.data.add("discounts", JsonParser.parseString("[{\"catIds\":\"1\",\"discount\":-0.2},{\"catIds\":\"1,2\",\"discount\":-0.5}]"));
		openMain();
		tapProduct(0);
		tapProduct(3);
		// the bun goes to the first discount, so the pair is not complete: 1.50 + 2.00 - 0.20
		assertEquals("合计：￥3.30", text(R.id.totalView));
	}

	@Test
	public void selectingProductsUpdatesCartBarAndDiscount() throws Exception {
		openMain();
		String date = calendar.getCurrentDate();
		// Each tap toggles the row in the cart for the calendar's date: this one adds it, the
		// later tap on position 0 removes it again.
		tapProduct(0);
		assertEquals("已选1天", text(R.id.itemCountView));
		assertEquals("合计：￥1.50", text(R.id.totalView));
		tapProduct(3);
		// one of each category earns the backend's -0.50
		assertEquals("合计：￥3.00", text(R.id.totalView));
		assertEquals("-0.50", text(R.id.discountView));
		assertEquals(2, MGApplication.preferences.getOrderMap().get(date).size());
		tapProduct(0);
		assertEquals("合计：￥2.00", text(R.id.totalView));
		assertEquals(1, MGApplication.preferences.getOrderMap().get(date).size());
	}

	@Test
	public void pickingAnotherDateOrSwipingMovesThePage() throws Exception {
		openMain();
		List<String> dates = enabledDates();
		// Selects the second enabled date; the page after it is expected to hold the third, so
		// that page's tag shows the neighbours were loaded.
		calendar.setCurrentDate(dates.get(1));
		ViewPager pager = main.findViewById(R.id.viewPager);
		// the pager scrolls as the screen draws frames
		waitFor(() -> { pager.computeScroll(); return dates.get(2).equals(main.pages[2].findViewById(R.id.listView).getTag()); });
		assertEquals(dates.get(1), list().getTag());
		pager.setCurrentItem(pager.getCurrentItem() + 1, true);
		waitFor(() -> { pager.computeScroll(); return dates.get(2).equals(calendar.getCurrentDate()); });
		assertEquals(dates.get(2), list().getTag());
	}

	@Test
	public void pullToRefreshReloadsProducts() throws Exception {
		openMain();
		// deepCopy keeps the new product from sharing its JSON object with the existing one it was
		// copied from.
		JsonObject extra = backend.data.getAsJsonArray("categories").get(1).getAsJsonObject().getAsJsonArray("products").get(0).getAsJsonObject().deepCopy();
		extra.addProperty("id", 203);
		extra.addProperty("name", "米粥");
		backend.data.getAsJsonArray("categories").get(1).getAsJsonObject().getAsJsonArray("products").add(extra);
		main.onRefresh();
		waitFor(() -> list().getAdapter().getCount() == 6);
		assertEquals("米粥", ((Product) list().getAdapter().getItem(5)).getName());
	}

	@Test
	public void latestAdShowsOncePerId() throws Exception {
		openMain();
		// Robolectric's shown-dialog list accumulates across activities, so counts here are totals
		// for the test, and a repeated id must leave it at 1.
		waitFor(() -> popups() == 1);
		Robolectric.buildActivity(MainActivity.class).setup();
		waitFor(() -> true);
		assertEquals(1, popups());
		backend.data.getAsJsonObject("ad").addProperty("id", 4);
		Robolectric.buildActivity(MainActivity.class).setup();
		waitFor(() -> popups() == 2);
	}

	private static int popups() {
		int n = 0;
		for (android.app.Dialog d : ShadowDialog.getShownDialogs())
			if (d instanceof MGPopupWindow)
				n++;
		return n;
	}

	@Test
	public void backTwiceWithinTwoSecondsExitsAndEmptiesCart() throws Exception {
		openMain();
		tapProduct(0);
		main.onBackPressed();
		assertFalse(main.isFinishing());
		assertFalse(MGApplication.preferences.getOrderMap().isEmpty());
		try {
			// The second press is expected to end in ExitTrap.Exit while the trap is on; finally
			// turns the trap off even when an assertion fails.
			ExitTrap.on();
			main.onBackPressed();
		} catch (ExitTrap.Exit e) {
			assertTrue(main.isFinishing());
			assertTrue(MGApplication.preferences.getOrderMap().isEmpty());
			return;
		} finally {
			ExitTrap.off();
		}
		// Reached only if the second press returned without exiting.
		throw new AssertionError("did not exit");
	}
}
