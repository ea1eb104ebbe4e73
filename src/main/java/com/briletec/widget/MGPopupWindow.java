/*
 * Shows a web page in a centred dialog with JavaScript, wide viewport and overview mode on, over a
 * transparent background, plus a close button that dismisses it. Back presses and window focus
 * changes are overridden with empty bodies, so the back key does not close the dialog and the
 * button is the way to dismiss it.
 */
package com.briletec.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;

import com.briletec.R;

@SuppressLint("SetJavaScriptEnabled")
public class MGPopupWindow extends Dialog {

	public MGPopupWindow(Context context, int theme, String url) {
		super(context, theme);
		setContentView(R.layout.popup_window);
		getWindow().getAttributes().gravity = Gravity.CENTER;
		WebView webView = (WebView) findViewById(R.id.web_content);
		WebSettings settings = webView.getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setUseWideViewPort(true);
		settings.setLoadWithOverviewMode(true);
		webView.setBackgroundColor(Color.TRANSPARENT);
		webView.loadUrl(url);

		Button button = (Button) findViewById(R.id.btn_close);
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dismiss();
			}
		});
	}

	/**
	 * Uses the Theme_dialog_popup style.
	 */
	public MGPopupWindow(Context context, String url) {
		this(context, R.style.Theme_dialog_popup, url);
	}

	/**
	 * The empty body stops the default back-key behaviour.
	 */
	@Override
	public void onBackPressed() {
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
	}
}
