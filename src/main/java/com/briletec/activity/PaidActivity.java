/*
 * Shows the summary of a paid order: id, creation time, cost, days, points and a bulleted list of
 * tips. onCreate takes the order id from the "orderId" extra or, failing that, from the "orderId"
 * query parameter of the intent's data URI, and starts LoadPaidOrderTask only when an id was
 * found. bindOrder fills the views from the order field, so that field must be set and the views
 * bound by onCreate first. With no id, nothing loads and the views keep their layout contents.
 */
package com.briletec.activity;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.briletec.R;
import com.briletec.model.Order;
import com.briletec.util.DisplayUtils;
import com.briletec.util.StringUtils;
import com.briletec.widget.MGToolbar;

public class PaidActivity extends Activity {

	private MGToolbar toolbar;

	private TextView orderIdText;
	private TextView createTimeText;
	private TextView daysText;
	private TextView costText;
	private TextView pointText;

	private LinearLayout tipsContainer;

	private Button actionButton;

	Order order;

	/**
	 * Tips are appended without clearing tipsContainer, so a second call would add every tip
	 * again.
	 */
	final void bindOrder() {
		this.orderIdText.setText(order.getOrderId());
		this.createTimeText.setText(order.getCreateTime());
		this.costText.setText(String.format("￥%.2f", order.getCost()));
		// A days value of 5 renders "5天"; points likewise get "个".
		this.daysText.setText(order.getDays() + "天");
		this.pointText.setText(order.getPoint() + "个");

		if (order.getTips() != null) {
			for (String tip : order.getTips()) {
				TextView tipView = new TextView(this);
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				// 25dp left margin indents each tip, converted to pixels for the screen density.
				params.setMargins(DisplayUtils.dipToPx(this, 25), 0, 0, 0);
				tipView.setLayoutParams(params);
				tipView.setText(tip);
				tipView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
				tipView.setTextColor(Color.parseColor("#888888"));

				Drawable drawable = getResources().getDrawable(R.drawable.grey_circle);
				// setCompoundDrawables draws with the bounds already set on the drawable, so the
				// 10dp square must be set here or the bullet has no size.
				drawable.setBounds(0, 0, DisplayUtils.dipToPx(this, 10), DisplayUtils.dipToPx(this, 10));
				tipView.setCompoundDrawables(drawable, null, null, null);
				tipView.setCompoundDrawablePadding(DisplayUtils.dipToPx(this, 5));

				this.tipsContainer.addView(tipView);
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_paid);

		this.toolbar = (MGToolbar) findViewById(R.id.toolbar);
		actionButton = (Button) findViewById(R.id.paid_return);
		this.orderIdText = (TextView) findViewById(R.id.order_id_txt);
		this.createTimeText = (TextView) findViewById(R.id.create_time_txt);
		this.daysText = (TextView) findViewById(R.id.order_days_txt);
		this.costText = (TextView) findViewById(R.id.order_cost_txt);
		this.pointText = (TextView) findViewById(R.id.order_point_txt);
		this.tipsContainer = (LinearLayout) findViewById(R.id.order_tips);

		this.toolbar.setLeftBtnOnClickListener(new PaidHomeClickListener(this));

		this.actionButton.setOnClickListener(new PaidDetailClickListener(this));

		String orderId = getIntent().getStringExtra("orderId");
		// The URI path covers launches through a link whose query carries orderId.
		if (StringUtils.isEmpty(orderId)) {
			Uri data = getIntent().getData();
			// getData returns null when the activity was started without a URI, so only then is
			// the parameter skipped.
			if (data != null) {
				orderId = data.getQueryParameter("orderId");
			}
		}

		if (!StringUtils.isEmpty(orderId)) {
			new LoadPaidOrderTask(this).execute(new String[] { orderId });
		}
	}
}
