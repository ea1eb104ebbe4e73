/*
 * Lists the user's messages with swipe-to-reveal delete. Each resume from anywhere but the web
 * view clears the list and reloads it through LoadMessagesTask; returning from a message only
 * redraws. Tapping a row that is not slid open marks it read locally and opens its page in
 * WebviewActivity, and the delete button runs DeleteMessageTask for that message's id. onSlide
 * keeps at most one row open at a time.
 */
package com.briletec.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.briletec.R;
import com.briletec.model.Message;
import com.briletec.widget.MGToolbar;
import com.briletec.widget.MessageListViewCompat;
import com.briletec.widget.SlideView;

import java.util.ArrayList;
import java.util.List;

public class MessageActivity extends Activity implements View.OnClickListener,
		AdapterView.OnItemClickListener, SlideView.OnSlideListener {

	private final String TAG = "MessageActivity";
	private MGToolbar toolbar;
	private MessageListViewCompat listView;

	/**
	 * The one row currently slid open, or null; onSlide closes it before another row opens.
	 */
	SlideView openSlideView;
	LinearLayout emptyView;

	MessageAdapter adapter;

	int pageSize = 10;
	int totalCount = 0;

	/**
	 * Set after opening the web view and cleared at the end of every onResume, so only the first
	 * resume after that visit skips the reload.
	 */
	private boolean returningFromWeb = false;

	List<MessageItem> messages = new ArrayList<MessageItem>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_message);

		toolbar = (MGToolbar) findViewById(R.id.toolbar);
		emptyView = (LinearLayout) findViewById(R.id.emptyView);
		listView = (MessageListViewCompat) findViewById(R.id.listView);

		toolbar.setLeftBtnOnClickListener(new MessageBackClickListener(this));

		listView.setAdapter(adapter = new MessageAdapter(this, this));
		listView.setOnItemClickListener(this);
		listView.setOnScrollListener(new MessageScrollListener(this));
	}

	@Override
	protected void onResume() {
		super.onResume();
		// A normal resume resets the list and totalCount to 0 before loading, so messages are
		// never appended twice.
		if (!returningFromWeb) {
			if (adapter == null) {
				listView.setAdapter(adapter = new MessageAdapter(this, this));
				adapter.notifyDataSetChanged();
			}
			messages.clear();
			totalCount = 0;
			loadMessages();
		} else {
			// Only a redraw here, so the status set to 1 in onItemClick shows up without fetching
			// the list again.
			adapter.notifyDataSetChanged();
		}
		returningFromWeb = false;
	}

	final void loadMessages() {
		new LoadMessagesTask(this).execute(new Integer[0]);
	}

	@Override
	public void onSlide(View view, int status) {
		// Any row already open is closed whenever a different row reports a slide.
		if (openSlideView != null && openSlideView != view) {
			openSlideView.shrink();
		}

		// the item has been slid open
		if (status == 2) {
			openSlideView = (SlideView) view;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// A row with nonzero scrollX is slid open, so a tap there opens nothing.
		if (((SlideView) view).getScrollX() == 0) {
			MessageViewHolder holder = (MessageViewHolder) view.getTag();
			Message msg = (Message) holder.itemContainer.getTag();

			// The status change is made only on the local Message object before the web view
			// opens.
			msg.setStatus(1);

			Bundle b = new Bundle();
			b.putString("title", msg.getTitle());
			b.putString("url", "http://www.shop.example/message/get/" + msg.getId());

			Intent in = new Intent(this, WebviewActivity.class);
			in.putExtras(b);
			startActivity(in);
			// The flag is set after startActivity so the next onResume knows it comes back from
			// the web view.
			returningFromWeb = true;
		}
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btn_delete) {
			// The open row is closed before the delete task starts; the row's Message is carried
			// as the delete button's tag.
			openSlideView.shrink();

			Message msg = (Message) v.getTag();

			new DeleteMessageTask(this).execute(new Integer[] { msg.getId() });
		}
	}
}
