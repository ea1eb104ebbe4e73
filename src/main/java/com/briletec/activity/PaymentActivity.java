/*
 * Checkout screen: pickup address, mobile number, cost, four payment methods and a submit button.
 * It has two modes set by the "order" extra: with an Order, the address, mobile and cost come from
 * it and Back goes to the orders screen; without one, the address is the last one saved in
 * preferences, the cost is the "cost" double extra and Back just closes the screen. Payment starts
 * on a PayThread with the chosen type. Results come back through onActivityResult: address and
 * login screens by their layout-id request codes, and the payment screen with request code 0 and
 * result code 1.
 */
package com.briletec.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.briletec.MGApplication;
import com.briletec.R;
import com.briletec.common.ImageLoader;
import com.briletec.model.Address;
import com.briletec.model.Order;
import com.briletec.model.Payway;
import com.briletec.util.DisplayUtils;
import com.briletec.util.StringUtils;
import com.briletec.util.ToastUtils;
import com.briletec.widget.ClearEditText;
import com.briletec.widget.MGToolbar;
import com.tencent.mm.sdk.openapi.IWXAPI;

import java.util.ArrayList;
import java.util.List;

public class PaymentActivity extends Activity {

	private MGToolbar toolbar;
	private Button addAddressButton;
	private LinearLayout addressContainer;
	ClearEditText mobileInput;
	private TextView costText;
	private LinearLayout paywayContainer;

	Button submitButton;

	ProgressDialog progressDialog;

	private ImageLoader imageLoader;

	View addressView;
	Order order;

	Address address;

	IWXAPI wxApi;

	/**
	 * Preferences key of the last chosen address: written when the address screen returns one,
	 * read in onCreate when there is no order.
	 */
	private final String lastAddrKey = "last_addr";

	private List<Payway> paywayList;

	Handler handler;

	public PaymentActivity() {
		paywayList = new ArrayList<Payway>();
		handler = new PaymentHandler(this);
	}

	/**
	 * Mobile source order: the order's mobile (or the stored mobile when there is no order), then
	 * the account name; if both are empty the input is left as it is.
	 */
	private void fillMobile() {
		String mobile = null;

		if (order == null) {
			mobile = MGApplication.preferences.getMobile();
		} else {
			mobile = order.getMobile();
		}

		if (mobile != null && StringUtils.isNotEmpty(mobile)) {
			mobileInput.setText(mobile);
		} else {
			mobile = MGApplication.preferences.getAccount();
			if (mobile != null && StringUtils.isNotEmpty(mobile)) {
				mobileInput.setText(mobile);
			}
		}
	}

	/**
	 * A null address shows the add button instead of the card; INVISIBLE keeps the container's
	 * space. A non-null address replaces any card shown before.
	 */
	private void showAddress(Address addr) {
		if (addr != null) {
			View addressView = getLayoutInflater().inflate(R.layout.address_item, null);
			ImageView addrLogo = (ImageView) addressView.findViewById(R.id.addr_eating_logo);
			TextView addrCompany = (TextView) addressView.findViewById(R.id.addr_eating_name_txt);
			TextView addrDist = (TextView) addressView.findViewById(R.id.addr_district_name);
			TextView addrFactory = (TextView) addressView.findViewById(R.id.addr_factory_name);
			TextView addrTime = (TextView) addressView.findViewById(R.id.addr_factory_times);
			TextView addrDetail = (TextView) addressView.findViewById(R.id.addr_eat_address_txt);

			addrDist.setVisibility(View.VISIBLE);
			addrFactory.setVisibility(View.GONE);
			addrTime.setVisibility(View.VISIBLE);
			addrDetail.setVisibility(View.VISIBLE);

			// The address logo field is a path appended to a fixed host.
			imageLoader.displayImage("http://www.breakfast.example" + addr.getLogo(), addrLogo);
			addrCompany.setText(addr.getCompany());
			addrDist.setText(addr.getDistrict());
			addrTime.setText("取餐时间:" + addr.getTimes());
			addrDetail.setText("取餐地点:" + addr.getAddress());

			this.addressContainer.removeAllViews();
			this.addressContainer.addView(addressView);

			this.addressContainer.setVisibility(View.VISIBLE);
			this.addAddressButton.setVisibility(View.INVISIBLE);
		} else {
			this.addressContainer.setVisibility(View.INVISIBLE);
			this.addAddressButton.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Does nothing when no dialog was ever created or it is already hidden.
	 */
	final void dismissProgress() {
		if (progressDialog != null && progressDialog.isShowing())
			progressDialog.dismiss();
	}

	/**
	 * The type names the payment method; payment runs on a separate thread, off the UI thread.
	 */
	void startPay(final String type) {
		new PayThread(this, type).start();
	}

	final void goHome() {
		Intent mainIntent = new Intent(PaymentActivity.this, MainActivity.class);
		// CLEAR_TOP closes every activity above an existing MainActivity; the account and orders
		// screens are then started on top, so the user lands on the orders list and Back returns
		// to account, then main.
		mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

		Intent[] intents = new Intent[] { mainIntent, new Intent(PaymentActivity.this, AccountActivity.class), new Intent(PaymentActivity.this, OrdersActivity.class) };

		for (Intent intent : intents) {
			startActivity(intent);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// These request codes must match the ones used when the address and login screens were
		// started, or their results are ignored.
		if (requestCode == R.layout.address) {
			if (resultCode == RESULT_OK) {
				// On RESULT_OK the address screen must return extras holding "address"; a null
				// address is shown as missing but is not saved.
				this.address = (Address) data.getExtras().getSerializable("address");
				if (address != null) {
					MGApplication.preferences.putObject(lastAddrKey, address);
				}
				showAddress(this.address);
			}
		} else if (requestCode == R.layout.login) {
			if (resultCode == RESULT_OK) {
				fillMobile();
			}
		} else if (requestCode == 0) {
			// Payment screen result: the "pay_result" text is toasted, then the home stack is
			// rebuilt, and a result containing "success" also opens PaidActivity with this order's
			// id. That last step reads order, so it expects the screen to have been opened with
			// one.
			if (resultCode == 1) {
				if (data != null) {
					Bundle root = data.getExtras();
					String result = root.getString("pay_result");
					ToastUtils.showToast(result);
					goHome();
					if (result != null && result.contains("success")) {
						Intent intent = new Intent(PaymentActivity.this, PaidActivity.class);
						intent.putExtra("orderId", order.getOrderId());
						startActivity(intent);
					}
				}
			}
		}
	}

	@Override
	public void onBackPressed() {
		// For an existing order, Back rebuilds the home-to-orders stack instead of finishing this
		// screen.
		if (this.order != null) {
			goHome();
		} else {
			super.onBackPressed();
			overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_payment);

		imageLoader = new ImageLoader(this, true);

		// Extras must exist, but "order" may be absent; a null order selects new-order mode
		// throughout the screen.
		order = (Order) getIntent().getExtras().getSerializable("order");

		this.toolbar = (MGToolbar) findViewById(R.id.toolbar);
		this.addAddressButton = (Button) findViewById(R.id.add_address_btn);
		this.addressContainer = (LinearLayout) findViewById(R.id.address_container);
		this.mobileInput = (ClearEditText) findViewById(R.id.mobile_inputs);
		this.costText = (TextView) findViewById(R.id.order_cost_txt);
		this.paywayContainer = (LinearLayout) findViewById(R.id.payway_container);
		this.submitButton = (Button) findViewById(R.id.submit_btn);

		this.toolbar.setLeftBtnOnClickListener(new PaymentBackClickListener(this));

		// New orders reuse the last saved address; existing orders use their own.
		this.address = order == null ? (Address) MGApplication.preferences.getObject(lastAddrKey) : order.getAddress();
		showAddress(this.address);

		this.addAddressButton.setOnClickListener(new PaymentAddressClickListener(this));
		this.addressContainer.setOnClickListener(new PaymentAddressClickListener(this));

		fillMobile();

		if (order == null) {
			// Without a "cost" extra the default 0.00 shows as "￥0.00".
			this.costText.setText("￥" + String.format("%.2f", getIntent().getDoubleExtra("cost", 0.00)));
		} else {
			this.costText.setText("￥" + String.format("%.2f", order.getCost()));
		}

		this.paywayList.add(new Payway(1, R.drawable.zfb_cli, "支付宝客户端", "推荐已安装支付宝客户端的用户使用"));
		this.paywayList.add(new Payway(2, R.drawable.zfb_web, "支付宝网页版(支持网银)", "未开通支付宝或未安装支付宝客户端的用户使用"));
		this.paywayList.add(new Payway(3, R.drawable.wechat_logo, "微信支付", "手机必须已安装微信"));
		this.paywayList.add(new Payway(4, R.drawable.unionpay_logo, "银联支付", ""));

		int size = this.paywayList.size();
		for (int i = 0; i < size; i++) {
			final Payway payway = this.paywayList.get(i);
			View paywayButton = getLayoutInflater().inflate(R.layout.payway_item, null);
			ImageView logo = (ImageView) paywayButton.findViewById(R.id.payway_logo);
			TextView name = (TextView) paywayButton.findViewById(R.id.payway_name_txt);
			TextView desc = (TextView) paywayButton.findViewById(R.id.payway_desc_txt);

			// The tag holds the payway id (1 to 4), so the single listener class can tell which
			// method was tapped.
			paywayButton.setTag(payway.getId());

			logo.setImageResource(payway.getLogo());
			name.setText(payway.getName());
			desc.setText(payway.getDesc());
			paywayButton.setOnClickListener(new PaywayClickListener(this));

			this.paywayContainer.addView(paywayButton);

			// Dividers go only between items: four payways get three dividers, 0.5dp high and
			// inset 65dp on the left.
			if (i < size - 1) {
				View border = new View(this);
				this.paywayContainer.addView(border);
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DisplayUtils.dipToPx(this, 0.5f));
				params.setMargins(DisplayUtils.dipToPx(this, 65), 0, 0, 0);
				border.setLayoutParams(params);
				border.setBackgroundResource(R.drawable.spliter);
			}
		}

		this.submitButton.setOnClickListener(new SubmitClickListener(this));
	}
}
