/*
 * Opens OrderDetailActivity with the paid order as a Serializable extra, and does nothing until
 * LoadPaidOrderTask has filled in activity.order.
 */
package com.briletec.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

class PaidDetailClickListener implements View.OnClickListener {

	final PaidActivity activity;

	PaidDetailClickListener(PaidActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.order != null) {
			Bundle bundle = new Bundle();
			bundle.putSerializable("order", activity.order);
			Intent intent = new Intent(activity, OrderDetailActivity.class);// 启动另一个Activity
			intent.putExtras(bundle);
			activity.startActivity(intent);
		}
	}
}
