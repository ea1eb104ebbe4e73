/*
 * Opens a dialog holding a five-row wheel of the activity's indexes values, so the user can pick a
 * quantity for one product. Confirming hands the wheel, button, date key and product to
 * AmountPickedListener, which applies the choice. Cancelling changes nothing.
 */
package com.briletec.activity;

import android.view.View;
import android.widget.Button;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.briletec.model.Product;

import kankan.wheel.widget.WheelView;
import kankan.wheel.widget.adapters.ArrayWheelAdapter;

class CartAmountClickListener implements View.OnClickListener {
	final CartActivity activity;
	private final Product product;
	private final Button button;
	private final String key;

	CartAmountClickListener(CartActivity activity, Product product,
			Button button, String key) {
		this.activity = activity;
		this.product = product;
		this.button = button;
		this.key = key;
	}

	@Override
	public void onClick(View view) {
		WheelView wheelView = new WheelView(activity);
		wheelView.setVisibleItems(5);
		ArrayWheelAdapter adapter = new ArrayWheelAdapter(activity, activity.indexes);
		wheelView.setViewAdapter(adapter);

		// The product's current amount is used as the wheel position; for example, amount 3
		// preselects row index 3.
		wheelView.setCurrentItem(product.getAmount());

		SweetAlertDialog dialog = new SweetAlertDialog(activity, 6);
		dialog.setTitleText("选择数量").setCustomView(wheelView)
				.setCancelText("取消").showCancelButton(true).setConfirmText(
						"确定").setConfirmClickListener(
						new AmountPickedListener(this, wheelView, button, key,
								product));
		dialog.show();
	}
}
