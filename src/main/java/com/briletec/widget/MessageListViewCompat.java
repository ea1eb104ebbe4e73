/*
 * Gives each gesture to both the list and the sliding row it began on, and hides the release of a
 * sideways drag from the list.
 */
package com.briletec.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ListView;

/**
 * A ListView that hands each touch to the SlideView row under the finger, so rows can slide open.
 * A touch that moved sideways past the touch slop was a slide, not a tap.
 */
public class MessageListViewCompat extends ListView {
	private SlideView focusedItemView;
	private float downX;
	private boolean sliding;

	public MessageListViewCompat(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			downX = event.getX();
			sliding = false;
			int position = pointToPosition((int) event.getX(), (int) event.getY());
			focusedItemView = null;
			// getChildAt counts only on-screen children, so the position is offset by the first
			// visible one; e.g. position 7 with 5 first visible is child 2.
			if (position != INVALID_POSITION && getChildAt(position - getFirstVisiblePosition()) instanceof SlideView)
				focusedItemView = (SlideView) getChildAt(position - getFirstVisiblePosition());
		} else if (Math.abs(event.getX() - downX) > ViewConfiguration.get(getContext()).getScaledTouchSlop())
			sliding = true;
		if (focusedItemView != null)
			focusedItemView.onRequireTouchEvent(event);
		// UP becomes CANCEL only after the row has seen the real UP above, so the row still
		// settles while the list fires no item click.
		if (sliding && event.getAction() == MotionEvent.ACTION_UP)
			event.setAction(MotionEvent.ACTION_CANCEL);
		return super.onTouchEvent(event);
	}
}
