/*
 * Toggles a product's selection for the calendar's current date when its row is clicked. It edits
 * the ArrayList kept per date in MainActivity.productsByDate and slides the row's indicator in or
 * out. It then saves the whole map through saveOrderMap and asks the main screen to refresh its
 * summary.
 */
package com.briletec.activity;

import android.view.View;
import android.widget.LinearLayout;

import com.nineoldandroids.animation.ObjectAnimator;
import com.briletec.MGApplication;
import com.briletec.model.Product;
import com.briletec.util.DisplayUtils;
import com.briletec.util.StringUtils;

import java.util.ArrayList;

class ProductSelectClickListener implements View.OnClickListener{
	final ProductListAdapter productListAdapter;
	private final LinearLayout layout;
	
	ProductSelectClickListener(ProductListAdapter productListAdapter, LinearLayout layout){
		this.productListAdapter = productListAdapter;
		
		this.layout = layout;
	}
	
	@Override
	public void onClick(View v) {
		
		// Nothing happens without a current date. Retagging the list with that date makes the
		// adapter read this date's list when it redraws.
		if(!StringUtils.isEmpty(productListAdapter.mainActivity.calendar.getCurrentDate())){
			productListAdapter.listView.setTag(productListAdapter.mainActivity.calendar.getCurrentDate());
			
			// The row's tag is the product that ProductListAdapter set when it bound the row.
			Product product = (Product) v.getTag();
			
			ArrayList<Product> productList = null;
			if(productListAdapter.mainActivity.productsByDate.get(
					productListAdapter.mainActivity.calendar.getCurrentDate()) != null){
				productList = productListAdapter.mainActivity.productsByDate.get(
					productListAdapter.mainActivity.calendar.getCurrentDate());
			}
			else{
				productList = new ArrayList<Product>();
				productListAdapter.mainActivity.productsByDate.put(
					productListAdapter.mainActivity.calendar.getCurrentDate(), productList);
			}
			
			ObjectAnimator animator = null;
			
			// toggle the selection and slide the indicator accordingly
			if(productList.contains(product)){
				productList.remove(product);
				
				// A date whose list becomes empty is removed, so the calendar, which marks
				// productsByDate's keys, stops marking it.
				if(productList.isEmpty()){
					productListAdapter.mainActivity.productsByDate.remove(
							productListAdapter.mainActivity.calendar.getCurrentDate());
				}
				
				animator = ObjectAnimator.ofFloat(layout, "translationX", new float[]{
						0
						, -DisplayUtils.dipToPx(
								productListAdapter.mainActivity.appContext, 35)});
			}
			else{
				// New selections start at amount 1; the adapter needs an amount above 0 to show
				// the row as selected.
				product.setAmount(1);
				productList.add(product);
				
				animator = ObjectAnimator.ofFloat(layout, "translationX", new float[]{
						-DisplayUtils.dipToPx(
								productListAdapter.mainActivity.appContext, 35)
						, 0});
			}
			
			animator.setDuration(150);
			animator.start();
			
			MGApplication.preferences
				.saveOrderMap(productListAdapter.mainActivity.productsByDate);
			
			productListAdapter.mainActivity.refreshSummary();
		}
	}

}
