/*
 * Adapter over PortraitActivity.portraits. The chosen portrait is activity.avatarUrl, matched by
 * string equality.
 */
package com.briletec.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.briletec.R;

/**
 * The portraits in a grid; the chosen one is framed, and tapping another chooses it.
 */
class PortraitAdapter extends BaseAdapter {
	final PortraitActivity activity;

	PortraitAdapter(PortraitActivity activity) {
		this.activity = activity;
	}

	@Override
	public int getCount() {
		return activity.portraits.size();
	}

	@Override
	public Object getItem(int position) {
		return activity.portraits.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView view = (ImageView) convertView;
		if (view == null) {
			view = new ImageView(activity);
			// Each cell is a third of the grid's width, so a 720 px grid gives 240 px squares.
			// Before layout the width is 0, and the cell wraps its content instead.
			int size = parent.getWidth() > 0 ? parent.getWidth() / 3 : ViewGroup.LayoutParams.WRAP_CONTENT;
			view.setLayoutParams(new AbsListView.LayoutParams(size, size));
		}
		String portrait = activity.portraits.get(position);
		activity.imageLoader.displayImage("http://www.morningshop.example" + portrait, view);
		// This is set on every bind, so a recycled cell never keeps the chosen look from the
		// portrait it showed before.
		view.setImageResource(portrait.equals(activity.avatarUrl) ? R.drawable.portrait_selected : 0);
		// The listener captures this cell's path, so a tap always picks the portrait now shown.
		view.setOnClickListener(new PortraitClickListener(this, portrait));
		return view;
	}
}
