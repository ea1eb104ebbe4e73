/*
 * Starts loading the next page of orders when scrolling stops at the bottom of the list.
 */
package com.briletec.activity;

import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;

class OrdersScrollListener implements OnScrollListener {

	final OrdersActivity activity;

	OrdersScrollListener(OrdersActivity activity) {
		this.activity = activity;
	}

	// 参数firstVisibleItem：当前能看见的第一个列表项位置（从0开始）
	// visibleItemCount：当前能看见的列表项个数（小半个也算）
	// totalItemCount：列表项共数 
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
			int totalItemCount) {

	}

	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// 当不滚动时
		if (scrollState == OnScrollListener.SCROLL_STATE_IDLE) {
			// 判断是否滚动到底部
			if (view.getLastVisiblePosition() == view.getCount() - 1
					&& activity.orders.size() < activity.totalCount) {
				activity.loadOrders();
			}
		}
	}
}
