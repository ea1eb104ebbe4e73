/*
 * Runs when the product screen's bottom panel finishes its hide animation, and swaps that panel
 * for the cart bar.
 */
package com.briletec.activity;

import android.view.View;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.view.ViewHelper;

class BottomPanelHideListener extends AnimatorListenerAdapter {
	final ProductDetailActivity activity;

	BottomPanelHideListener(ProductDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		activity.bottomPanel.setVisibility(View.GONE);
		// Translation is reset after the panel is hidden, so the next show starts from its resting
		// place and not from where the slide ended.
		ViewHelper.setTranslationY(activity.bottomPanel, 0);
		activity.cartBar.setVisibility(View.VISIBLE);
	}
}
