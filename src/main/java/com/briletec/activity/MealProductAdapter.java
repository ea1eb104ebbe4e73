/*
 * Lists the meals screen's products as fixed-height rows that show name and amount. It reads
 * MealsActivity.products on every call, so it reflects that list's current contents.
 */
package com.briletec.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.briletec.R;
import com.briletec.model.Product;
import com.briletec.util.DisplayUtils;

class MealProductAdapter extends BaseAdapter{
	final MealsActivity mealsActivity;

	MealProductAdapter(MealsActivity activity){
		mealsActivity = activity;
	}
	
	@Override
	public int getCount() {
		return mealsActivity.products.size();
	}

	@Override
	public Object getItem(int position) {
		return mealsActivity.products.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Product product = mealsActivity.products.get(position);
		
		// New rows get a 50dp height and 15dp side padding once, and recycled rows keep them; e.g.
		// 50dp is 150px at density 3.
		if (convertView == null) {
			convertView = mealsActivity.getLayoutInflater().inflate(
										R.layout.meal_product_item
										, null);
			
			convertView.setLayoutParams(new AbsListView.LayoutParams(
				AbsListView.LayoutParams.MATCH_PARENT, DisplayUtils.dipToPx(mealsActivity, 50)));
			
			int gap = DisplayUtils.dipToPx(mealsActivity, 15);
			convertView.setPadding(gap, 0, gap, 0);
		}
		
		TextView productName = (TextView) convertView.findViewById(R.id.meal_item_name);
		TextView productNum = (TextView) convertView.findViewById(R.id.product_num);
		
		productName.setText(product.getName());
		// Appending an empty string turns the amount into text, so setText does not take it as a
		// resource id.
		productNum.setText(product.getAmount() + "");
		
		// The background is set for every row because a recycled view may come from position 0 and
		// still carry the first-row background.
		if (position == 0) {
			convertView.setBackgroundResource(R.drawable.meals_first_item);
		}
		else {
			convertView.setBackgroundResource(R.drawable.meals_item);
		}
		
		return convertView;
	}

}
