/*
 * Runs the payment call on its own thread, because PayTask.pay hands back its result only when
 * done. The result returns to the UI through the activity's handler.
 */
package com.briletec.activity;

import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.unionpay.UPPayAssistEx;

/**
 * Pays the activity's order through payway 1 or 2 (Alipay), 3 (WeChat) or 4 (UnionPay). Alipay
 * and WeChat answer through the handler (what 1, Alipay's result string); UnionPay through
 * onActivityResult.
 */
class PayThread extends Thread {
	final PaymentActivity activity;
	private final String type;

	PayThread(PaymentActivity activity, String type) {
		this.activity = activity;
		this.type = type;
	}

	@Override
	public void run() {
		// activity.order must already be set, as OrderSubmitTask does before calling startPay.
		String orderId = activity.order.getOrderId();
		String result;
		if ("4".equals(type)) {
			// For UnionPay the progress is dismissed at once, because its result arrives later
			// through onActivityResult and not through the handler.
			activity.runOnUiThread(new PayProgressDismisser(this));
			UPPayAssistEx.startPay(activity, null, null, orderId, "00");
			return;
		} else if ("3".equals(type)) {
			activity.wxApi = WXAPIFactory.createWXAPI(activity, null);
			// WeChat's boolean is turned into an Alipay-style result string, so the handler parses
			// a single format.
			result = activity.wxApi.sendReq(orderId) ? "resultStatus={9000};memo={};result={微信支付成功}"
					: "resultStatus={6001};memo={};result={微信支付未完成}";
		} else {
			String orderInfo = "out_trade_no=\"" + orderId + "\"&subject=\"订单" + orderId + "\"&total_fee=\""
					+ String.format("%.2f", activity.order.getCost()) + "\"";
			result = new PayTask(activity).pay(orderInfo);
		}
		activity.handler.sendMessage(Message.obtain(activity.handler, 1, result));
	}
}
