/*
 * Pages through the ImageViews held in ProductDetailActivity.pageViews. Each position adds the
 * matching view to the pager container and returns that same view as the page key. The view is
 * removed again when the pager drops the page.
 */
package com.briletec.activity;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class ImagePagerAdapter extends PagerAdapter {
  final ProductDetailActivity activity;

  public ImagePagerAdapter(ProductDetailActivity activity) {
    this.activity = activity;
  }

  @Override
public void destroyItem(ViewGroup container, int position, Object object) {
	container.removeView(activity.pageViews.get(position));
}

@Override
public int getCount() {
	// The count is read live from the activity's list, so notifyDataSetChanged must be called
	// after that list changes.
	return activity.pageViews.size();
}

@Override
public Object instantiateItem(ViewGroup container, int position) {
	ImageView v = activity.pageViews.get(position);
	container.addView(v);
	return v;
}

@Override
public boolean isViewFromObject(View view, Object object) {
	// This identity check works because instantiateItem returns the page view itself as the key.
	return view == object;
}

}
