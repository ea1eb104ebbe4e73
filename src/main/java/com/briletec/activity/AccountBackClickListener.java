/*
 * Click handler that routes a view's click to the account screen's onBackPressed, so the view acts
 * as a back button.
 */
package com.briletec.activity;

import android.view.View;

class AccountBackClickListener implements View.OnClickListener{
	final AccountActivity accountActivity;

	AccountBackClickListener(AccountActivity activity){
		accountActivity = activity;
	}

	@Override
	public void onClick(View v) {
		accountActivity.onBackPressed();
	}
	
}
