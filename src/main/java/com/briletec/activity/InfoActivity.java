/*
 * Edits the profile picture and name. The fields start from the stored portrait and username,
 * click listeners built with this activity open the pickers, and onActivityResult copies the
 * returned values into the views. The current portrait path is kept in avatarView's tag rather
 * than in a field.
 */
package com.briletec.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.briletec.MGApplication;
import com.briletec.R;
import com.briletec.common.ImageLoader;
import com.briletec.util.StringUtils;
import com.briletec.widget.MGToolbar;

public class InfoActivity extends Activity {

	private MGToolbar toolbar;
	ImageView avatarView;
	private LinearLayout avatarLayout;
	private LinearLayout nameLayout;
	private Button saveButton;
	private TextView nameText;

	private ImageLoader imageLoader;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request codes are layout ids: the portraits code returns an image path in the extra
		// image, and the nick code returns a name in the extra name.
		if (requestCode == R.layout.portraits) {
			if (resultCode == Activity.RESULT_OK) {
				String image = data.getExtras().getString("image");
				// An empty image leaves both the tag and the displayed picture unchanged.
				if (!StringUtils.isEmpty(image)) {
					avatarView.setTag(image);
					imageLoader.displayImage("http://www.morningshop.example" + image, avatarView);
				}
			}
		} else if (requestCode == R.layout.nick) {
			if (resultCode == Activity.RESULT_OK) {
				String name = data.getExtras().getString("name");
				// Only the text view changes; preferences are not written here.
				nameText.setText(name);
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_info);

		imageLoader = new ImageLoader(this, true);

		toolbar = (MGToolbar) findViewById(R.id.info_toolbar);
		avatarLayout = (LinearLayout) findViewById(R.id.info_avatarLayout);
		nameLayout = (LinearLayout) findViewById(R.id.info_nameLayout);
		avatarView = (ImageView) findViewById(R.id.info_avatarImageView);
		saveButton = (Button) findViewById(R.id.info_saveButton);
		nameText = (TextView) findViewById(R.id.info_nameText);

		toolbar.setLeftBtnOnClickListener(new InfoBackListener(this));
		// The row and the avatar itself each open the picker through separate AvatarPickListener
		// instances.
		avatarLayout.setOnClickListener(new AvatarPickListener(this));
		avatarView.setOnClickListener(new AvatarPickListener(this));
		saveButton.setOnClickListener(new InfoSaveListener(this));
		nameLayout.setOnClickListener(new NameLayoutListener(this));

		// The tag is seeded with the stored path before any picking, so an unchanged avatar still
		// has its value available.
		avatarView.setTag(MGApplication.preferences.getPortrait());
		nameText.setText(MGApplication.preferences.getUsername());

		if (!StringUtils.isEmpty(MGApplication.preferences.getPortrait())) {
			imageLoader.displayImage("http://www.morningshop.example" + MGApplication.preferences.getPortrait(), avatarView);
		}
	}
}
