/*
 * Builds the login screen: it finds the two input fields and the login and register buttons, and
 * hands each toolbar button, button and the username field's key listener a helper object that
 * holds this activity. Touching the background hides the soft keyboard. The launching intent's
 * "from" value is read and stored.
 */
package com.briletec.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;

import com.briletec.R;
import com.briletec.widget.ClearEditText;
import com.briletec.widget.MGToolbar;

public class LoginActivity extends Activity implements View.OnTouchListener {

	private MGToolbar toolbar;
	private View rootView;
	ClearEditText usernameEdit;
	ClearEditText passwordEdit;
	private Button loginButton;
	Button registerButton;

	private int fromSource;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);

		// A launch that carries no "from" extra leaves fromSource at 0.
		fromSource = getIntent().getIntExtra("from", 0);

		rootView = findViewById(R.id.rootView);
		toolbar = (MGToolbar) findViewById(R.id.toolbar);
		usernameEdit = (ClearEditText) findViewById(R.id.usernameEdit);
		passwordEdit = (ClearEditText) findViewById(R.id.passwordEdit);
		loginButton = (Button) findViewById(R.id.loginButton);
		registerButton = (Button) findViewById(R.id.registerButton);

		// The touch listener is on the root layout only, so it fires for touches that land on the
		// background rather than on a child view that consumes them.
		rootView.setOnTouchListener(this);
		toolbar.setLeftBtnOnClickListener(new LoginLeftClickListener(this));
		toolbar.setRightBtnOnClickListener(new LoginRightClickListener(this));

		// setKeyListener replaces the field's KeyListener, which decides how key input reaches its
		// text, so LoginKeyListener now controls key handling for the username field.
		usernameEdit.setKeyListener(new LoginKeyListener(this));
		registerButton.setOnClickListener(new RegisterClickListener(this));
		loginButton.setOnClickListener(new LoginClickListener(this));
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// getCurrentFocus returns null when no view holds focus; in that case there is no window
		// token to hide the keyboard from, so the step is skipped.
		View focus = getCurrentFocus();
		if (focus != null)
			((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
					.hideSoftInputFromWindow(focus.getWindowToken(),
							InputMethodManager.HIDE_NOT_ALWAYS);
		// Returning false leaves the touch unconsumed, so the root view's normal touch handling
		// still runs after the keyboard is hidden.
		return false;
	}
}
