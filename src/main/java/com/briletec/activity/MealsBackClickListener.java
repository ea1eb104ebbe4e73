/*
 * Click handler that acts as a back button for the meals screen by calling its onBackPressed.
 */
package com.briletec.activity;

import android.view.View;

class MealsBackClickListener implements View.OnClickListener{
	final MealsActivity mealsActivity;
	
	MealsBackClickListener(MealsActivity activity) {
		mealsActivity = activity;
	}

	@Override
	public void onClick(View v) {
		mealsActivity.onBackPressed();
	}
	
}
