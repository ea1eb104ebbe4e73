/*
 * Collects free-text feedback: the toolbar back button goes to a back listener, while the
 * toolbar's right button and the submit text each get their own FeedbackSubmitClickListener built
 * with this activity; the input field is package-visible to those listeners.
 */
package com.briletec.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.briletec.R;
import com.briletec.widget.MGToolbar;

public class FeedbackActivity extends Activity {

	MGToolbar toolbar;
	EditText contentInput;
	TextView submitText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_feedback);

		toolbar = (MGToolbar) findViewById(R.id.feedback_toolbar);
		contentInput = (EditText) findViewById(R.id.feedback_contentInput);
		submitText = (TextView) findViewById(R.id.feedback_submitText);

		toolbar.setLeftBtnOnClickListener(new FeedbackBackClickListener(this));
		toolbar.setRightBtnOnClickListener(new FeedbackSubmitClickListener(this));
		submitText.setOnClickListener(new FeedbackSubmitClickListener(this));
	}
}
