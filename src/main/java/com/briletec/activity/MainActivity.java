/*
 * Runs the main ordering screen: a date calendar drives a ViewPager of three recycled
 * pull-to-refresh product lists, and a bottom bar shows the cart count, total and discount. Orders
 * live in preferences as a map from date string to products; refreshSummary reads it, groups
 * quantities by category per date and passes that to applyDiscounts, which sets the final total.
 * Product data arrives through loadCategories into categoryGroups, which all three list adapters
 * redraw from. Paging rotates the pages array and retags each list with the previous or next valid
 * calendar date. Push registration, an update check and a double-back exit round it out.
 */
package com.briletec.activity;

import android.app.Activity;
import android.app.Notification;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jpush.android.api.CustomPushNotificationBuilder;
import cn.jpush.android.api.JPushInterface;

import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.view.ViewHelper;
import com.google.gson.Gson;
import com.briletec.MGApplication;
import com.briletec.R;
import com.briletec.common.ImageLoader;
import com.briletec.model.Category;
import com.briletec.model.Discount;
import com.briletec.model.Product;
import com.briletec.util.DateUtils;
import com.briletec.util.DisplayUtils;
import com.briletec.util.StringUtils;
import com.briletec.util.ToastUtils;
import com.briletec.widget.AmazingListView;
import com.briletec.widget.FixedSpeedScroller;
import com.briletec.widget.MGCalendar;
import com.briletec.widget.MGToolbar;
import com.galletix.AutoUpdater;
import com.galletix.UpdateController;
import com.galletix.support.UpdateCallback;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The activity is its own page-change and refresh listener, so every page and the ViewPager call
 * back into the methods below.
 */
public class MainActivity extends Activity implements
		ViewPager.OnPageChangeListener, SwipeRefreshLayout.OnRefreshListener {

	private MGToolbar toolbar;

	private UpdateController updater;

	MGCalendar calendar;
	ViewPager viewPager;
	/**
	 * Only three page views ever exist; onPageScrollStateChanged reorders this array instead of
	 * creating a view per date.
	 */
	SwipeRefreshLayout[] pages = new SwipeRefreshLayout[3];
	private View footerView;
	private MainPagerAdapter pagerAdapter;
	LinearLayout bottomBar;
	private Button checkoutButton;

	Context appContext;

	private TextView itemCountView;
	private TextView totalView;
	private TextView discountView;

	/**
	 * lastRefresh starts at construction time, and onResume compares it against refreshDays (30)
	 * through DateUtils.minutesBetween to decide whether onRefresh runs again.
	 */
	private Date lastRefresh = new Date();
	private int refreshDays = 30;
	private long backPressInterval = 2000;
	private long lastBackPressTime = 0l;

	/**
	 * Replaced in place by loadCategories (clear then addAll), so the same list object stays in
	 * this field across loads.
	 */
	List<Pair<Category, List<Product>>> categoryGroups = new ArrayList<Pair<Category, List<Product>>>();
	/**
	 * This initializer reads the saved order map when the activity is constructed, before onCreate
	 * overwrites the stored map with an empty one; onResume and onActivityResult reload the field
	 * from preferences.
	 */
	HashMap<String, ArrayList<Product>> productsByDate = MGApplication.preferences
			.getOrderMap();
	private Map<String, Double> discountByDate = new HashMap<String, Double>();

	ImageLoader dataLoader;
	private MessageReceiver messageReceiver;
	private FixedSpeedScroller scroller;

	/**
	 * Static, so any code can read whether this activity is between onResume and onPause.
	 */
	public static boolean foreground = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		appContext = this;
		setContentView(R.layout.activity_main);

		// registerPush also creates and registers messageReceiver, which onDestroy later
		// unregisters.
		registerPush();

		// A push alias is set only for a logged-in user, using the stored account.
		if (MGApplication.preferences.isLoggedIn())
			JPushInterface.setAlias(this,
					MGApplication.preferences.getAccount(), new AliasCallback(
							this));

		// Saving an empty map on every creation discards any order left from an earlier run, so
		// the cart always starts empty.
		MGApplication.preferences
				.saveOrderMap(new HashMap<String, ArrayList<Product>>());

		dataLoader = new ImageLoader(this, true);
		toolbar = (MGToolbar) findViewById(R.id.toolbar);
		calendar = (MGCalendar) findViewById(R.id.calendar);
		viewPager = (ViewPager) findViewById(R.id.viewPager);
		bottomBar = (LinearLayout) findViewById(R.id.bottomBar);

		toolbar.setLeftBtnOnClickListener(new ToolbarLeftClickListener(this));

		calendar.init("http://www.shop.example/app/calendar/list.do");
		calendar.setOnChangeCurrentDateListener(new CalendarDateChangeListener(
				this));

		ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		// Each of the three pages is inflated separately with its own list view, adapter and
		// footer, and this activity is the refresh listener on all of them.
		for (int i = 0; i < pages.length; i++) {
			pages[i] = (SwipeRefreshLayout) getLayoutInflater().inflate(
					R.layout.pager_item_product, null);
			pages[i].setLayoutParams(params);
			pages[i].setOnRefreshListener(this);
			pages[i].setColorScheme(R.color.refresh_1, R.color.refresh_2,
					R.color.refresh_3, R.color.refresh_4);

			AmazingListView listView = (AmazingListView) pages[i]
					.findViewById(R.id.listView);
			listView.setLayoutParams(params);
			listView.setDivider(getResources().getDrawable(
					R.drawable.shape_line));
			listView.setDividerHeight(DisplayUtils.dipToPx(this, 0.5f));
			listView.setPinnedHeaderView(LayoutInflater.from(this).inflate(
					R.layout.pinned_header_product, listView, false));

			// footerView is reassigned on each pass, so every list gets its own 60dp
			// non-selectable footer and the field ends up holding only the last one.
			footerView = new TextView(this);
			footerView.setMinimumHeight(DisplayUtils.dipToPx(appContext, 60f));
			footerView.setMinimumWidth(DisplayUtils.getScreenWidth(appContext));
			listView.addFooterView(footerView, null, false);
			ProductListAdapter adapter = new ProductListAdapter(this, listView);
			listView.setAdapter(adapter);
			adapter.notifyDataSetChanged();
		}

		pagerAdapter = new MainPagerAdapter(this);
		viewPager.setAdapter(pagerAdapter);

		viewPager.setOnPageChangeListener(this);
		viewPager.setCurrentItem(0);

		// ViewPager's private mScroller field is swapped by reflection for a FixedSpeedScroller so
		// the page-change scroll can use a set duration. If the lookup fails, the exception is
		// only printed.
		try {
			Field mField = ViewPager.class.getDeclaredField("mScroller");
			mField.setAccessible(true);
			scroller = new FixedSpeedScroller(viewPager.getContext());
			mField.set(viewPager, scroller);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Page transitions then scroll over a duration of 500.
		scroller.setmDuration(500);

		itemCountView = (TextView) findViewById(R.id.itemCountView);
		totalView = (TextView) findViewById(R.id.totalView);
		discountView = (TextView) findViewById(R.id.discountView);
		checkoutButton = (Button) findViewById(R.id.checkoutButton);
		checkoutButton.setOnClickListener(new CartButtonClickListener(this));

		// The three loads run as independent async tasks, so they can finish in any order.
		new DiscountLoadTask(this).execute();
		new LatestAdTask(this).execute();
		new ProductLoadTask(this).execute();

		// The meal sequence task starts only when the local hour is from 5 through 9 (5 <= hour <
		// 10); at 10:00 or later it is skipped.
		Calendar now = Calendar.getInstance();
		if (now.get(Calendar.HOUR_OF_DAY) >= 5
				&& now.get(Calendar.HOUR_OF_DAY) < 10)
			new MealSequenceTask(this).execute();

		// The summary is computed before any product load returns, which at this point shows an
		// empty cart.
		refreshSummary();

		updater = AutoUpdater.getInstance(MGApplication.getInstance());
		updater.checkForUpdate("https://www.shop.example/app/android/update",
				new UpdateCallback());
	}

	@Override
	protected void onDestroy() {
		JPushInterface.onKillProcess(getApplicationContext());
		unregisterReceiver(messageReceiver);
		super.onDestroy();
	}

	/**
	 * Builds two results from the saved order map: a subtotal of price times amount, and per date
	 * a map from category id to the total amount ordered. Example: one date holding a product
	 * priced 5 with amount 2 and one priced 4 with amount 1, both in category 3, gives subtotal
	 * 14, summary {date: {3: 3}} and itemCount 1.
	 */
	final void refreshSummary() {
		Map<String, Map<Integer, Integer>> summary = new HashMap<String, Map<Integer, Integer>>();
		// This local reads preferences afresh and shadows the productsByDate field.
		HashMap<String, ArrayList<Product>> productsByDate = MGApplication.preferences
				.getOrderMap();
		double subtotal = 0;
		int itemCount = 0;
		// itemCount counts dates with a non-empty product list, not individual products.
		for (String dateKey : productsByDate.keySet()) {
			Map<Integer, Integer> catIdQts = new HashMap<Integer, Integer>();
			List<Product> products = productsByDate.get(dateKey);
			// Dates mapped to null or an empty list are skipped and do not appear in summary, so
			// applyDiscounts never sees them.
			if (products != null && !products.isEmpty())
				itemCount++;
			else
				continue;
			for (Product p : products) {
				subtotal += p.getPrice() * p.getAmount();
				// A category id is seeded with 0 the first time it appears, so the following put
				// can add to it without a null lookup.
				if (!catIdQts.keySet().contains(p.getCatId()))
					catIdQts.put(p.getCatId(), 0);
				catIdQts.put(p.getCatId(),
						catIdQts.get(p.getCatId()) + p.getAmount());
			}
			summary.put(dateKey, catIdQts);
		}
		itemCountView.setText(String.format(
				appContext.getResources().getString(R.string.main_item_count),
				itemCount));
		totalView.setText(String.format(
				appContext.getResources().getString(R.string.main_total),
				String.format("%.2f", subtotal)));

		// The checkout button and bottom bar follow the subtotal; a cart whose items are all
		// priced 0 counts as empty.
		if (subtotal > 0) {
			checkoutButton.setEnabled(true);
			toggleBottomBar(true);
		} else {
			checkoutButton.setEnabled(false);
			toggleBottomBar(false);
		}
		// totalView was set just above with the undiscounted subtotal; applyDiscounts overwrites
		// it only when saved discounts exist.
		applyDiscounts(subtotal, summary);
	}

	final void logMessage(String message) {
		Log.i("MainActivity --- ", message);
	}

	public void registerPush() {
		CustomPushNotificationBuilder builder = new CustomPushNotificationBuilder(
				MainActivity.this, R.layout.customer_notitfication_layout,
				R.id.icon, R.id.title, R.id.text);
		builder.notificationFlags |= 1;
		builder.notificationDefaults = Notification.DEFAULT_ALL;
		builder.statusBarDrawable = R.drawable.notify_statusbar_icon;
		builder.layoutIconDrawable = R.drawable.logo;
		// The custom builder is registered under builder id 1.
		JPushInterface.setPushNotificationBuilder(1, builder);

		messageReceiver = new MessageReceiver(this);
		IntentFilter filter = new IntentFilter();

		// The receiver is registered at high priority for the single message-received action, and
		// only for the activity's lifetime.
		filter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
		filter.addAction("com.briletec.jpushdemo.MESSAGE_RECEIVED_ACTION");
		registerReceiver(messageReceiver, filter);
	}

	/**
	 * Computes a discount from the "discounts" object saved in preferences and shows subtotal plus
	 * discount as the total. Each discount lists category ids separated by commas; on each date it
	 * applies as many times as the smallest ordered quantity among those categories. It also
	 * subtracts the used quantities from summary, so a later discount sees only what is left.
	 * Example: ids "1,2" with amounts {1: 3, 2: 2} give times 2 and 2 x the discount value,
	 * leaving {1: 1, 2: 0}.
	 */
	public void applyDiscounts(double subtotal,
			Map<String, Map<Integer, Integer>> summary) {
		List<Discount> discounts = (List<Discount>) MGApplication.preferences
				.getObject("discounts");
		if (discounts == null || discounts.isEmpty())
			return;

		// originDiscount is the total stored by the previous call, so the floating label below
		// animates only when the discount changed.
		double originDiscount = 0;
		for (String key : discountByDate.keySet())
			originDiscount += discountByDate.get(key);

		double discount = 0;
		for (Discount dis : discounts) {
			// Each id string goes through Integer.parseInt, so an id list holding a non-numeric
			// entry throws NumberFormatException.
			List<String> catIdStrs = Arrays.asList(dis.getCatIds().split(","));
			for (String dateKey : summary.keySet()) {
				Map<Integer, Integer> catIdQts = summary.get(dateKey);
				int times = 0;
				// A category that is missing or at 0 on this date resets times to 0 and stops the
				// scan, so a discount needs every listed category. Otherwise times tracks the
				// minimum quantity: for 3 then 2, times becomes 3, then 2.
				for (String idStr : catIdStrs) {
					if (!catIdQts.keySet().contains(Integer.parseInt(idStr)) || catIdQts.get(Integer.parseInt(idStr)) == 0) {
						times = 0;
						break;
					} else {
						int qt = catIdQts.get(Integer.parseInt(idStr));
						if (times == 0 || times >= qt) {
							times = qt;
						}
					}
				}
				// Each date's entry in discountByDate is overwritten on every discount pass, so
				// after the loop it holds the value from the last discount checked for that date.
				if (times == 0) {
					discountByDate.put(dateKey, 0d);
				} else {
					double currDis = 0;
					currDis += times * dis.getDiscount();
					// Quantities are reduced in the summary map passed in, so the caller's summary
					// changes too.
					for (String idStr : catIdStrs) {
						int qt = catIdQts.get(Integer.parseInt(idStr));
						catIdQts.put(Integer.parseInt(idStr), qt - times);
					}
					discountByDate.put(dateKey, currDis);
					discount += currDis;
				}
			}
		}

		// The total shown is subtotal + discount, so a negative discount lowers it.
		totalView.setText(String.format(
				appContext.getResources().getString(R.string.main_total),
				String.format("%.2f", (subtotal + discount))));

		// A negative value is shown as is in green and a positive one gets a leading "+" in red.
		if (discount != 0 && originDiscount != discount) {
			if (discount < 0) {
				discountView.setText(String.format("%.2f", discount));
				discountView.setTextColor(Color.parseColor("#08960c"));
			} else {
				discountView.setText(String.format("+%.2f", discount));
				discountView.setTextColor(Color.parseColor("#d5061e"));
			}

			// The label is placed over totalView's screen position, raised 30dp and matched to its
			// width, before the animation starts.
			int[] location = new int[2];
			totalView.getLocationOnScreen(location);
			ViewHelper.setX(discountView, location[0]);
			ViewHelper.setY(
					discountView,
					location[1] - DisplayUtils.dipToPx(appContext, 30f));
			discountView.setWidth(totalView.getWidth());

			// Over 2000 the label fades from opaque to clear while moving up a further 40dp, both
			// animations running together.
			AnimatorSet animatorSet = new AnimatorSet();
			animatorSet.playTogether(
					ObjectAnimator.ofFloat(discountView, "alpha", new float[] { 1, 0 }),
					ObjectAnimator.ofFloat(
							discountView,
							"translationY",
							new float[] {
									ViewHelper.getY(discountView),
									ViewHelper.getY(discountView)
											- DisplayUtils.dipToPx(appContext, 40f) }));
			animatorSet.setDuration(2000).start();
		}
	}

	/**
	 * Turns the product JSON into category/product groups and redraws every page. The current
	 * page's refresh spinner is stopped first, so it also stops when result is null and the method
	 * returns early.
	 */
	void loadCategories(String result) {
		pages[viewPager.getCurrentItem()].setRefreshing(false);
		if (result == null)
			return;

		List<Pair<Category, List<Product>>> groups = new ArrayList<Pair<Category, List<Product>>>();
		Gson gson = new Gson();
		List<Category> categories = gson.fromJson(result,
				new CategoryListTypeToken(this).getType());

		List<Product> products;
		// Gson leaves a category's products null when the JSON has none; an empty list is used
		// instead, so each group always has a non-null product list.
		for (Category cat : categories) {
			if (cat.getProducts() == null)
				products = new ArrayList<Product>();
			else
				products = cat.getProducts();

			// Each product is stamped with its category id, which refreshSummary later groups
			// quantities by.
			for (Product pd : products)
				pd.setCatId(cat.getId());

			groups.add(new Pair<Category, List<Product>>(cat, products));
		}

		// The new groups are built in full before the shared list is cleared, so the list is not
		// left empty partway through the parse.
		categoryGroups.clear();
		categoryGroups.addAll(groups);

		// All three pages are notified, not just the visible one, because every adapter redraws
		// from the shared categoryGroups.
		for (SwipeRefreshLayout page : pages) {
			AmazingListView amazingListView = (AmazingListView) page
					.findViewById(R.id.listView);
			ProductListAdapter adapter = (ProductListAdapter) amazingListView
					.getAdapter();
			adapter.notifyDataSetChanged();
		}
	}

	/**
	 * Animates only when the bar is in the opposite state, so repeated calls with the same flag do
	 * nothing. Showing slides translationY from the bar's height to 0 over 200; hiding runs the
	 * reverse.
	 */
	private void toggleBottomBar(boolean visible) {
		if (visible) {
			if (bottomBar.getVisibility() == View.INVISIBLE) {
				ObjectAnimator animator = ObjectAnimator
						.ofFloat(bottomBar, "translationY",
								new float[] { bottomBar.getHeight(), 0 });
				animator.addListener(new ShowOnAnimationStartListener(this));
				animator.setDuration(200).start();
			}
		} else {
			if (bottomBar.getVisibility() == View.VISIBLE) {
				ObjectAnimator animator = ObjectAnimator
						.ofFloat(bottomBar, "translationY",
								new float[] { 0, bottomBar.getHeight() });
				animator.addListener(new HideOnAnimationEndListener(this));
				animator.setDuration(200).start();
			}
		}
	}

	/**
	 * Two presses within backPressInterval (2000) exit. For a first press at 0 and a second at
	 * 1500, 1500 < 2000 and the app exits; a second press at 2500 only shows the toast again and
	 * restarts the window.
	 */
	@Override
	public void onBackPressed() {
		long nowTime = System.currentTimeMillis();
		if ((nowTime - lastBackPressTime) >= backPressInterval) {
			ToastUtils.showToast("再按一次退出晨光小铺",
					(int) backPressInterval);
			lastBackPressTime = nowTime;
		} else {
			// The saved order map is cleared before exiting, so no cart survives into the next
			// launch.
			MGApplication.preferences
					.saveOrderMap(new HashMap<String, ArrayList<Product>>());

			ToastUtils.cancelToast();
			this.finish();
			// System.exit ends the whole process after finish, not just this activity.
			System.exit(0);
		}
	}

	@Override
	protected void onResume() {
		// foreground is set before super.onResume so other code sees it as soon as the activity
		// resumes.
		foreground = true;
		super.onResume();
		// The result of DateUtils.minutesBetween(now, lastRefresh) is compared with refreshDays
		// (30); at or above it a full onRefresh runs, which also resets lastRefresh.
		if (DateUtils.minutesBetween(new Date(), lastRefresh) >= refreshDays)
			onRefresh();
		updater.registerReceivers();

		// The order map is reloaded because other screens may have changed it while this one was
		// paused, and the calendar marks the dates that have orders.
		productsByDate = MGApplication.preferences.getOrderMap();
		calendar.setMarkDates(productsByDate.keySet());
		for (SwipeRefreshLayout page : pages) {
			AmazingListView listView = (AmazingListView) page
					.findViewById(R.id.listView);
			ProductListAdapter adapter = (ProductListAdapter) listView
					.getAdapter();
			adapter.notifyDataSetChanged();
		}

		refreshSummary();
	}

	@Override
	protected void onPause() {
		foreground = false;
		super.onPause();
	}

	/**
	 * Request code 1 with RESULT_OK rereads the orders and moves the calendar. The layout id
	 * R.layout.product_detail doubles as a request code, and that result only reloads products.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == 1) {
			if (resultCode == RESULT_OK) {
				productsByDate = MGApplication.preferences.getOrderMap();
				calendar.setMarkDates(productsByDate.keySet());

				// With no orders left, the calendar jumps to its first valid date; otherwise it
				// moves to the returned "date" extra when that is non-empty.
				if (productsByDate.keySet().isEmpty()) {
					calendar.setCurrentDate(calendar.getFirstValidDate());
				} else {
					if (data.getExtras() != null) {
						String currentDate = data.getExtras().getString("date");
						if (!StringUtils.isEmpty(currentDate))
							calendar.setCurrentDate(currentDate);
					}
				}
			}
		} else if (requestCode == R.layout.product_detail) {
			// This reload runs for any result code, including a cancel.
			new ProductLoadTask(this).execute();
		}
	}

	/**
	 * Runs only once scrolling settles. It shifts the pages array so the page now on screen moves
	 * to slot 1, then retags the neighbouring lists with the calendar's previous and next valid
	 * dates before telling pagerAdapter.
	 */
	@Override
	public void onPageScrollStateChanged(int state) {
		if (state == ViewPager.SCROLL_STATE_IDLE) {

			// The tag on each list view carries the date string that onPageSelected reads back to
			// drive the calendar.
			int currentIndex = viewPager.getCurrentItem();

			/*
			 * 滑动结束后，如果当前显示的不是中间页(viewPager.getCurrentItem() = 1)，则对
			 * pages 里的页面进行轮序
			 */
			if (currentIndex == 0) {
				// ①当前显示的是左边的页面，那就 让 左页 做 中页 ，让 中 页 做右页

				// 如果没有前一个有效日期
				if (calendar.getPrevValidDate() == null) {
					// 刷新中间页的 adapter
					AmazingListView listView1 = (AmazingListView) pages[1]
							.findViewById(R.id.listView);
					// With no previous date, the array is left as is and only the middle list gets
					// the next date, so the first date stays at slot 0.
					listView1.setTag(calendar.getNextValidDate());
					ProductListAdapter productListAdapter1 = (ProductListAdapter) listView1
							.getAdapter();
					productListAdapter1.notifyDataSetChanged();
				} else {
					// 否则，三页轮序
					SwipeRefreshLayout vg0 = pages[2];
					// From [A, B, C] this makes [C, A, B], putting the page that was at slot 0
					// into slot 1.
					pages[2] = pages[1];
					pages[1] = pages[0];
					pages[0] = vg0;

					// 重新定义页索引后，重新刷新 左页 adapter
					AmazingListView listView0 = (AmazingListView) pages[0]
							.findViewById(R.id.listView);
					listView0.setTag(calendar.getPrevValidDate());
					ProductListAdapter productListAdapter0 = (ProductListAdapter) listView0
							.getAdapter();
					productListAdapter0.notifyDataSetChanged();

					// 重新定义页索引后，重新刷新 右页 adapter
					AmazingListView listView2 = (AmazingListView) pages[2]
							.findViewById(R.id.listView);
					listView2.setTag(calendar.getNextValidDate());
					ProductListAdapter productListAdapter2 = (ProductListAdapter) listView2
							.getAdapter();
					productListAdapter2.notifyDataSetChanged();
				}

			} else if (currentIndex == 2) {
				// ②当前显示的是右边的页，那就 让右页 做中页，让中 页做 左页
				SwipeRefreshLayout vg0 = pages[0];
				// From [A, B, C] this makes [B, C, A], putting the page that was at slot 2 into
				// slot 1.
				pages[0] = pages[1];
				pages[1] = pages[2];
				pages[2] = vg0;

				// 重新定义页索引后，重新刷新 左页 adapter
				AmazingListView listView0 = (AmazingListView) pages[0]
						.findViewById(R.id.listView);
				listView0.setTag(calendar.getPrevValidDate());
				ProductListAdapter productListAdapter0 = (ProductListAdapter) listView0
						.getAdapter();
				productListAdapter0.notifyDataSetChanged();

				// 重新定义页索引后，重新刷新 右页 adapter
				AmazingListView listView2 = (AmazingListView) pages[2]
						.findViewById(R.id.listView);
				listView2.setTag(calendar.getNextValidDate());
				ProductListAdapter productListAdapter2 = (ProductListAdapter) listView2
						.getAdapter();
				productListAdapter2.notifyDataSetChanged();
			} else if (currentIndex == 1) {

				// 刷新左页 adapter
				AmazingListView listView0 = (AmazingListView) pages[0]
						.findViewById(R.id.listView);
				// The pages stay in place and only the two outer lists are retagged.
				listView0.setTag(calendar.getPrevValidDate());
				ProductListAdapter productListAdapter0 = (ProductListAdapter) listView0
						.getAdapter();
				productListAdapter0.notifyDataSetChanged();

				// 刷新右页 adapter
				AmazingListView listView2 = (AmazingListView) pages[2]
						.findViewById(R.id.listView);
				listView2.setTag(calendar.getNextValidDate());
				ProductListAdapter productListAdapter2 = (ProductListAdapter) listView2
						.getAdapter();
				productListAdapter2.notifyDataSetChanged();
			}

			/*
			 * 滑动完成后 通知 pagerAdapter 页面已更新
			 */
			pagerAdapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
	}

	/*
	 * 选中页面后的事件
	 */
	@Override
	public void onPageSelected(int page) {
		// 将日历切换到选中页的日期
		AmazingListView listView = (AmazingListView) pages[page]
				.findViewById(R.id.listView);
		// The tag is whatever onPageScrollStateChanged last set, and it may still be unset or
		// empty for a page never retagged.
		String date = (String) listView.getTag();
		// The calendar is changed only when it already has a current date, the tag differs from it
		// and the tag is non-empty, so selecting a page whose date is already current does
		// nothing.
		if (calendar.getCurrentDate() != null
				&& !calendar.getCurrentDate().equals(date)
				&& !StringUtils.isEmpty(date))
			calendar.setCurrentDate(date);
	}

	@Override
	public void onRefresh() {
		// Resetting lastRefresh first restarts the interval onResume checks.
		lastRefresh = new Date();

		calendar.refresh();

		new ProductLoadTask(this).execute();
		refreshSummary();
	}

	// for push message
	public static class MessageReceiver extends BroadcastReceiver {

		/**
		 * Holds the activity so a received message can be passed to its logMessage.
		 */
		final MainActivity activity;
	
		public MessageReceiver(MainActivity activity){
			this.activity = activity;
		}
	
		@Override
		public void onReceive(Context context, Intent intent) {
			// Only the single action it was registered for is handled; any other intent is
			// ignored.
			if ("com.briletec.jpushdemo.MESSAGE_RECEIVED_ACTION".equals(intent.getAction())) {
				String message = intent.getStringExtra("message");
				String extras = intent.getStringExtra("extras");
				StringBuilder showMsg = new StringBuilder();
				showMsg.append("message : " + message + "\n");
				// The extras line is added only when extras is non-empty; the message line is
				// always added, even when message is null.
				if (!StringUtils.isEmpty(extras))
					showMsg.append("extras : " + extras + "\n");

				activity.logMessage(showMsg.toString());
			}
		}
	}
}
