/*
 * Click handler that asks the meals screen to show its meal again through showMeal.
 */
package com.briletec.activity;

import android.view.View;

class MealsActionClickListener implements View.OnClickListener{
	final MealsActivity mealsActivity;
	
	MealsActionClickListener(MealsActivity activity){
		mealsActivity = activity;
	}

	@Override
	public void onClick(View v) {
		mealsActivity.showMeal();
	}
	
}
