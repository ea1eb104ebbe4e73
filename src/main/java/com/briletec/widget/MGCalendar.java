/*
 * Shows a paged calendar, one seven-day row per page, loading its dates one month at a time
 * through a form POST to the URL given to init. LoadCalendarDataTask fetches a month in the
 * background and records it in months. It then passes the parsed dates to addToWeekView, which
 * merges a shared boundary week, fills the day buttons and adds to weekViews, the list the pager
 * adapter shows. When the pager stops scrolling, the month after the first day on the shown page
 * is fetched if it is not loaded yet. Tapping an enabled day calls setCurrentDate, which redraws
 * every cell and notifies the listener, so a listener must be set before any date becomes current.
 */
package com.briletec.widget;

import android.content.Context;
import android.os.AsyncTask;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.briletec.R;
import com.briletec.util.DateUtils;
import com.briletec.util.HttpUtils;
import com.briletec.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public class MGCalendar extends FrameLayout implements
		OnPageChangeListener {
	private Context context;
	private View view;
	private ViewPager vpWeek;

	private WeekPagerAdapter pageAdapter;

	/**
	 * Entry k holds the row view for positions 7k to 7k+6 of uniqueAllDates, and the adapter uses
	 * this list as its pages.
	 */
	List<View> weekViews = new ArrayList<View>();
	/**
	 * Date strings to highlight; setMarkDates swaps the whole set and it is applied on the next
	 * drawWeekView.
	 */
	private Set<String> markDates = new HashSet<String>();

	/**
	 * Months already received; onPostExecute uses it to drop repeat responses and
	 * onPageScrollStateChanged uses it to skip fetches.
	 */
	Set<String> months = new HashSet<String>();
	/**
	 * Position i is drawn on page i / 7 in column i % 7, so the list is read as rows of seven.
	 */
	private List<MGCalendarDate> uniqueAllDates = new ArrayList<MGCalendarDate>();// 日历数据

	private ChangeCurrentDateListener mChangeDateListener;

	String currentMonth;

	public MGCalendar(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;

		this.view = LayoutInflater.from(context).inflate(R.layout.mg_calendar,
				this, true);

		this.vpWeek = (ViewPager) this.view.findViewById(R.id.vp_week);

		this.pageAdapter = new WeekPagerAdapter(this);
		this.vpWeek.setAdapter(this.pageAdapter);

		this.vpWeek.setOnPageChangeListener(this);

		// No week views exist yet, so the adapter starts with zero pages; pages appear after the
		// first load calls notifyDataSetChanged.
		this.vpWeek.setCurrentItem(0);
	}

	/**
	 * Appends a month of dates and draws them into week rows. If the new month's first date equals
	 * the first date of the stored last row, that row is shared. For example, with 35 stored
	 * entries and a match at entry 28, columns 28 to 34 take the new entry only where the old one
	 * is disabled and the new one enabled. New entries from index 7 onward are then appended.
	 */
	final void addToWeekView(List<MGCalendarDate> dates) {
		if (dates == null || dates.isEmpty()) {
			return;
		}
		// First index whose cell must be drawn; by default only the newly appended entries.
		int last = this.uniqueAllDates.size();
		if (!this.uniqueAllDates.isEmpty()
				&& (dates.get(0).getDate().equals(this.uniqueAllDates.get(this.uniqueAllDates
						.size() - 7).getDate()))) {
			// 如果上一个日历数据中最后一行和新数据中第一行相同，就需要把第一行合并
			int originSize = this.uniqueAllDates.size();
			for (int i = 0; i < 7; i++) {
				if (!this.uniqueAllDates.get(originSize - 7 + i).isEnable()
						&& dates.get(i).isEnable()) {
					this.uniqueAllDates.set(originSize - 7 + i, dates.get(i));
				}
			}
			this.uniqueAllDates.addAll(dates.subList(7, dates.size()));

			// Steps back one row so the merged boundary week is drawn again with its updated
			// entries.
			last = last - 7;

		} else {
			this.uniqueAllDates.addAll(dates);
		}

		for (int i = last; i < this.uniqueAllDates.size(); i++) {
			MGCalendarDate date = this.uniqueAllDates.get(i);
			int index = i / 7;

			View weekView;
			// Rows that already exist are reused; only rows past the end of weekViews are
			// inflated.
			if (index < this.weekViews.size()) {
				weekView = this.weekViews.get(index);
			} else {
				weekView = LayoutInflater.from(this.context).inflate(
						R.layout.week_view, null);
				this.weekViews.add(weekView);
			}
			LinearLayout linearWeek = (LinearLayout) weekView
					.findViewById(R.id.ll_days);

			FrameLayout vgDate = (FrameLayout) linearWeek
					.getChildAt(i % 7);

			ImageButton ibDate = (ImageButton) vgDate.getChildAt(0);
			Button btnDate = (Button) vgDate.getChildAt(1);
			ibDate.setTag(date.getDate());

			// Dates are split on '-' and the third part is the day; on the first of a month the
			// day is replaced by the month number plus 月, so a month part of "03" shows as "3月" in
			// smaller text.
			String day = date.getDate().split("-")[2];
			if ("01".equals(day)) {
				day = Integer.parseInt(date.getDate().split("-")[1]) + "月";
				btnDate.setTextSize(11f);
			}

			btnDate.setText(day);
			if (date.isEnable()) {
				btnDate.setTextColor(this.context.getResources().getColor(
						android.R.color.black));
				btnDate.setTag(date.getDate());
				btnDate.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						MGCalendar.this.setCurrentDate((String) v.getTag());
					}
				});
			} else {
				btnDate.setTextColor(context.getResources().getColor(
						android.R.color.darker_gray));
				btnDate.setTag(date.getDate());
			}
		}

		// Makes the pager ask getCount and getItemPosition again so the new rows become pages.
		this.pageAdapter.notifyDataSetChanged();
	}

	/**
	 * Finds the page through indexOf with an enabled entry whose month is the date's own yyyy-MM
	 * part; equals compares date, month and status, so all three must match. If nothing matches,
	 * indexOf gives -1 and -1 / 7 is 0, so the first page is shown.
	 */
	private void drawWeekView(String currentDate) {
		int currentPage = this.uniqueAllDates.indexOf(new MGCalendarDate(
				extractMonth(currentDate), currentDate, true)) / 7;
		if (this.vpWeek.getCurrentItem() != currentPage) {
			this.vpWeek.setCurrentItem(currentPage);
		}
		// Every cell is redrawn, not just the current page, so highlights that run across page
		// edges stay consistent.
		for (int i = 0; i < this.uniqueAllDates.size(); i++) {
			ViewGroup dateContainer = (ViewGroup) ((ViewGroup) weekViews
					.get(i / 7)).getChildAt(i % 7);

			MGCalendarDate date = this.uniqueAllDates.get(i);
			final MGCalendarDate prevDate;
			// At either end of the list an empty MGCalendarDate with a null date is used, which
			// counts as unmarked unless markDates holds null.
			if (i - 1 < 0) {
				prevDate = new MGCalendarDate();
			} else {
				prevDate = this.uniqueAllDates.get(i - 1);
			}
			final MGCalendarDate nextDate;
			if (i + 1 > this.uniqueAllDates.size() - 1) {
				nextDate = new MGCalendarDate();
			} else {
				nextDate = this.uniqueAllDates.get(i + 1);
			}
			ImageButton ibDate = (ImageButton) dateContainer
					.getChildAt(0);

			Button btnDate = (Button) dateContainer
					.getChildAt(1);

			if (date.isEnable()) {
				btnDate.setTextColor(context.getResources().getColor(
						android.R.color.black));
				btnDate.setTag(date.getDate());
				btnDate.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						MGCalendar.this.setCurrentDate((String) v.getTag());
					}
				});
			} else {
				btnDate.setTextColor(context.getResources().getColor(
						android.R.color.darker_gray));
				btnDate.setTag(date.getDate());
			}
			// Unmarked cells lose any highlight background; an enabled current date gets the
			// selected_date image.
			if (!markDates.contains(date.getDate())) {
				ibDate.setImageResource(android.R.color.transparent);
				ibDate.setBackgroundResource(android.R.color.transparent);
				if (btnDate.isEnabled()) {
					if (date.getDate().equals(this.currentDate)) {
						ibDate.setImageResource(R.drawable.selected_date);
					} else {
						ibDate.setImageResource(android.R.color.transparent);
					}
				}
			} else {
				// Marked cells pick a background from their neighbours so runs of marked days
				// join: both neighbours marked gives hl_both_date, only the previous gives
				// hl_right_date, only the next gives hl_left_date, and neither gives none.
				if (markDates.contains(prevDate.getDate())
						&& markDates.contains(nextDate.getDate())) {
					ibDate.setBackgroundResource(R.drawable.hl_both_date);
				} else if (markDates.contains(prevDate.getDate())
						&& !markDates.contains(nextDate.getDate())) {
					ibDate.setBackgroundResource(R.drawable.hl_right_date);
				} else if (!markDates.contains(prevDate.getDate())
						&& markDates.contains(nextDate.getDate())) {
					ibDate.setBackgroundResource(R.drawable.hl_left_date);
				} else if (!markDates.contains(prevDate.getDate())
						&& !markDates.contains(nextDate.getDate())) {
					ibDate.setBackgroundResource(android.R.color.transparent);
				}
				if (date.getDate().equals(this.currentDate)) {
					ibDate.setImageResource(R.drawable.select_date);
				} else {
					ibDate.setImageResource(R.drawable.hl_date);
				}
				btnDate.setTextColor(this.context.getResources().getColor(
						android.R.color.white));
			}
		}
	}

	/**
	 * Takes the first seven characters, the yyyy-MM part of a yyyy-MM-dd string.
	 */
	private String extractMonth(String currentDate) {
		return currentDate.substring(0, 7);
	}

	/**
	 * A null month sends the form with no month field.
	 */
	private void loadCalendarData(final String month,
			LoadedDatesListener loadedDatesListener) {
		new LoadCalendarDataTask(this, loadedDatesListener).execute(month);
	}

	/**
	 * Parses a yyyy-MM string, adds one month with DateUtils and formats it back to yyyy-MM.
	 */
	private String nextMonth(String currentDate) {
		return DateUtils.format(
				DateUtils.addMonths(DateUtils.parse(currentDate, "yyyy-MM"), 1),
				"yyyy-MM");
	}

	String currentDate;

	public String getCurrentDate() {
		return this.currentDate;
	}

	/**
	 * Gives the first enabled date in list order, or null when none is enabled or nothing is
	 * loaded.
	 */
	public String getFirstValidDate() {
		for (MGCalendarDate date : this.uniqueAllDates) {
			if (date.isEnable()) {
				return date.getDate();
			}
		}
		return null;
	}

	/**
	 * Scans forward from the current date's index. If the current date is not found, index is -1,
	 * so the scan starts at 0 and gives the first enabled date.
	 */
	public String getNextValidDate() {
		if (StringUtils.isEmpty(this.currentDate)) {
			return null;
		}
		MGCalendarDate tempDate = new MGCalendarDate(
				extractMonth(this.currentDate), this.currentDate, true);

		int index = this.uniqueAllDates.indexOf(tempDate);
		for (int i = index + 1; i < this.uniqueAllDates.size(); i++) {
			MGCalendarDate date = this.uniqueAllDates.get(i);
			if (date.isEnable()) {
				return date.getDate();
			}
		}
		return null;
	}

	/**
	 * Scans backward from the current date; if it is not found, the loop starts at -2 and null is
	 * returned.
	 */
	public String getPrevValidDate() {
		if (StringUtils.isEmpty(this.currentDate)) {
			return null;
		}
		MGCalendarDate tempDate = new MGCalendarDate(
				extractMonth(this.currentDate), this.currentDate, true);

		int index = this.uniqueAllDates.indexOf(tempDate);
		for (int i = index - 1; i >= 0; i--) {
			MGCalendarDate date = this.uniqueAllDates.get(i);
			if (date.isEnable()) {
				return date.getDate();
			}
		}
		return null;
	}

	public void init(String dataSource_url) {
		// The URL is stored before loading because the background task reads dataSource_url.
		this.dataSource_url = dataSource_url;
		loadCalendarData(null, null);
	}

	/**
	 * Compares only against the first enabled entry; gives false when no entry is enabled.
	 */
	public boolean isFirstValidDate(String date) {
		for (MGCalendarDate calDate : this.uniqueAllDates) {
			if (calDate.isEnable()) {
				return calDate.getDate().equals(date);
			}
		}

		return false;
	}

	String dataSource_url;

	@Override
	public void onPageScrollStateChanged(int state) {
		// Acts only once scrolling has settled, so a fling triggers at most one check.
		if (state == ViewPager.SCROLL_STATE_IDLE) {

			// Index of the first day on the shown page; page 3 gives index 21.
			int index = this.vpWeek.getCurrentItem() * 7;
			MGCalendarDate date = this.uniqueAllDates.get(index);
			if (!this.months.contains(nextMonth(date.getMonth()))) {
				loadCalendarData(nextMonth(date.getMonth()), null);
			}
		}
	}

	@Override
	public void onPageScrolled(int i, float v, int i2) {
	}

	@Override
	public void onPageSelected(int i) {
	}

	/**
	 * Reloads only when nothing has been loaded.
	 */
	public void refresh() {
		if (this.uniqueAllDates.isEmpty())
			init(this.dataSource_url);
	}

	public void setCurrentDate(String currentDate) {
		// The old value is kept before it is overwritten so the listener receives both dates.
		String mOldDate = this.currentDate;
		this.currentMonth = extractMonth(currentDate);
		this.currentDate = currentDate;
		drawWeekView(currentDate);
		this.mChangeDateListener.onChangeDate(mOldDate, this.currentDate);
	}

	public void setMarkDates(Set<String> markDates) {
		this.markDates = markDates;
	}

	public void setOnChangeCurrentDateListener(
			ChangeCurrentDateListener changeListener) {
		this.mChangeDateListener = changeListener;
	}

	public interface ChangeCurrentDateListener {
		public void onChangeDate(String oldDate, String newDate);
	}

	interface LoadedDatesListener {

		public abstract void onLoaded();

	}

	/**
	 * Posts the month request off the main thread, then parses and applies the reply in
	 * onPostExecute on the main thread.
	 */
	static class LoadCalendarDataTask extends AsyncTask<String, Integer, String> {
		final MGCalendar calendar;
		private LoadedDatesListener loadedDatesListener;

		public LoadCalendarDataTask(MGCalendar calendar, LoadedDatesListener loadedDatesListener) {
			this.calendar = calendar;
			this.loadedDatesListener = loadedDatesListener;
		}

		@Override
		protected String doInBackground(String... params) {
			String jsonText = null;
			try {
				Map<String, String> data = new HashMap<String, String>();
				if (params[0] != null) {
					data.put("month", params[0]);
				}
				jsonText = HttpUtils.postForm(calendar.dataSource_url, data);
			} catch (Exception e) {
				// Any failure leaves jsonText null, and onPostExecute then does nothing.
				e.printStackTrace();
			}
			return jsonText;
		}

		@Override
		protected void onPostExecute(String jsonText) {
			if (jsonText != null) {
				try {
					JSONObject json = new JSONObject(jsonText);
					String month = json.getString("month");
					// Set.add returns false for a month already present, which drops duplicate
					// replies; the month is recorded before the dates are parsed.
					if (!this.calendar.months.add(month))
						return;
					Gson gson = new Gson();
					List<MGCalendarDate> dates = gson.fromJson(
							json.getJSONArray("dates").toString(),
							new TypeToken<List<MGCalendarDate>>() {
							}.getType());

					// Each date takes the reply's month, which the equals-based lookups rely on.
					for (MGCalendarDate date : dates) {
						date.setMonth(month);
					}

					// Only the first reply sets currentMonth.
					this.calendar.currentMonth = this.calendar.currentMonth == null ? json
							.getString("month") : this.calendar.currentMonth;
							if(this.loadedDatesListener !=null ){
								this.loadedDatesListener.onLoaded();
							}
							this.calendar.addToWeekView(dates);
							// After the first load, the first enabled date becomes current, which
							// draws the rows and calls the listener.
							if (this.calendar.currentDate == null) {
								this.calendar
										.setCurrentDate(this.calendar.getFirstValidDate());
							}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Equality and hashing cover date, month and status, so indexOf finds an entry only when all
	 * three match.
	 */
	public static class MGCalendarDate {
		private String month;
		private String date;
		private boolean status;

		public MGCalendarDate() {
		}

		public MGCalendarDate(String month, String date, boolean status) {
			this.month = month;
			this.date = date;
			this.status = status;
		}

		public MGCalendarDate(String date, boolean status) {
			this.date = date;
			this.status = status;
		}

		@Override
		public boolean equals(Object obj) {
			if ( this == obj)
				return true;
			 if ( obj == null)
			            return false;
			        if ( getClass() != obj.getClass())
			            return false;
			        MGCalendarDate other = (MGCalendarDate ) obj;
			        if ( date == null) {
			            if ( other.date != null)
			                return false;
			        } else if ( !date.equals(other.date) )
			            return false;
			        if ( month == null) {
			            if ( other.month != null)
			                return false;
			        } else if ( !month.equals(other.month) )
			            return false;
			        if ( status != other.status)
			            return false;
			        return true;

		}

		public String getDate() {
			return this.date;
		}

		public String getMonth() {
			return this.month;
		}

		@Override
		public int hashCode() {
			 final int prime  = 31;
		        int result  = 1;
		        result  = prime * result  + (( date  == null ) ? 0 : date. hashCode() );
		        result  = prime * result  + (( month  == null ) ? 0 : month. hashCode()) ;
		        result  = prime * result  + ( status  ? 1231 : 1237);
		        return result ;
		}

		public boolean isEnable() {
			return this.status;
		}

		public void setDate(String date) {
			this.date = date;
		}

		public void setMonth(String month) {
			this.month = month;
		}

		public void setStatus(boolean status) {
			this.status = status;
		}
	}

	/**
	 * Each page is the weekViews entry at the same index, shared with the calendar rather than
	 * created here.
	 */
	public static class WeekPagerAdapter extends PagerAdapter {

		final MGCalendar calendar;

		public WeekPagerAdapter(MGCalendar calendar) {
			this.calendar = calendar;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			if (!this.calendar.weekViews.isEmpty()) {
				container.removeView(this.calendar.weekViews.get(position));
			}
		}

		@Override
		public int getCount() {
			return this.calendar.weekViews.size();
		}

		@Override
		public int getItemPosition(Object object) {
			// index of a known week view, otherwise POSITION_NONE
			for (int i = 0; i < this.calendar.weekViews.size(); i++) {
				if (object == this.calendar.weekViews.get(i)) {
					return i;
				}
			}
			return -2;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			// The same view object is returned as the page key, which is why isViewFromObject
			// compares by identity.
			View weekView = this.calendar.weekViews.get(position);
			container.addView(weekView);
			return weekView;
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}
	}
}
