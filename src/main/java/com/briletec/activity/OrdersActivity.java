/*
 * Shows the user's orders in a paged ListView with an 8dp spacer header, and deletes a
 * long-pressed order through a "删除" options item. The paging fields, the selection fields, the
 * loading flag and the orders list are package-visible state that the listener and task classes
 * share with this activity. Each onResume builds the adapter once and reloads from page 0, unless
 * the loading flag asks it to skip one reload.
 */
package com.briletec.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.briletec.R;
import com.briletec.model.Order;
import com.briletec.util.DisplayUtils;
import com.briletec.widget.MGToolbar;

import java.util.ArrayList;
import java.util.List;

public class OrdersActivity extends Activity {

	private MGToolbar toolbar;
	private View headerView;
	ListView listView;
	OrderAdapter adapter;

	/**
	 * Paging state: onResume resets page to 0 and clears orders before each full reload.
	 */
	int pageSize = 10;
	int totalCount;
	int page = 0;

	/**
	 * -1 means no order is selected; the delete item does nothing while it stays -1.
	 */
	int selectedPosition = -1;
	View selectedView = null;

	boolean loading = false;

	List<Order> orders;

	public OrdersActivity() {
		orders = new ArrayList<Order>();
	}

	final void loadOrders() {
		// The task always receives 1 as its only argument, whatever the current page field holds.
		new LoadOrdersTask(this).execute(new Integer[] { 1 });
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_orders);

		this.toolbar = (MGToolbar) findViewById(R.id.toolbar);
		this.listView = (ListView) findViewById(R.id.orders_listed);

		headerView = new View(this);
		// Spacer header 8dp high across the full list width, converted to pixels for this device.
		headerView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, DisplayUtils.dipToPx(this, 8f)));

		this.toolbar.setLeftBtnOnClickListener(new OrdersBackClickListener(this));
		this.listView.setOnScrollListener(new OrdersScrollListener(this));
		this.listView.setOnItemLongClickListener(new OrdersItemLongClickListener(this));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Item id 1 is the value matched in onOptionsItemSelected.
		menu.add(Menu.NONE, 1, Menu.NONE, "删除");
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		switch (item.getItemId()) {
		case 1:
			if (selectedPosition != -1) {
				// The selected position is the delete task's only argument; the header view
				// occupies list position 0.
				new DeleteOrderTask(this).execute(new Integer[] { selectedPosition });
			}
			break;
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onOptionsMenuClosed(Menu menu) {
		super.onOptionsMenuClosed(menu);
	}

	@Override
	protected void onResume() {
		super.onResume();

		// A true loading flag suppresses exactly one reload, because the flag is cleared below
		// whichever branch runs.
		if (!this.loading) {
			// The adapter is null only on the first resume, so the header is added once and before
			// setAdapter, which older platforms require for header views.
			if (listView.getAdapter() == null) {
				listView.addHeaderView(headerView);
				adapter = new OrderAdapter(this);
				listView.setAdapter(adapter);
				adapter.notifyDataSetChanged();
			}

			this.orders.clear();
			this.page = 0;
			this.loadOrders();
		}
		this.loading = false;
	}
}
