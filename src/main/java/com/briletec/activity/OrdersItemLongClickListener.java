/*
 * Records which order row was long-pressed, along with its view, on OrdersActivity, then opens the
 * options menu; DeleteOrderTask reads that selection.
 */
package com.briletec.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemLongClickListener;

/**
 * List item长按监听器
 */
class OrdersItemLongClickListener implements OnItemLongClickListener {

	final OrdersActivity activity;

	OrdersItemLongClickListener(OrdersActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position,
			long id) {
		boolean ret = false;
		// List positions run one ahead of order indices: with 3 orders, positions 1 to 3 map to
		// indices 0 to 2, while position 0 and anything past 3 are not consumed.
		int index = position - 1;
		if (index >= 0 && position <= activity.orders.size()) {
			activity.selectedPosition = index;
			activity.selectedView = view;
			activity.openOptionsMenu();
			ret = true;
		}
		return ret;
	}
}
