/*
 * Settings screen that wires each button to a listener taking this activity and shows the logout
 * button only to a logged-in user. The login check runs in onCreate and again in every onResume,
 * so coming back from a login or logout screen updates the button. The AutoUpdater controller is
 * obtained with the application instance, and its receivers are registered on each resume.
 */
package com.briletec.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.galletix.AutoUpdater;
import com.galletix.UpdateController;
import com.briletec.MGApplication;
import com.briletec.R;
import com.briletec.widget.MGToolbar;

public class SettingActivity extends Activity {
	private MGToolbar toolbar;
	private Button accountBtn;
	private Button feedbackBtn;
	private Button logoutBtn;
	private Button cacheBtn;
	private Button aboutBtn;
	UpdateController pushManager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.setting);

		// This uses the application instance rather than the activity.
		pushManager = AutoUpdater.getInstance(MGApplication.getInstance());

		toolbar = (MGToolbar) findViewById(R.id.setting_toolbar);
		accountBtn = (Button) findViewById(R.id.update_profile_btn);
		cacheBtn = (Button) findViewById(R.id.reset_pwd_btn);
		aboutBtn = (Button) findViewById(R.id.about_btn);
		feedbackBtn = (Button) findViewById(R.id.feedback_btn);
		logoutBtn = (Button) findViewById(R.id.logout_btn);

		toolbar.setLeftBtnOnClickListener(new SettingBackClickListener(this));
		accountBtn.setOnClickListener(new SettingProfileClickListener(this));
		cacheBtn.setOnClickListener(new SettingResetPwdClickListener(this));
		aboutBtn.setOnClickListener(new UpdateClickListener(this));
		feedbackBtn.setOnClickListener(new AboutClickListener(this));

		if (MGApplication.preferences.isLoggedIn()) {
			logoutBtn.setVisibility(View.VISIBLE);
		} else {
			// INVISIBLE keeps the button's space in the layout, unlike GONE.
			logoutBtn.setVisibility(View.INVISIBLE);
		}

		logoutBtn.setOnClickListener(new LogoutClickListener(this));
	}

	@Override
	protected void onResume() {
		super.onResume();
		pushManager.registerReceivers();

		if (MGApplication.preferences.isLoggedIn()) {
			logoutBtn.setVisibility(View.VISIBLE);
		} else {
			logoutBtn.setVisibility(View.INVISIBLE);
		}
	}
}
