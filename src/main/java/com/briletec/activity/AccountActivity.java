/*
 * Presents the account page, switching between a logged-out and a logged-in layout according to
 * the preferences held by MGApplication. refreshUserView reads those preferences to fill the
 * avatar, display name and cached points, then starts a PointsQueryTask. It runs from onCreate,
 * from onResume, and from onActivityResult when the info screen reports a change. Listeners built
 * with this activity handle the toolbar, the avatar and each menu button, and a start while logged
 * in also launches a CookieSyncTask.
 */
package com.briletec.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.briletec.MGApplication;
import com.briletec.R;
import com.briletec.common.ImageLoader;
import com.briletec.util.StringUtils;
import com.briletec.widget.MGToolbar;

public class AccountActivity extends Activity {

	private MGToolbar toolbar;
	private Button actionButton;
	private TextView nicknameText;
	TextView pointsText;
	private ImageView avatarView;
	private LinearLayout loggedOutLayout;
	private LinearLayout loggedInLayout;
	private LinearLayout containerLayout;
	private Button profileButton;
	private Button pointsButton;
	private Button walletButton;
	Button addressButton;
	private Button feedbackButton;
	private Button giftButton;

	private ImageLoader imageLoader;

	/**
	 * Re-reads the preferences on each call and keeps no state of its own, so it can run
	 * repeatedly on create, resume and result.
	 */
	final void refreshUserView() {

		containerLayout.setVisibility(View.VISIBLE);

		if (MGApplication.preferences.isLoggedIn()) {

			// The stored portrait is a path appended to the site root; an empty path leaves the
			// avatar view as it was.
			if (!StringUtils.isEmpty(MGApplication.preferences.getPortrait())) {
				imageLoader.displayImage("http://www.morningshop.example" + MGApplication.preferences.getPortrait(), avatarView);
			}

			loggedOutLayout.setVisibility(View.INVISIBLE);
			loggedInLayout.setVisibility(View.VISIBLE);

			// The display name is the username, else the mobile.
			if (!StringUtils.isEmpty(MGApplication.preferences.getUsername())) {
				nicknameText.setText(MGApplication.preferences.getUsername());
			} else if (!StringUtils.isEmpty(MGApplication.preferences.getUsername())) {
				nicknameText.setText(MGApplication.preferences.getUsername());
			} else {
				nicknameText.setText(MGApplication.preferences.getMobile());
			}

			// Shows whatever is cached under the key point, placed between the label and unit
			// strings.
			pointsText.setText("米粒儿：" + MGApplication.preferences.getObject("point") + "个");

			new PointsQueryTask(this).execute();
		} else {

			// When logged out the avatar falls back to the bundled default drawable; the other
			// layout is hidden with INVISIBLE rather than GONE, so it still takes space.
			avatarView.setImageResource(R.drawable.avatar);

			loggedOutLayout.setVisibility(View.VISIBLE);
			loggedInLayout.setVisibility(View.INVISIBLE);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The info layout id serves as the request code; the result extras must carry a boolean
		// status, and only true triggers a refresh.
		if (requestCode == R.layout.info && resultCode == Activity.RESULT_OK) {
			if (data.getExtras().getBoolean("status")) {
				refreshUserView();
			}
		}
	}

	@Override
	public void onBackPressed() {
		// Back launches MainActivity instead of calling super, so this activity is not finished
		// and stays beneath it.
		Intent intent = new Intent(this, MainActivity.class);
		startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_account);

		imageLoader = new ImageLoader(this, true);

		toolbar = (MGToolbar) findViewById(R.id.account_toolbar);
		actionButton = (Button) findViewById(R.id.account_actionButton);
		avatarView = (ImageView) findViewById(R.id.account_iconImageView);
		loggedOutLayout = (LinearLayout) findViewById(R.id.account_loggedOutLayout);
		loggedInLayout = (LinearLayout) findViewById(R.id.account_loggedInLayout);
		containerLayout = (LinearLayout) findViewById(R.id.account_containerLayout);
		nicknameText = (TextView) findViewById(R.id.account_nicknameText);
		pointsText = (TextView) findViewById(R.id.account_pointsText);

		profileButton = (Button) findViewById(R.id.account_profileText);
		walletButton = (Button) findViewById(R.id.account_walletText);
		addressButton = (Button) findViewById(R.id.account_addressText);
		giftButton = (Button) findViewById(R.id.account_giftText);
		pointsButton = (Button) findViewById(R.id.account_pointsText2);
		feedbackButton = (Button) findViewById(R.id.account_feedbackText);

		toolbar.setLeftBtnOnClickListener(new AccountBackClickListener(this));
		toolbar.setRightBtnOnClickListener(new AccountSettingsListener(this));
		avatarView.setOnClickListener(new ProfileClickListener(this));
		actionButton.setOnClickListener(new AccountLoginClickListener(this));
		walletButton.setOnClickListener(new OrdersClickListener(this));
		addressButton.setOnClickListener(new FetchClickListener(this));
		giftButton.setOnClickListener(new GiftClickListener(this));
		feedbackButton.setOnClickListener(new FeedbackClickListener(this));

		// The first refresh runs before profileButton and pointsButton get their listeners;
		// refreshUserView touches neither button.
		refreshUserView();

		profileButton.setOnClickListener(new MessageClickListener(this));
		pointsButton.setOnClickListener(new AccountQuickClickListener(this));

		if (MGApplication.preferences.isLoggedIn()) {
			// Only a logged-in user gets the cookie sync, which is started with an empty argument
			// array.
			new CookieSyncTask(this).execute(new String[0]);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Refreshing on resume picks up login or profile changes made in other activities.
		refreshUserView();
	}
}
