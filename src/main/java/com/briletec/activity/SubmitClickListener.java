/*
 * On tap, checks the address, the phone number and the chosen payway in that order, toasting the
 * first that is missing. It then shows a progress dialog and either pays an existing order or
 * submits the cart as a new order.
 */
package com.briletec.activity;

import android.app.ProgressDialog;
import android.view.View;

import com.briletec.MGApplication;
import com.briletec.util.StringUtils;
import com.briletec.util.ToastUtils;
import com.google.gson.Gson;

/**
 * Creates the order from the cart on the backend, then pays it through the chosen payway. An
 * order opened from order detail is paid as it is.
 */
class SubmitClickListener implements View.OnClickListener {
	final PaymentActivity activity;

	SubmitClickListener(PaymentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		String mobile = activity.mobileInput.getText().toString();
		// The payway comes from the submit button's tag, so it is null until one has been chosen.
		Object payway = activity.submitButton.getTag();
		if (activity.address == null) {
			ToastUtils.showToast("请选择取餐地址");
		} else if (!StringUtils.isValidPhone(mobile)) {
			ToastUtils.showToast("请输入有效的手机号码");
		} else if (payway == null) {
			ToastUtils.showToast("请选择支付方式");
		} else {
			// The dialog is shown before either branch, so both paths run with it up.
			activity.progressDialog = ProgressDialog.show(activity, null, "正在提交…");
			// An order that already exists skips creation and goes straight to payment.
			if (activity.order != null) {
				activity.startPay(String.valueOf(payway));
				return;
			}
			// The cart map is sent as JSON, with the address id as text and the mobile number.
			new OrderSubmitTask(activity, String.valueOf(payway)).execute(new Gson().toJson(MGApplication.preferences.getOrderMap()),
					String.valueOf(activity.address.getId()), mobile);
		}
	}
}
