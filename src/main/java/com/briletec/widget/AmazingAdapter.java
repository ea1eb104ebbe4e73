/*
 * Wraps row creation so every row gets its section-header flag, and tells the list which state to
 * pin the header in for the row at the top.
 */
package com.briletec.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;

/**
 * An adapter of rows grouped into sections, for AmazingListView: the first row of a section shows
 * the section header, and the list pins the header of the section at its top.
 */
public abstract class AmazingAdapter extends BaseAdapter implements SectionIndexer {
	/**
	 * The three results of getPinnedHeaderState, read by AmazingListView.configureHeaderView.
	 */
	public static final int PINNED_HEADER_GONE = 0;
	public static final int PINNED_HEADER_VISIBLE = 1;
	public static final int PINNED_HEADER_PUSHED_UP = 2;

	/**
	 * Visible while the row at the top is not the last of its section; pushed up by the next
	 * section's first row otherwise.
	 */
	public int getPinnedHeaderState(int position) {
		// A negative position, an empty adapter, or a row outside any section hides the header.
		if (position < 0 || getCount() == 0 || getSectionForPosition(position) < 0)
			return PINNED_HEADER_GONE;
		// With sections starting at rows 0, 3 and 7, row 2 is one before row 3 and gives
		// PUSHED_UP, while row 5 gives VISIBLE. Past the last section, -1 means VISIBLE.
		int nextSectionPosition = getPositionForSection(getSectionForPosition(position) + 1);
		if (nextSectionPosition != -1 && position == nextSectionPosition - 1)
			return PINNED_HEADER_PUSHED_UP;
		return PINNED_HEADER_VISIBLE;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		View view = getAmazingView(position, convertView, parent);
		// The flag is true only for the first row of its section, so other rows hide their header
		// even when recycled.
		bindSectionHeader(view, position, getPositionForSection(getSectionForPosition(position)) == position);
		return view;
	}

	protected abstract void onNextPageRequested(int page);

	protected abstract void bindSectionHeader(View view, int position, boolean displaySectionHeader);

	public abstract View getAmazingView(int position, View convertView, ViewGroup parent);

	/**
	 * alpha runs from 0 to 255, as computed by AmazingListView while the header is pushed up.
	 */
	public abstract void configurePinnedHeader(View header, int position, int alpha);
}
