/*
 * Stand-in for the WeChat pay API (a billing service; not rebuilt). Its API answers unpaid unless
 * a test's own call has set answerPaid; a paid answer tells the shop backend, as WeChat's servers
 * would.
 */
package com.tencent.mm.sdk.openapi;

import android.content.Context;

import com.unionpay.UPPayAssistEx;

public class WXAPIFactory {
	public static boolean answerPaid = false;

	public static IWXAPI createWXAPI(Context context, String appId) {
		// The appId is ignored here.
		return new IWXAPI() {
			public boolean sendReq(String orderId) {
				if (answerPaid)
					UPPayAssistEx.notifyShop(orderId);
				return answerPaid;
			}
		};
	}
}
