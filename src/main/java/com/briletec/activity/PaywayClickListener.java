/*
 * Click handler shared by the payway rows.
 */
package com.briletec.activity;

import android.view.View;
import android.view.ViewGroup;

/**
 * Marks the tapped payway row chosen; the submit button keeps its payway id as its tag.
 */
class PaywayClickListener implements View.OnClickListener {
	final PaymentActivity activity;

	PaywayClickListener(PaymentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		ViewGroup container = (ViewGroup) v.getParent();
		// Afterwards only the tapped row is selected; every other child of the same parent is
		// cleared.
		for (int i = 0; i < container.getChildCount(); i++)
			container.getChildAt(i).setSelected(container.getChildAt(i) == v);
		// The row's own tag is copied, so each row must carry its payway id as its tag.
		activity.submitButton.setTag(v.getTag());
	}
}
