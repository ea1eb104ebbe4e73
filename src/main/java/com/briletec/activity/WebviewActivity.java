/*
 * Shows a titled web page. The title and url come from the launching intent's extras, and the
 * toolbar back button gets WebBackClickListener. LoadHtmlTask receives this activity, which keeps
 * webView and url package-private.
 */
package com.briletec.activity;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import com.briletec.R;
import com.briletec.widget.MGToolbar;

public class WebviewActivity extends Activity {
	private MGToolbar toolbar;
	WebView webView;
	private String title;
	String url;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.webview);

		// The launching intent must carry extras; a missing key just gives a null title or url.
		Bundle bundle = getIntent().getExtras();
		title = bundle.getString("title");
		url = bundle.getString("url");

		toolbar = (MGToolbar) findViewById(R.id.web_toolbar);
		webView = (WebView) findViewById(R.id.webview);

		toolbar.setTitle(title);
		toolbar.setLeftBtnOnClickListener(new WebBackClickListener(this));

		LoadHtmlTask task = new LoadHtmlTask(this);
		task.execute();
	}
}
