package com.briletec.activity;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.os.Bundle;
import android.widget.TextView;

import com.briletec.R;
import com.briletec.util.DateUtils;
import com.briletec.widget.MGToolbar;

import java.util.Date;

public class AboutActivity extends Activity {

	private MGToolbar toolbar;
	private TextView websiteText;
	private TextView versionText;
	private TextView copyrightText;
	TextView feedbackText;
	private TextView appNameText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_about);

		toolbar = (MGToolbar) findViewById(R.id.about_toolbar);
		appNameText = (TextView) findViewById(R.id.about_nameText);
		websiteText = (TextView) findViewById(R.id.about_websiteText);
		versionText = (TextView) findViewById(R.id.about_versionText);
		copyrightText = (TextView) findViewById(R.id.about_copyrightText);
		feedbackText = (TextView) findViewById(R.id.about_feedbackText);

		toolbar.setLeftBtnOnClickListener(new AboutBackClickListener(this));

		appNameText.setText(R.string.app_name);
		websiteText.setText("http://www.morningshop.example");

		PackageManager manager = getPackageManager();
		PackageInfo info;
		try {
			// Flag 0 requests no extra package details, since only versionName is read; if the
			// lookup throws NameNotFoundException the version text keeps its layout default.
			info = manager.getPackageInfo(getPackageName(), 0);
			String version = info.versionName;
			versionText.setText("v" + version);
		} catch (NameNotFoundException e) {
		}

		copyrightText.setText(String.format(getResources().getString(R.string.about_copyrigth), DateUtils.format(new Date(), "yyyy")));
		feedbackText.setOnClickListener(new AboutFeedbackListener(this));
	}
}
