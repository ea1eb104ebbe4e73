/*
 * Keeps the two list pages of the main screen in step with the calendar when its current date
 * moves from fromDate to toDate. Each page's AmazingListView carries a date string in its tag,
 * which ProductListAdapter reads to decide which products appear selected. So this listener retags
 * a page, tells that page's adapter to redraw, and slides the pager to it.
 */
package com.briletec.activity;

import com.briletec.R;
import com.briletec.util.DateUtils;
import com.briletec.widget.AmazingListView;
import com.briletec.widget.MGCalendar.ChangeCurrentDateListener;

class CalendarDateChangeListener implements ChangeCurrentDateListener{
	final MainActivity mainActivity;

	CalendarDateChangeListener(MainActivity activity){
		mainActivity = activity;
	}
	
	@Override
	public void onChangeDate(String fromDate, String toDate) {
		// Calendar marks are refreshed first, so only dates that still hold selections are marked.
		this.mainActivity.calendar.setMarkDates(this.mainActivity.productsByDate.keySet());
		
		if(this.mainActivity.calendar.isFirstValidDate(toDate)){
			if(this.mainActivity.viewPager.getCurrentItem() == 0){
				AmazingListView alv = (AmazingListView) this.mainActivity.pages[1].findViewById(R.id.listView);
				alv.setTag(this.mainActivity.calendar.getNextValidDate());
				((ProductListAdapter) alv.getAdapter()).notifyDataSetChanged();
			}
			else{
				AmazingListView alv = (AmazingListView) this.mainActivity.pages[0].findViewById(R.id.listView);
				alv.setTag(toDate);
				((ProductListAdapter) alv.getAdapter()).notifyDataSetChanged();
				
				this.mainActivity.viewPager.setCurrentItem(0, true);
			}
		}
		else if(this.mainActivity.calendar.isFirstValidDate(fromDate)){
			AmazingListView alv = (AmazingListView) this.mainActivity.pages[1].findViewById(R.id.listView);
			alv.setTag(toDate);
			((ProductListAdapter) alv.getAdapter()).notifyDataSetChanged();
			
			this.mainActivity.viewPager.setCurrentItem(1, true);
		}
		else{
			// Neither end is the first valid date, so the sign of the day gap picks the page: dir
			// is +1 or -1, and dir 1 selects pages[0].
			int dayDiff = DateUtils.daysBetween(
					DateUtils.parse(fromDate, "yyyy-MM-dd")
					, DateUtils.parse(toDate, "yyyy-MM-dd"));
			
			if(dayDiff != 0){
				// direction of the date change selects the page to update
				int dir = dayDiff / Math.abs(dayDiff);
				if(dir != 0){
					AmazingListView alv = (AmazingListView) this.mainActivity.pages[1-dir].findViewById(R.id.listView);
					alv.setTag(toDate);
					((ProductListAdapter) alv.getAdapter()).notifyDataSetChanged();
					
					if(this.mainActivity.viewPager.getCurrentItem() != 1-dir)
						this.mainActivity.viewPager.setCurrentItem(1-dir, true);
				}
			}
		}
	}
	
}
