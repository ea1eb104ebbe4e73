package com.briletec.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

/**
 * A ListView that hands each touch to the SlideView row under the finger, so rows can slide open.
 */
public class MessageListViewCompat extends ListView {
	private SlideView focusedItemView;

	public MessageListViewCompat(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			int position = pointToPosition((int) event.getX(), (int) event.getY());
			focusedItemView = null;
			if (position != INVALID_POSITION && getChildAt(position - getFirstVisiblePosition()) instanceof SlideView)
				focusedItemView = (SlideView) getChildAt(position - getFirstVisiblePosition());
		}
		if (focusedItemView != null)
			focusedItemView.onRequireTouchEvent(event);
		return super.onTouchEvent(event);
	}
}
