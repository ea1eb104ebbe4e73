package com.briletec.activity;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.view.View;

import com.briletec.MGApplication;
import com.briletec.model.Order;
import com.briletec.util.HttpUtils;
import com.briletec.util.StringUtils;
import com.briletec.util.ToastUtils;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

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
		final Object payway = activity.submitButton.getTag();
		if (activity.address == null) {
			ToastUtils.showToast("请选择取餐地址");
		} else if (!StringUtils.isValidPhone(mobile)) {
			ToastUtils.showToast("请输入有效的手机号码");
		} else if (payway == null) {
			ToastUtils.showToast("请选择支付方式");
		} else {
			activity.progressDialog = ProgressDialog.show(activity, null, "正在提交…");
			if (activity.order != null) {
				activity.startPay(String.valueOf(payway));
				return;
			}
			final Map<String, String> data = new HashMap<String, String>();
			data.put("content", new Gson().toJson(MGApplication.preferences.getOrderMap()));
			data.put("addressId", String.valueOf(activity.address.getId()));
			data.put("mobile", mobile);
			new AsyncTask<Void, Void, String>() {
				protected String doInBackground(Void... params) {
					return HttpUtils.postForm("http://www.shop.example/order/submit.do", data);
				}

				protected void onPostExecute(String result) {
					Order order = null;
					try {
						order = new Gson().fromJson(result, Order.class);
					} catch (Exception e) {
						e.printStackTrace();
					}
					if (order == null || order.getOrderId() == null) {
						activity.dismissProgress();
						ToastUtils.showToast("提交订单失败");
					} else {
						activity.order = order;
						activity.startPay(String.valueOf(payway));
					}
				}
			}.execute();
		}
	}
}
