/*
 * Feeds OrdersActivity's orders list to its ListView, inflating order_item rows and filling in
 * status, id, time, days and cost for each position. Count and items are read straight from the
 * activity's list, so callers refresh the view with notifyDataSetChanged after changing it.
 * Tapping a row opens that order's detail through OrderItemClickListener.
 */
package com.briletec.activity;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.briletec.R;
import com.briletec.model.Order;
import com.briletec.model.enums.EnumOrderStatus;

class OrderAdapter extends BaseAdapter {

	final OrdersActivity activity;

	OrderAdapter(OrdersActivity activity) {
		this.activity = activity;
	}

	public Order getOrder(int position) {
		return activity.orders.get(position);
	}

	@Override
	public int getCount() {
		return activity.orders.size();
	}

	@Override
	public Object getItem(int position) {
		return getOrder(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Order order = getOrder(position);
		if (convertView == null) {
			// Inflated with the list as parent but not attached, so the row gets the list's layout
			// parameters.
			convertView = activity.getLayoutInflater().inflate(
					R.layout.order_item, activity.listView, false);
			convertView.setClickable(true);
			convertView.setTag(order);
		}

		TextView statusView = (TextView) convertView.findViewById(R.id.status);
		TextView orderIdView = (TextView) convertView.findViewById(R.id.orderId);
		TextView timeView = (TextView) convertView.findViewById(R.id.time);
		TextView daysView = (TextView) convertView.findViewById(R.id.days);
		TextView costView = (TextView) convertView.findViewById(R.id.cost);

		// Only the unpaid, paid and expired statuses set the label text, color and top icon; any
		// other status leaves them as they were.
		if (order.getStatus() == EnumOrderStatus.unpay.getStatus()) {
			statusView.setText("未支付");
			statusView.setTextColor(activity.getResources().getColor(R.color.red_bg));
			statusView.setCompoundDrawablesWithIntrinsicBounds(null,
					activity.getResources().getDrawable(R.drawable.warning_64), null, null); // 设置图片
		} else if (order.getStatus() == EnumOrderStatus.paid.getStatus()) {
			statusView.setText("已支付");
			statusView.setTextColor(activity.getResources().getColor(R.color.green));
			statusView.setCompoundDrawablesWithIntrinsicBounds(null,
					activity.getResources().getDrawable(R.drawable.ok_64), null, null); // 设置图片
		} else if (order.getStatus() == EnumOrderStatus.expire.getStatus()) {
			statusView.setText("已过期");
			statusView.setTextColor(Color.parseColor("#bfaaaa"));
			statusView.setCompoundDrawablesWithIntrinsicBounds(null,
					activity.getResources().getDrawable(R.drawable.time_64), null, null); // 设置图片
		}
		orderIdView.setText(order.getOrderId());
		timeView.setText(order.getCreateTime().substring(0, 16));
		daysView.setText(String.valueOf(order.getDays()) + "天");
		// Cost is shown with two decimals, so 12.5 becomes 12.50 followed by the unit suffix.
		costView.setText(String.format("%.2f", order.getCost()) + "元");
		// A new listener on every bind keeps a reused row pointing at the order now at this
		// position.
		convertView.setOnClickListener(new OrderItemClickListener(this, order));
		return convertView;
	}
}
