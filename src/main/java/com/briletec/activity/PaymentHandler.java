/*
 * Handles payment messages posted to PaymentActivity's handler on the UI thread. A what of 1
 * carries a result string that is parsed and reported; a what of 2 shows a memo.
 */
package com.briletec.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.briletec.common.PayResult;
import com.briletec.util.ToastUtils;

class PaymentHandler extends Handler {

	final PaymentActivity activity;

	PaymentHandler(PaymentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		// Built before the switch on what, so case 2 reads its memo from a PayResult that was
		// never parsed.
		PayResult payResult = new PayResult((String) msg.obj);
		switch (msg.what) {
		case 1:
			activity.dismissProgress();
			if (msg.obj == null) {
				ToastUtils.showToast("支付错误");
			} else {
				payResult.parse();
				ToastUtils.showToast(payResult.getResult());// 提示信息
			}
			// "9000" marks a successful payment
			if ("9000".equals(payResult.getResultStatus())) {
				Intent intent = new Intent(activity, PaidActivity.class);
				// On success, the order id goes on to PaidActivity under the key orderId.
				intent.putExtra("orderId", activity.order.getOrderId());
				activity.startActivity(intent);
			}
			break;
		case 2:
			ToastUtils.showToast(payResult.getMemo());
			break;
		default:
			break;
		}
	}
}
