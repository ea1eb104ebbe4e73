/*
 * Small working replacement for the wheel picker (not served): a vertical list of the adapter's
 * items; tapping one makes it the current item, which is shown highlighted.
 */
package kankan.wheel.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import kankan.wheel.widget.adapters.ArrayWheelAdapter;

public class WheelView extends ScrollView {
	private final LinearLayout items;
	private ArrayWheelAdapter<?> adapter;
	private int currentItem;

	public WheelView(Context context) {
		super(context);
		items = new LinearLayout(context);
		items.setOrientation(LinearLayout.VERTICAL);
		addView(items);
	}

	/**
	 * Empty here, so the list always shows every item; the library's wheel uses the count as the
	 * number of rows it shows.
	 */
	public void setVisibleItems(int count) {
	}

	public void setViewAdapter(ArrayWheelAdapter<?> adapter) {
		this.adapter = adapter;
		items.removeAllViews();
		for (int i = 0; i < adapter.getItemsCount(); i++) {
			TextView item = new TextView(getContext());
			item.setText(adapter.getItemText(i));
			item.setGravity(Gravity.CENTER);
			item.setMinHeight(48);
			final int index = i;
			item.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					setCurrentItem(index);
				}
			});
			items.addView(item);
		}
		setCurrentItem(currentItem);
	}

	public void setCurrentItem(int index) {
		if (adapter != null && (index < 0 || index >= adapter.getItemsCount()))
			return;
		currentItem = index;
		for (int i = 0; i < items.getChildCount(); i++)
			items.getChildAt(i).setBackgroundColor(i == index ? Color.LTGRAY : Color.TRANSPARENT);
	}

	public int getCurrentItem() {
		return currentItem;
	}
}
