/*
 * A LinearLayout compound view that inflates R.layout.toolbar into itself, giving a title, a left
 * image button and a right text button. The constructor copies the "mg" styled attributes into
 * fields, finds the child views, and then calls applyAttributes, so the fields must be filled
 * before that call. After construction, callers change the title, the buttons' enabled state and
 * their click listeners through the public setters.
 */
package com.briletec.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.briletec.R;

public class MGToolbar extends LinearLayout {

	private View view;
	private FrameLayout layout;
	private TextView tvTitle;
	ImageButton btnLeft;
	Button btnRight;
	
	private String title;
	private boolean ignoreLeft;
	private boolean ignoreRight;
	private int leftImageSrc;
	private int rightImageSrc;
	private String rightText;
	
	
	public MGToolbar(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.mg);
		title = styledAttributes.getString(R.styleable.mg_title);
		ignoreLeft = styledAttributes.getBoolean(R.styleable.mg_ignoreLeft, false);
		ignoreRight = styledAttributes.getBoolean(R.styleable.mg_ignoreRight, false);
		// android.R.drawable.btn_default is the default for both image attributes, and
		// applyAttributes treats it as "not set": when it matches, the button keeps its image from
		// the layout.
		leftImageSrc = styledAttributes.getResourceId(R.styleable.mg_leftImageSrc, android.R.drawable.btn_default);
		rightImageSrc = styledAttributes.getResourceId(R.styleable.mg_rightImageSrc, android.R.drawable.btn_default);
		rightText = styledAttributes.getString(R.styleable.mg_rightText);
		
		//Get the layout inflater
		LayoutInflater inflater = LayoutInflater.from(context);
		
		//Inflate the layout
		view = inflater.inflate(R.layout.toolbar, this, true);
		
		//Init
		layout = (FrameLayout) view.findViewById(R.id.frame_layout);
		tvTitle = (TextView) view.findViewById(R.id.tvTitle);
		btnLeft = (ImageButton) view.findViewById(R.id.btnLeft);
		btnRight = (Button) view.findViewById(R.id.btnRight);
		
		applyAttributes();
		
		// Recycling is done only here because every value was already copied into fields, so
		// applyAttributes never reads the TypedArray.
		styledAttributes.recycle();
	}

	/**
	 * @category 设定各种属性
	 */
	private void applyAttributes() {
		tvTitle.setText(title);
		if(ignoreLeft) {
			// INVISIBLE hides the button but still keeps its layout space.
			btnLeft.setVisibility(View.INVISIBLE);
		}
		if(ignoreRight) {
			btnRight.setVisibility(View.INVISIBLE);
		}
		if(leftImageSrc != android.R.drawable.btn_default) {
			btnLeft.setImageResource(leftImageSrc);
		}
		if(rightImageSrc != android.R.drawable.btn_default) {
			//设定图片及其大小
			Drawable rightDrawable = getResources().getDrawable(rightImageSrc);
			// A compound drawable without bounds is not drawn, so the bounds use the drawable's
			// minimum size; a 48x48 minimum gives bounds 0,0,48,48.
			rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
			btnRight.setCompoundDrawables(rightDrawable, null, null, null);
		}
		// When rightText is null, the right button keeps its text from the layout.
		if(rightText != null) {
			btnRight.setText(rightText);
		}
	}
	
	
	/**
	 * @category 左按钮监听事件
	 * @param listener
	 */
	public void setLeftBtnOnClickListener(final View.OnClickListener listener) {
		btnLeft.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				listener.onClick(btnLeft);
			}
		});
	}
	
	/**
	 * @category 设定左按钮是否可用
	 * @param b
	 */
	public void setLeftEnable(boolean b) {
		btnLeft.setEnabled(b);
	}
	
	/**
	 * @category 右按钮监听事件
	 * @param listener
	 */
	public void setRightBtnOnClickListener(final View.OnClickListener listener) {
		btnRight.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				listener.onClick(btnRight);
			}
		});
	}
	
	/**
	 * @category 设定右按钮是否可用
	 * @param b
	 */
	public void setRightEnable(boolean b) {
		btnRight.setEnabled(b);
	}
	
	/**
	 * @category 设定标题
	 * @param title
	 */
	public void setTitle(String title) {
		tvTitle.setText(title);
	}
}
