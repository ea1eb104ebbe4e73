/*
 * Shows the nickname editor prefilled with the stored username and wires the toolbar's back and
 * save buttons to helper listeners that hold this activity.
 */
package com.briletec.activity;

import android.app.Activity;
import android.os.Bundle;

import com.briletec.MGApplication;
import com.briletec.R;
import com.briletec.widget.ClearEditText;
import com.briletec.widget.MGToolbar;

public class NickActivity extends Activity {

	private MGToolbar toolbar;
	ClearEditText nickEdit;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_nick);

		toolbar = (MGToolbar) findViewById(R.id.toolbar);
		nickEdit = (ClearEditText) findViewById(R.id.nickEdit);

		toolbar.setLeftBtnOnClickListener(new NickBackClickListener(this));
		toolbar.setRightBtnOnClickListener(new NickSaveClickListener(this));

		// The field starts from the username saved in preferences.
		nickEdit.setText(MGApplication.preferences.getUsername());
	}
}
