/*
 * Scroll listener that drives paging of the message list; only changes in scroll state matter
 * here.
 */
package com.briletec.activity;

import android.widget.AbsListView;

class MessageScrollListener implements AbsListView.OnScrollListener{
	final MessageActivity messageActivity;
	
	MessageScrollListener(MessageActivity activity){
		messageActivity = activity;
	}
	
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// load more once scrolling stops at the last item
		if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
			    && view.getLastVisiblePosition() == view.getCount() - 1
			    && view.getCount() < messageActivity.totalCount) {
			               
			// The count check stops paging at the server total: with 20 of 35 loaded another page
			// is requested, and with 35 of 35 none is.
			messageActivity.loadMessages();
		}
	}
	
}
