/*
 * Shows the cross as the right compound drawable only while the field has focus and text. A touch
 * released over it clears the text.
 */
package com.briletec.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

import com.briletec.R;

/**
 * An EditText with a clear button at its right end, shown while it has focus and text; tapping
 * the button empties it.
 */
public class ClearEditText extends EditText implements TextWatcher {
	private final Drawable clearDrawable;

	public ClearEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Resolved once from the app's resources and reused for every show.
		clearDrawable = getResources().getDrawable(R.drawable.cross);
		// Bounds must be set, because setCompoundDrawables draws with them as they are.
		clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());
		addTextChangedListener(this);
		setClearIconVisible(false);
	}

	private void setClearIconVisible(boolean visible) {
		Drawable[] drawables = getCompoundDrawables();
		// The other three drawables are kept, and only the right one, index 2, is swapped.
		setCompoundDrawables(drawables[0], drawables[1], visible ? clearDrawable : null, drawables[3]);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Fires on release within the right drawable's column, which runs between the total right
		// padding, drawable included, and the plain padding.
		if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
				&& event.getX() > getWidth() - getTotalPaddingRight() && event.getX() < getWidth() - getPaddingRight()) {
			// Clearing runs onTextChanged, which hides the cross again.
			setText("");
		}
		// The event still goes to EditText, so focus and cursor handling still happen.
		return super.onTouchEvent(event);
	}

	@Override
	protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocused) {
		super.onFocusChanged(focused, direction, previouslyFocused);
		// On gaining focus with text, the cross appears. On losing focus, it always hides.
		setClearIconVisible(focused && length() > 0);
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Runs for every edit, including setText, so typing the first character shows the cross.
		setClearIconVisible(hasFocus() && s.length() > 0);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void afterTextChanged(Editable s) {
	}
}
