/*
 * Opens the cart screen for a result with request code 1 and a slide transition; the main screen's
 * result handling must test for that same code.
 */
package com.briletec.activity;

import android.content.Intent;
import android.view.View;

import com.briletec.R;

class CartButtonClickListener implements View.OnClickListener{
	final MainActivity mainActivity;

	CartButtonClickListener(MainActivity activity){
		mainActivity = activity;
	}
	
	@Override
	public void onClick(View v) {
		Intent intent = new Intent().setClass(this.mainActivity, CartActivity.class);
		this.mainActivity.startActivityForResult(intent, 1);
		this.mainActivity.overridePendingTransition(R.anim.slide_coming_in, R.anim.slide_leaving_out);
	}

}
