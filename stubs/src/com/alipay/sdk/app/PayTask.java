/*
 * Stand-in for the Alipay pay task (a billing service; not rebuilt). It answers unpaid, as a
 * cancelled payment, unless a test's own call has set answerPaid; a paid answer tells the shop
 * backend, as the payment service would, and both come back as Alipay's result string.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import com.unionpay.UPPayAssistEx;

public class PayTask {
	public static boolean answerPaid = false;

	public PayTask(Activity activity) {
	}

	/** orderInfo holds out_trade_no="…" among its key="value" pairs. */
	public String pay(String orderInfo) {
		// Answers at once, with none of Alipay's payment screens.
		if (!answerPaid)
			return "resultStatus={6001};memo={用户取消};result={支付未完成}";
		String tradeNo = orderInfo.replaceAll(".*out_trade_no=\"([^\"]*)\".*", "$1");
		UPPayAssistEx.notifyShop(tradeNo);
		return "resultStatus={9000};memo={};result={out_trade_no=\"" + tradeNo + "\"&success=\"true\"}";
	}
}
