/*
 * Pager adapter over MainActivity's fixed array of SwipeRefreshLayout pages. Pages are never
 * created here, only attached and detached, so each page keeps its list and tag across swipes.
 */
package com.briletec.activity;

import android.support.v4.view.PagerAdapter;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;

public class MainPagerAdapter extends PagerAdapter{
	final MainActivity mainActivity;

	public MainPagerAdapter(MainActivity activity){
		mainActivity = activity;
	}
	
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView(mainActivity.pages[position]);
	}

	@Override
	public int getCount() {
		return this.mainActivity.pages.length;
	}

	@Override
	public int getItemPosition(Object object) {
        // Returning the page's index tells the pager that a known page is unchanged; any other
        // object gets POSITION_NONE and is dropped.
        for (int i = 0; i < this.mainActivity.pages.length; i++) {
            if (object == this.mainActivity.pages[i]) {
                return i;
            }
        }
    	return PagerAdapter.POSITION_NONE;
	}
	
	@Override
    public Object instantiateItem(ViewGroup container, int position) {
		SwipeRefreshLayout currentPage = this.mainActivity.pages[position];
    	if (container.indexOfChild(currentPage) >= 0) {
            // Remove the page from the container before adding it again
            container.removeView(currentPage);
        }
        container.addView(currentPage);
        return currentPage;
    }
	
	@Override
	public boolean isViewFromObject(View arg0, Object arg1) {
		// Identity comparison works because instantiateItem returns the page view itself as the
		// key.
		return arg0 == arg1;
	}

}
