/*
 * Shows one product: name, price and unit, an image carousel with indicator dots, a key/value
 * instructions list, and comments from ProductCommentsTask. The product arrives serialized in the
 * launching intent; if it does not, ProductByIdLoadTask fetches it by the productId query
 * parameter of the intent's data URI. The carousel pads the real images with one copy at each end
 * so swiping wraps around, and the page listener jumps off these copies once scrolling settles.
 * Touches on the scroll view hide the bottom cart panel, and a scroll released at the end of the
 * content loads comments again.
 */
package com.briletec.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.ScrollView;
import android.widget.TextView;

import com.briletec.R;
import com.briletec.common.ImageLoader;
import com.briletec.model.Product;
import com.briletec.util.DisplayUtils;
import com.briletec.widget.ClearEditText;
import com.briletec.widget.MGToolbar;
import com.nineoldandroids.animation.ObjectAnimator;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProductDetailActivity extends FragmentActivity implements
		ViewPager.OnPageChangeListener, View.OnTouchListener {
	private MGToolbar toolbar;

	private ScrollView scrollView;
	private ViewPager pager;
	private ViewGroup pageContainer;
	ImageButton favoriteBtn;

	private ImageView[] dots;

	private TextView nameText;
	private TextView priceText;
	private TextView unitText;

	private LinearLayout instructionsLayout;

	LinearLayout cartBar;
	private ImageButton cartBtn;

	LinearLayout bottomPanel;
	ClearEditText inputEdit;
	Button addBtn;

	/**
	 * Holds the carousel pages, which number the image count plus two; the wrap-around logic
	 * relies on that size.
	 */
	List<ImageView> pageViews = new ArrayList<ImageView>();
	private ImageLoader imageLoader;

	private String[] imageUrls;
	/**
	 * Set by a move and cleared by the next release, so a plain tap never triggers a comments
	 * load.
	 */
	private boolean scrolled;
	Product product;
	/**
	 * While true, onTouch skips a further comments load; nothing in this class sets it.
	 */
	boolean loadingMore;

	@Override
	public void onBackPressed() {
		// Back first closes the bottom input panel if it is showing; only the next back returns
		// RESULT_OK with the original intent and closes the screen.
		if (bottomPanel.getVisibility() == View.VISIBLE) {
			hideBottomPanel();
		} else {
			setResult(RESULT_OK, getIntent());
			finish();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.product_detail);

		imageLoader = new ImageLoader(this, true);

		scrollView = (ScrollView) findViewById(R.id.detail_scrollview);
		toolbar = (MGToolbar) findViewById(R.id.detail_toolbar);
		pageContainer = (ViewGroup) findViewById(R.id.detail_page_dots);
		pager = (ViewPager) findViewById(R.id.detail_pager);
		favoriteBtn = (ImageButton) findViewById(R.id.detail_favorite);
		nameText = (TextView) findViewById(R.id.detail_name);
		priceText = (TextView) findViewById(R.id.detail_price);
		unitText = (TextView) findViewById(R.id.detail_unit);
		instructionsLayout = (LinearLayout) findViewById(R.id.detail_instructions);
		cartBar = (LinearLayout) findViewById(R.id.product_cart_bar);
		cartBtn = (ImageButton) findViewById(R.id.detail_cart);
		bottomPanel = (LinearLayout) findViewById(R.id.product_cart_bottom);
		inputEdit = (ClearEditText) findViewById(R.id.product_cart_input);
		addBtn = (Button) findViewById(R.id.product_cart_add);

		// This extra decides where the product comes from: a Product shows at once, otherwise it
		// is loaded by id from the data URI.
		product = (Product) getIntent().getSerializableExtra("detail_key");

		scrollView.setOnTouchListener(this);
		toolbar.setLeftBtnOnClickListener(new ProductBackClickListener(this));
		favoriteBtn.setOnClickListener(new ProductFavoriteClickListener(this));
		cartBtn.setOnClickListener(new ProductCartClickListener(this));
		addBtn.setOnClickListener(new ProductAddToCartClickListener(this));

		if (product != null) {
			showProduct(product);
		} else {
			// A launch with neither the extra nor a data URI throws here.
			String url = getIntent().getData().getQueryParameter("productId");
			new ProductByIdLoadTask(this).execute(url);
		}
	}

	void showProduct(Product product) {
		toolbar.setTitle(product.getName());
		nameText.setText(product.getName());
		priceText.setText(String.format("￥%.2f", product.getPrice()));
		unitText
				.setText(String.format(getResources().getString(R.string.unit),
						product.getUnit()));

		// images is a comma-separated list of paths appended to the shop host; for example,
		// "/a.jpg,/b.jpg" gives two dots and four pages.
		imageUrls = product.getImages().split(",");
		dots = new ImageView[imageUrls.length];
		// 初始化小圆点，并添加到容器中
		for (int i = 0; i < dots.length; i++) {
			ImageView v = new ImageView(this);
			LayoutParams params = new LayoutParams(
					DisplayUtils.dipToPx(this, 10.0f), DisplayUtils.dipToPx(this, 10.0f));
			params.setMargins(DisplayUtils.dipToPx(this, 2.0f), 0,
					DisplayUtils.dipToPx(this, 2.0f), 0);
			v.setLayoutParams(params);
			dots[i] = v; // 保存到数组中
			// Only the first dot starts focused, which matches the pager starting on page 1, the
			// first real image.
			if (i == 0) {
				dots[i].setBackgroundResource(R.drawable.page_indicator_focused);
			} else {
				dots[i]
						.setBackgroundResource(R.drawable.page_indicator_unfocused);
			}
			pageContainer.addView(v);
		}

		// 添加ViewPager中显示的所有图片
		for (int i = 0; i < imageUrls.length + 2; i++) {
			ImageView imageView = new ImageView(this);
			imageView.setLayoutParams(new LayoutParams(
					LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
			imageView.setScaleType(ScaleType.FIT_XY);

			// 显示图片
			int index = (i + imageUrls.length - 1) % imageUrls.length;
			String imgUrl = "http://www.shop.example" + imageUrls[index];
			imageLoader.displayImage(imgUrl, imageView);

			pageViews.add(imageView);
		}

		// 设置ViewPager adapter
		pager.setAdapter(new ImagePagerAdapter(this));
		pager.setOnPageChangeListener(this);
		// Starting on page 1 leaves a padding page to swipe back to.
		pager.setCurrentItem(1);

		// 展示商品详情
		LayoutParams insParams = new LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);
		insParams.setMargins(0, DisplayUtils.dipToPx(this, 3.0f), 0,
				DisplayUtils.dipToPx(this, 3.0f));
		try {
			JSONArray detailsJson = new JSONArray(product.getInstruction());
			// Existing children are cleared only when there is at least one entry, so an empty
			// array leaves them as they are. Invalid JSON is logged and also leaves them. A
			// failure partway keeps the rows already added.
			if (detailsJson.length() > 0) {
				instructionsLayout.removeAllViews();
			}
			for (int i = 0; i < detailsJson.length(); i++) {
				JSONObject obj = detailsJson.getJSONObject(i);
				LinearLayout linearLayout = new LinearLayout(this);

				linearLayout.setOrientation(LinearLayout.HORIZONTAL);
				final TextView keyView = new TextView(this);
				final TextView valueView = new TextView(this);
				keyView.setText(obj.getString("key") + "：");
				keyView.setTextColor(Color.BLACK);
				keyView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f);
				valueView.setText(obj.getString("value"));
				valueView.setTextColor(Color.GRAY);
				valueView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f);
				linearLayout.addView(keyView);
				linearLayout.addView(valueView);
				// The same params object is reused for every row, which gives each row a 3dp top
				// and bottom margin.
				instructionsLayout.addView(linearLayout, insParams);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		loadComments(product);
	}

	final void loadComments(Product product) {
		ProductCommentsTask task = new ProductCommentsTask(this);
		task.execute(product.getId());
	}

	@Override
	public void onPageScrollStateChanged(int index) {
		// Jumps only once the pager is idle, and without animation: from the leading copy at page
		// 0 to the last real page (size - 2), and from the trailing copy at size - 1 to the first
		// real page (1). With 3 images there are 5 pages, so page 0 goes to 3 and page 4 goes to
		// 1.
		if (index == ViewPager.SCROLL_STATE_IDLE) {
			int currentItem = pager.getCurrentItem();
			if (currentItem == 0) {
				pager.setCurrentItem(pageViews.size() - 2, false);
			} else if (currentItem == pageViews.size() - 1) {
				pager.setCurrentItem(1, false);
			}
		}
	}

	@Override
	public void onPageScrolled(int index, float arg1, int arg2) {

	}

	@Override
	public void onPageSelected(int index) {
		// Padding pages are first mapped to the real page they mirror, and then a page becomes a
		// dot as (index - 1) mod image count. With 3 images, page 4 becomes page 1 and dot 0, page
		// 3 gives dot 2, and page 0 becomes page 3 and dot 2.
		if (index == 0) {
			index = pageViews.size() - 2;
		} else if (index == pageViews.size() - 1) {
			index = 1;
		}
		int current = (index - 1) % (pageViews.size() - 2);
		updateDots(current);
	}

	private void updateDots(int current) {
		for (int i = 0; i < dots.length; i++) {
			if (i == current) {
				dots[i].setBackgroundResource(R.drawable.page_indicator_focused);
			} else {
				dots[i]
						.setBackgroundResource(R.drawable.page_indicator_unfocused);
			}
		}
	}

	@Override
	public boolean onTouch(View view, MotionEvent ev) {
		// 隐藏底部输入面板
		hideBottomPanel();

		// A move marks a scroll; the release after a scroll then checks whether the view has
		// reached the bottom.
		switch (ev.getAction()) {
		case MotionEvent.ACTION_MOVE:
			scrolled = true;
			break;
		case MotionEvent.ACTION_UP:
			if (scrolled && !loadingMore) {
				scrolled = false;
				ScrollView scrollView = (ScrollView) view;
				View v = scrollView.getChildAt(0);
				// The view counts as at the bottom when the child's height is at most scrollY plus
				// the viewport height; for example, content 2000, viewport 800 and scrollY 1200
				// loads more comments.
				if (v.getMeasuredHeight() <= view.getScrollY()
						+ view.getHeight() && product != null) {
					loadComments(product);
				}
			}
			break;
		}

		// Returning false leaves the event to the ScrollView, so scrolling still works.
		return false;
	}

	final void hideBottomPanel() {
		// Slides the panel down by its own height over 200 ms; BottomPanelHideListener, given this
		// activity, handles the end of the animation.
		if (bottomPanel.getVisibility() == View.VISIBLE) {
			ObjectAnimator animator = ObjectAnimator.ofFloat(
					bottomPanel, "translationY", new float[] { 0,
							bottomPanel.getHeight() });
			animator.addListener(new BottomPanelHideListener(this));
			animator.setDuration(200L).start();
		}
	}
}
