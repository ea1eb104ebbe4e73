/*
 * Binds the gift activity's gifts list to list rows. The adapter holds no data of its own, so
 * callers change activity.gifts and then call notifyDataSetChanged.
 */
package com.briletec.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.briletec.R;
import com.briletec.model.Gift;

class GiftAdapter extends BaseAdapter {
	final GiftActivity activity;

	GiftAdapter(GiftActivity activity) {
		this.activity = activity;
	}

	@Override
	public int getCount() {
		return activity.gifts.size();
	}

	@Override
	public Object getItem(int position) {
		return activity.gifts.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row is reused as it is. Every field and the click listener are rebound below,
		// so nothing from its earlier gift remains.
		View view = convertView != null ? convertView : activity.getLayoutInflater().inflate(R.layout.gift_item, parent, false);
		Gift gift = activity.gifts.get(position);
		// Cover paths come back relative and get the shop host prefixed.
		activity.imageLoader.displayImage("http://www.shop.example" + gift.getCover(), (ImageView) view.findViewById(R.id.gift_cover));
		((TextView) view.findViewById(R.id.gift_name)).setText(gift.getName());
		((TextView) view.findViewById(R.id.gift_cost)).setText(gift.getCost() + "个米粒");
		// A new listener on each bind captures this row's gift, so tapping exchange always asks
		// about the gift now shown.
		view.findViewById(R.id.gift_exchange).setOnClickListener(new GiftExchangeClickListener(this, gift));
		return view;
	}
}
