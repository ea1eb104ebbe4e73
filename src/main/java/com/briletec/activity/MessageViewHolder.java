/*
 * Caches the child views of one message row, looked up once when the row is created so
 * MessageAdapter can rebind reused rows without repeated findViewById calls.
 */
package com.briletec.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.briletec.R;

class MessageViewHolder {
    public TextView titleView;
    public TextView contentView;
    public TextView dateView;
    public TextView timeView;
    public ViewGroup itemContainer;
    public View statusView;
    
    MessageViewHolder(View itemView) {
    	titleView = (TextView) itemView.findViewById(R.id.messageTitle);
    	statusView = itemView.findViewById(R.id.messageStatus);
    	contentView = (TextView) itemView.findViewById(R.id.messageContent);
    	dateView = (TextView) itemView.findViewById(R.id.messageDate);
    	timeView = (TextView) itemView.findViewById(R.id.messageTime);
    	// The clickable container is the view with id btn_delete; MessageAdapter tags it with the
    	// bound Message.
    	itemContainer = (ViewGroup) itemView.findViewById(R.id.btn_delete);
    }
}
