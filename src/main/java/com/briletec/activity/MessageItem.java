/*
 * Pairs a server Message with the SlideView row that last displayed it, which
 * MessageAdapter.getView sets.
 */
package com.briletec.activity;

import com.briletec.model.Message;
import com.briletec.widget.SlideView;

public class MessageItem {

	public Message message;
	public SlideView itemView;
	
	final MessageActivity activity;
	
	public MessageItem(MessageActivity activity) {
		this.activity = activity;
	}
}
