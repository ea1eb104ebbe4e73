/*
 * Sectioned product list for one page of the main screen. MainActivity.categoryGroups holds pairs
 * of a category and its products, and each flat row position is mapped onto those groups by
 * walking their sizes. The ListView's tag holds a date, and that date picks the productsByDate
 * list which decides whether a row's indicator is slid in. Row clicks go to
 * ProductSelectClickListener and cover clicks go to ProductDetailClickListener.
 */
package com.briletec.activity;

import android.graphics.Color;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.nineoldandroids.view.ViewHelper;
import com.briletec.R;
import com.briletec.model.Product;
import com.briletec.util.DisplayUtils;
import com.briletec.widget.AmazingAdapter;
import com.briletec.widget.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

class ProductListAdapter extends AmazingAdapter{
	ListView listView;
	final MainActivity mainActivity;
	
	public ProductListAdapter(MainActivity activity, ListView list){
		mainActivity = activity;
		listView = list;
	}
	
	/**
	 * Walks the groups while keeping a running start. E.g. sizes 3, 2, 4 put position 4 in group 1
	 * (rows 3 to 4) as its item 1. Positions at or beyond the total return null.
	 */
	public Product getProduct(int position) {
		Product result = null;
		int start = 0;
		for (int i=0; i<mainActivity.categoryGroups.size(); i++) {
			int end = start + (mainActivity.categoryGroups.get(i).second).size();
			if(position >= start && position < end){
				result = (mainActivity.categoryGroups.get(i).second).get(position - start);
				return result;
			}
			
			start += (mainActivity.categoryGroups.get(i).second).size();
		}
		
		return result;
	}
	
	/**
	 * The array is built afresh on each call from the groups' first elements, in group order, so
	 * index i is section i.
	 */
	public String[] getCategoryNames()
    {
        final String[] categoryNames = new String[mainActivity.categoryGroups.size()];
        for (int i=0; i < mainActivity.categoryGroups.size(); i++)
        	categoryNames[i] = mainActivity.categoryGroups.get(i).first.getName();
        return categoryNames;
    }
	
	@Override
    protected void bindSectionHeader(View view, int position, boolean displaySectionHeader) {
        // When a header is requested, the row shows its section's category name; otherwise GONE
        // removes the title's space.
        if (displaySectionHeader) {
            view.findViewById(R.id.product_category).setVisibility(View.VISIBLE);
            TextView lSectionTitle = (TextView) view
                    .findViewById(R.id.product_category);
            lSectionTitle.setText(getCategoryNames()[getSectionForPosition(position)]);
        } else {
            view.findViewById(R.id.product_category).setVisibility(View.GONE);
        }
    }
	
	@Override
	public void configurePinnedHeader(View header, int position, int alpha) {
		TextView lSectionHeader = (TextView)header;
		
		lSectionHeader.setText(getCategoryNames()[getSectionForPosition(position)]);
		lSectionHeader.setTextColor(Color.argb(alpha, 71, 70, 73));
	}
	
	@Override
	public View getAmazingView(int position, View convertView, ViewGroup parent) {
		final Product product = getProduct(position);
		// The tag is the date string this page shows and is the key into productsByDate; a date
		// with no entry gives null, so no row is selected.
		String currentDate = (String) listView.getTag();
		   
		ArrayList<Product> productList = mainActivity.productsByDate.get(currentDate);
		
		View view = convertView;
		if (view == null) {
			LayoutInflater inflater =
					mainActivity.getLayoutInflater();
			view = inflater.inflate(R.layout.product_item, null);
		}
		
		ImageView cover = (ImageView) view.findViewById(R.id.item_product_selected);
		final LinearLayout selectedIndicator = (LinearLayout) view.findViewById(R.id.product_sel);
		// The indicator offset is set before the early return below, so a reused row always shows
		// the current state. It is 0 when the product is in that date's list with an amount above
		// 0, otherwise -35dp.
		if(productList != null && productList.contains(product)
				&& productList.get(productList.indexOf(product)).getAmount() > 0){
			ViewHelper.setTranslationX(selectedIndicator, 0);
		}
		else{
			ViewHelper.setTranslationX(selectedIndicator
					, -DisplayUtils.dipToPx(mainActivity.appContext, 35));
		}
		
		// the row already shows this product, nothing to rebind
		if(view.getTag() != null){
			// The tag holds the product from this row's last full bind at the end of the method.
			Product p = (Product) view.getTag();
			if(p.getId() != product.getId()
					|| p.getName() != product.getName()
					|| p.getRecommand() != product.getRecommand()
					|| p.getPrice() != product.getPrice()
					|| p.getUnit() != product.getUnit()
					|| p.getCover() != product.getCover())
			{

			}
			else{
				return view;
			}
		}
		
		RoundedImageView productCover =	(RoundedImageView) view.findViewById(R.id.product_cover);
		TextView productName = (TextView) view.findViewById(R.id.product_name);
		TextView recommAmount = (TextView) view.findViewById(R.id.recom_amount);
		TextView productPrice = (TextView) view.findViewById(R.id.product_price);
		final TextView productUnit = (TextView) view.findViewById(R.id.product_unit);
		
		mainActivity.dataLoader.displayImage("http://www.mealshop.example" + product.getCover(), productCover);
		
		productName.setText(product.getName());
		recommAmount.setText(String.format(
				mainActivity.getResources().getString(R.string.recommand_fmt)
				, product.getRecommand()));
		// The price is first fixed to two decimals, e.g. 12.5 becomes 12.50, and then placed in
		// price_fmt.
		productPrice.setText(String.format(
				mainActivity.getResources().getString(R.string.price_fmt)
				, String.format("%.2f", product.getPrice())));
		productUnit.setText(String.format(
				mainActivity.getResources().getString(R.string.unit_fmt)
				, product.getUnit()));
		
		productCover.setOnClickListener(new ProductDetailClickListener(this, product));
		
		// ProductSelectClickListener reads this tag as the clicked product, so the tag must be the
		// product the row shows.
		view.setTag(product);
		view.setClickable(true);
		view.setOnClickListener(new ProductSelectClickListener(this, selectedIndicator));
		
		return view;
	}
	
	@Override
	public int getCount() {
		// The row total is the sum of group sizes, e.g. 3 + 2 + 4 gives 9; header rows are not
		// counted.
		int result = 0;
		for (int i=0; i<mainActivity.categoryGroups.size(); i++) {
			result += (mainActivity.categoryGroups.get(i).second).size();
		}
		
		return result;
	}
	
	@Override
	public Object getItem(int position) {
		return getProduct(position);
	}
	
	@Override
	public long getItemId(int position) {
		return position;
	}
	
	@Override
	public int getPositionForSection(int section) {
		// Out-of-range sections are clamped, and the result is the sum of earlier group sizes,
		// e.g. section 2 of sizes 3, 2, 4 gives 5. With no groups, the loop does not run and 0 is
		// returned.
		if (section < 0) section = 0;
        if (section >= mainActivity.categoryGroups.size()) section = mainActivity.categoryGroups.size() - 1;
        int c = 0;
        for (int i = 0; i < mainActivity.categoryGroups.size(); i++) { 
             if (section == i) { 
                 return c; 
             }
             c += (mainActivity.categoryGroups.get(i).second).size();
        }
        return 0;
	}
	
	@Override
	public int getSectionForPosition(int position) {
		// Same walk as getProduct, but it returns the group index; positions past the end give -1.
		int start = 0;
		for (int i=0; i<mainActivity.categoryGroups.size(); i++) {
			int end = start + (mainActivity.categoryGroups.get(i).second).size();
			if(position >= start && position < end){				
				return i;
			}
			
			start += (mainActivity.categoryGroups.get(i).second).size();
		}
		
		return -1;
	}
	
	@Override
	public Object[] getSections() {
		return getCategoryNames();
	}
	
	@Override
	protected void onNextPageRequested(int page) {
	}
}
