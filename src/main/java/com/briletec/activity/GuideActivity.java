/*
 * Shows a three-page image guide in a ViewPager, with an animated cursor under the current page
 * and an enter button visible only on the last page. initPages must run before the
 * GuidePagerAdapter is created, because the adapter receives the filled pages list. Back uses a
 * press-twice-to-exit pattern that also clears the stored cart.
 */
package com.briletec.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.nineoldandroids.animation.ObjectAnimator;
import com.briletec.MGApplication;
import com.briletec.R;
import com.briletec.model.Product;
import com.briletec.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GuideActivity extends Activity implements ViewPager.OnPageChangeListener {

	ViewPager pager;
	ImageView cursorView;
	Button enterButton;

	List<ImageView> pages = new ArrayList<ImageView>();

	/**
	 * Sets the window in milliseconds for the second back press; it also serves as the toast
	 * duration.
	 */
	private long intervalMillis = 2000;
	private long lastBackTime = 0;

	private void initPages() {
		// One LayoutParams instance is shared by all three pages.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		ImageView view1 = new ImageView(this);
		view1.setLayoutParams(params);
		view1.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
		view1.setImageResource(R.drawable.guide1);

		ImageView view2 = new ImageView(this);
		view2.setLayoutParams(params);
		view2.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
		view2.setImageResource(R.drawable.guide2);

		ImageView view3 = new ImageView(this);
		view3.setLayoutParams(params);
		view3.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
		view3.setImageResource(R.drawable.guide3);

		pages.add(view1);
		pages.add(view2);
		pages.add(view3);
	}

	public void onBackPressed() {
		long currentTime = System.currentTimeMillis();
		// A first press, or one at least two seconds after the last, only shows a toast and
		// records the time; for example, presses at 0 and 1500 ms exit, while presses at 0 and
		// 2500 ms do not.
		if (currentTime - lastBackTime >= intervalMillis) {
			ToastUtils.showToast("再按一次退出晨光早点", (int) intervalMillis);
			lastBackTime = currentTime;
		} else {
			// Exiting saves an empty order map to clear the cart, cancels the toast, then finishes
			// and ends the process with System.exit.
			MGApplication.preferences.saveOrderMap(new HashMap<String, ArrayList<Product>>());
			ToastUtils.cancelToast();
			finish();
			System.exit(0);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_guide);

		pager = (ViewPager) findViewById(R.id.guide_viewpager);
		cursorView = (ImageView) findViewById(R.id.guide_cursorImageView);
		enterButton = (Button) findViewById(R.id.guide_enterButton);

		pager.setOnPageChangeListener(this);

		initPages();

		pager.setAdapter(new GuidePagerAdapter(this, pages));

		enterButton.setOnClickListener(new GuideEnterListener(this));
	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public void onPageSelected(int position) {
		// slide the page indicator under the selected page
		ObjectAnimator.ofFloat(cursorView, "translationX", new float[] { position * cursorView.getWidth() }).start();

		// Index 2 is the last of the three pages added in initPages.
		if (position == 2) {
			enterButton.setVisibility(View.VISIBLE);
		} else {
			enterButton.setVisibility(View.GONE);
		}
	}
}
