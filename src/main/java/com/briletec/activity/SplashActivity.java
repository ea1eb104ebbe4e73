/*
 * Splash screen shown full screen for three seconds before moving on. An AlphaAnimation from 1.0
 * to 1.0 changes nothing visible and serves only as a 3000 ms timer, whose events go to
 * SplashAnimationListener, given this activity. The next screen is chosen at creation:
 * GuideActivity when the preference first_start holds no object, MainActivity otherwise. Back is
 * overridden with an empty body, so the splash cannot be left early.
 */
package com.briletec.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;

import com.briletec.MGApplication;
import com.briletec.R;

public class SplashActivity extends Activity {
	private View splashView;
	private Intent nextIntent;

	@Override
	public void onBackPressed() {

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		WindowManager.LayoutParams params = getWindow().getAttributes();
		params.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
		getWindow().setAttributes(params);

		getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
		getWindow()
				.addFlags(
						WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

		setContentView(R.layout.splash);
		splashView = findViewById(R.id.splash_container);
		AlphaAnimation animation = new AlphaAnimation(1.0f, 1.0f);
		animation.setDuration(3000);
		splashView.startAnimation(animation);
		animation.setAnimationListener(new SplashAnimationListener(this));

		Object obj = MGApplication.preferences.getObject("first_start");
		if (obj == null) {
			nextIntent = new Intent(this, GuideActivity.class);
		} else {
			nextIntent = new Intent(this, MainActivity.class);
		}
	}

	final void goNext() {
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		// Clears the fullscreen flag so the status bar shows again before the next activity
		// starts; finish runs last, after the transition is set.
		lp.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
		getWindow().setAttributes(lp);
		startActivity(nextIntent);
		overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
		finish();
	}
}
