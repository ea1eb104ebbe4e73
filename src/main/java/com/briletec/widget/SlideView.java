/*
 * Builds its children from a merged layout, puts the caller's row content into viewContent, and
 * moves by scrolling itself horizontally. Its sliding is driven by onRequireTouchEvent, called by
 * the owning list with each touch; shrink closes it from outside, and every position change
 * reaches the listener through notifyListener.
 */
package com.briletec.widget;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.briletec.R;

/**
 * A list row that slides left to show the delete holder behind it. Status 0 is closed, 1 sliding
 * and 2 open; the listener hears each change.
 */
public class SlideView extends LinearLayout {

	public interface OnSlideListener {
		int SLIDE_STATUS_OFF = 0;
		int SLIDE_STATUS_START_SCROLL = 1;
		int SLIDE_STATUS_ON = 2;

		void onSlide(View view, int status);
	}

	private final LinearLayout viewContent;
	private final View holder;
	private OnSlideListener onSlideListener;
	private float lastX, downX;

	public SlideView(Context context) {
		super(context);
		setOrientation(HORIZONTAL);
		inflate(context, R.layout.slide_view_merge, this);
		viewContent = (LinearLayout) findViewById(R.id.view_content);
		holder = findViewById(R.id.btn_delete);
	}

	public void setContentView(View view) {
		viewContent.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
	}

	public void setOnSlideListener(OnSlideListener listener) {
		onSlideListener = listener;
	}

	public void shrink() {
		if (getScrollX() != 0) {
			scrollTo(0, 0);
			notifyListener(OnSlideListener.SLIDE_STATUS_OFF);
		}
	}

	/**
	 * Moves the row with the finger; on release it snaps open when more than half the holder
	 * shows, else closed.
	 */
	public void onRequireTouchEvent(MotionEvent event) {
		float x = event.getX();
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// downX stays fixed so the release can tell a tap from a drag, while lastX follows
			// each move.
			downX = lastX = x;
			break;
		case MotionEvent.ACTION_MOVE:
			// Dragging left makes lastX - x positive, so the scroll grows, clamped to 0..holder
			// width; e.g. width 120, scroll 100, finger 40 px left gives 140, clamped to 120.
			int scrollX = (int) Math.max(0, Math.min(holder.getWidth(), getScrollX() + lastX - x));
			if (scrollX != getScrollX()) {
				scrollTo(scrollX, 0);
				notifyListener(OnSlideListener.SLIDE_STATUS_START_SCROLL);
			}
			lastX = x;
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			// A release at the down x is a tap and leaves the row as it was.
			if (downX != x) {
				// Integer half: width 121 gives 60, so the scroll must reach 61 to snap open.
				boolean open = getScrollX() > holder.getWidth() / 2;
				scrollTo(open ? holder.getWidth() : 0, 0);
				notifyListener(open ? OnSlideListener.SLIDE_STATUS_ON : OnSlideListener.SLIDE_STATUS_OFF);
			}
			break;
		}
	}

	private void notifyListener(int status) {
		if (onSlideListener != null)
			onSlideListener.onSlide(this, status);
	}
}
