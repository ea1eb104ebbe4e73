/*
 * Measures and lays out a separate header view and updates it whenever the list scrolls or is laid
 * out. It draws the header over the rows, pinned at the top or shifted up as the next section
 * arrives. The adapter decides the header's state and content.
 */
package com.briletec.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * A ListView that keeps the header of the section at its top pinned there; the next section's
 * first row pushes it up and out.
 */
public class AmazingListView extends ListView implements AbsListView.OnScrollListener {
	/**
	 * The adapter as passed in, kept so its pinned-header methods can be called.
	 */
	private AmazingAdapter adapter;
	private View headerView;
	/**
	 * Set by configureHeaderView and read by dispatchDraw. It is false whenever there is no
	 * header, no adapter, or a GONE state.
	 */
	private boolean headerVisible;
	private int headerWidth, headerHeight;

	public AmazingListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// The list listens to itself, so a scroll listener set later replaces this one and stops
		// the header updates.
		setOnScrollListener(this);
	}

	public void setPinnedHeaderView(View view) {
		headerView = view;
		// The fading edge is turned off once a header is pinned.
		if (headerView != null)
			setFadingEdgeLength(0);
		requestLayout();
	}

	/**
	 * The adapter as set, not the header/footer wrapper that ListView keeps.
	 */
	@Override
	public AmazingAdapter getAdapter() {
		return adapter;
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		// Throws ClassCastException for any adapter that is not an AmazingAdapter.
		this.adapter = (AmazingAdapter) adapter;
		super.setAdapter(adapter);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		if (headerView != null) {
			// The header is not a child, so it is measured here with the list's own specs.
			measureChild(headerView, widthMeasureSpec, heightMeasureSpec);
			headerWidth = headerView.getMeasuredWidth();
			headerHeight = headerView.getMeasuredHeight();
		}
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		if (headerView != null) {
			// Placed at the top after the rows, then set up for the first visible row.
			headerView.layout(0, 0, headerWidth, headerHeight);
			configureHeaderView(getFirstVisiblePosition());
		}
	}

	void configureHeaderView(int position) {
		// A position past the end, as can happen while the data shrinks, hides the header.
		if (headerView == null || adapter == null || position >= adapter.getCount()) {
			headerVisible = false;
			return;
		}
		switch (adapter.getPinnedHeaderState(position)) {
		case AmazingAdapter.PINNED_HEADER_VISIBLE:
			adapter.configurePinnedHeader(headerView, position, 255);
			// Moved back to 0 only when it has been pushed, so layout calls are avoided while
			// scrolling.
			if (headerView.getTop() != 0)
				headerView.layout(0, 0, headerWidth, headerHeight);
			headerVisible = true;
			break;
		case AmazingAdapter.PINNED_HEADER_PUSHED_UP:
			// With no child yet, bottom falls back to the header height, so y becomes 0.
			View firstView = getChildAt(0);
			int bottom = firstView == null ? headerHeight : firstView.getBottom();
			// With a header 40 px high and the first row ending at 25 px, y is -15 and alpha is
			// 255*25/40, which is 159.
			int y = bottom < headerHeight ? bottom - headerHeight : 0;
			adapter.configurePinnedHeader(headerView, position, headerHeight == 0 ? 255 : 255 * (headerHeight + y) / headerHeight);
			if (headerView.getTop() != y)
				headerView.layout(0, y, headerWidth, headerHeight + y);
			headerVisible = true;
			break;
		default:
			headerVisible = false;
		}
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		// Drawn after the rows so it lies over them.
		if (headerVisible)
			drawChild(canvas, headerView, getDrawingTime());
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// Keeps the header in step with every scroll.
		configureHeaderView(firstVisibleItem);
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}
}
