/*
 * Pager adapter over a fixed list of prepared ImageViews, where each page's key object is the view
 * itself.
 */
package com.briletec.activity;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

class GuidePagerAdapter extends PagerAdapter {
	final GuideActivity activity;
	private final List<ImageView> pages;

	GuidePagerAdapter(GuideActivity activity, List<ImageView> pages) {
		this.activity = activity;
		this.pages = pages;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// Removes the view by position from the same list, so that list must not change while the
		// pager uses it.
		container.removeView(pages.get(position));
	}

	@Override
	public int getCount() {
		return pages.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		container.addView(pages.get(position));
		return pages.get(position);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// Comparing by identity works because instantiateItem returns the very view it added.
		return view == object;
	}
}
