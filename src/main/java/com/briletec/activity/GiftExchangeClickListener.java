/*
 * Bound to each row by GiftAdapter with that row's gift. A tap passes the gift to confirmExchange
 * rather than exchanging at once.
 */
package com.briletec.activity;

import android.view.View;

import com.briletec.model.Gift;

class GiftExchangeClickListener implements View.OnClickListener {
	final GiftAdapter giftAdapter;
	private final Gift gift;

	GiftExchangeClickListener(GiftAdapter giftAdapter, Gift gift) {
		this.giftAdapter = giftAdapter;
		this.gift = gift;
	}

	@Override
	public void onClick(View v) {
		giftAdapter.activity.confirmExchange(gift);
	}
}
