/*
 * Lists exchangeable gifts: onCreate binds a GiftAdapter and starts a GiftLoadTask, both given
 * this activity. confirmExchange shows a dialog stating the gift's cost; its positive button hands
 * the gift to GiftConfirmListener and its negative button goes to GiftCancelListener.
 */
package com.briletec.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.ListView;

import com.briletec.R;
import com.briletec.common.ImageLoader;
import com.briletec.model.Gift;
import com.briletec.widget.MGToolbar;

import java.util.ArrayList;
import java.util.List;

public class GiftActivity extends Activity {

	private MGToolbar toolbar;
	ListView giftList;
	ImageLoader imageLoader;

	GiftAdapter giftAdapter;

	List<Gift> gifts = new ArrayList<Gift>();

	protected void confirmExchange(Gift gift) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		// The message embeds the cost; for example, a cost of 50 asks whether to spend 50 points
		// on the exchange.
		builder.setMessage("将扣除您" + gift.getCost() + "个米粒，确认兑换吗？");
		builder.setTitle("提示");
		builder.setPositiveButton("兑换", new GiftConfirmListener(this, gift));
		builder.setNegativeButton("取消", new GiftCancelListener(this));
		AlertDialog dialog = builder.create();
		dialog.show();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_gift);

		toolbar = (MGToolbar) findViewById(R.id.gift_toolbar);
		giftList = (ListView) findViewById(R.id.gift_giftList);
		imageLoader = new ImageLoader(this, true);

		toolbar.setLeftBtnOnClickListener(new GiftBackListener(this));

		giftAdapter = new GiftAdapter(this);
		giftList.setAdapter(giftAdapter);
		new GiftLoadTask(this).execute();
	}
}
