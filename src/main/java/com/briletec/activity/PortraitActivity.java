/*
 * Shows a three-column grid of portrait images, each column a third of the screen width. avatarUrl
 * is read from preferences as soon as the activity is instantiated, and the portraits list starts
 * empty. onCreate attaches PortraitAdapter and starts LoadPortraitsTask.
 */
package com.briletec.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.GridView;
import android.widget.ImageButton;

import com.briletec.MGApplication;
import com.briletec.R;
import com.briletec.common.ImageLoader;
import com.briletec.util.DisplayUtils;
import com.briletec.widget.MGToolbar;

import java.util.ArrayList;
import java.util.List;

public class PortraitActivity extends Activity {

	private MGToolbar toolbar;
	private GridView gridView;
	
	ImageButton rightButton;

	ImageLoader imageLoader;
	PortraitAdapter imageAdapter;

	/**
	 * Runs at instantiation, before onCreate, so MGApplication.preferences must already exist when
	 * the activity is created.
	 */
	String avatarUrl = MGApplication.preferences.getPortrait();

	List<String> portraits = new ArrayList<String>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_portrait);

		this.imageLoader = new ImageLoader(this, false);

		this.toolbar = (MGToolbar) findViewById(R.id.toolbar);
		this.gridView = (GridView) findViewById(R.id.portrait_gridview);

		toolbar.setLeftBtnOnClickListener(new PortraitBackListener(this));
		toolbar.setRightBtnOnClickListener(new PortraitRightListener(this));
		// A 1080px-wide screen gives 360px columns.
		gridView.setColumnWidth(DisplayUtils.getScreenWidth(this) / 3);

		gridView.setAdapter(imageAdapter = new PortraitAdapter(this));

		new LoadPortraitsTask(this).execute();
	}
}
