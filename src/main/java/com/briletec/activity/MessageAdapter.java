/*
 * Binds the activity's messages list to slidable rows, each wrapping the message_item layout in a
 * SlideView whose slide and click events go to MessageActivity. The view tag caches each row's
 * holder, so reused rows skip the lookups, and each bind records the row on its MessageItem.
 */
package com.briletec.activity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.briletec.R;
import com.briletec.model.Message;
import com.briletec.widget.SlideView;

/**
 * Adapter presenting the message items of a {@link MessageActivity}.
 */
class MessageAdapter extends ArrayAdapter<MessageItem> {

	final MessageActivity activity;

	/**
	 * Standard constructor.
	 * 
	 * @param activity
	 *            The activity holding the message items.
	 * @param context
	 *            The current context.
	 */
	public MessageAdapter(MessageActivity activity, Context context) {
		// The adapter works on the activity's own list, so tasks that add or remove items only
		// need notifyDataSetChanged afterwards.
		super(context, 0, activity.messages);

		this.activity = activity;
	}

	/**
	 * Returns a view for a specific message item.
	 * 
	 * @param position
	 *            The position of the item in the list.
	 * @param convertView
	 *            A recycled view to populate.
	 * @param parent
	 *            The parent ViewGroup that is used for inflation.
	 * @return The View for the position in the AdapterView.
	 */
	public View getView(int position, View convertView, ViewGroup parent) {
		MessageViewHolder holder;

		SlideView slideView = (SlideView) convertView;

		if (slideView == null) {
			View itemView = activity.getLayoutInflater().inflate(
					R.layout.message_item, null);

			slideView = new SlideView(activity);
			slideView.setContentView(itemView);

			holder = new MessageViewHolder(slideView);
			slideView.setOnSlideListener(activity);
			slideView.setTag(holder);
		} else {
			holder = (MessageViewHolder) slideView.getTag();
		}
		MessageItem item = activity.messages.get(position);
		// Records the row on the item so later code can reach the view now showing it; shrink()
		// runs on every bind, whether the row is new or reused.
		item.itemView = slideView;
		item.itemView.shrink();

		Message message = item.message;
		holder.itemContainer.setTag(message);
		holder.titleView.setText(message.getTitle());
		holder.contentView.setText(message.getContent());
		// createTime must be at least 16 characters long; indices 5 to 9 fill the date label and
		// 11 to 15 the time label.
		holder.dateView.setText(message.getCreateTime().substring(5, 10));
		holder.timeView.setText(message.getCreateTime().substring(11, 16));
		
		// A null or 0 status shows the status marker; any other value hides it but keeps its space
		// in the layout.
		if (message.getStatus() == null || 
				message.getStatus().intValue() == 0) {
			holder.statusView.setVisibility(View.VISIBLE);
		} else {
			holder.statusView.setVisibility(View.INVISIBLE);
		}
		
		holder.itemContainer.setOnClickListener(activity);
		return slideView;
	}
}
