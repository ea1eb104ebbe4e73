/*
 * Returns the chosen date to whoever started CartActivity. It writes the date as yyyy-MM-dd into
 * the activity's own launching intent, sets RESULT_OK with that intent, finishes, and slides the
 * screen out to the right.
 */
package com.briletec.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.briletec.R;
import com.briletec.util.DateUtils;

import java.util.Date;

class CartDateSelectListener implements View.OnClickListener {
	final CartActivity activity;
	private final Date date;

	CartDateSelectListener(CartActivity activity, Date date) {
		this.activity = activity;
		this.date = date;
	}

	@Override
	public void onClick(View view) {
		Intent data = activity.getIntent();
		data.putExtra("date", DateUtils.format(date, "yyyy-MM-dd"));
		activity.setResult(Activity.RESULT_OK, data);
		// overridePendingTransition comes right after finish so that the slide applies to this
		// close.
		activity.finish();
		activity.overridePendingTransition(R.anim.in_from_right,
				R.anim.out_to_right);
	}
}
