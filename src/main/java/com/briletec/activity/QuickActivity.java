/*
 * Shows the quick_order layout and wires only the toolbar's left button to BackClickListener; this
 * class adds no other behavior.
 */
package com.briletec.activity;

import android.app.Activity;
import android.os.Bundle;

import com.briletec.R;
import com.briletec.widget.MGToolbar;

public class QuickActivity extends Activity {
	private MGToolbar toolbar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.quick_order);

		toolbar = (MGToolbar) findViewById(R.id.quick_toolbar);

		toolbar.setLeftBtnOnClickListener(new BackClickListener(this));
	}
}
