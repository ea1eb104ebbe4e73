/*
 * Opens AboutActivity when the bound view is tapped. The SettingActivity passed to the constructor
 * is the launching context.
 */
package com.briletec.activity;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

class AboutClickListener implements OnClickListener {
  final SettingActivity activity;

  AboutClickListener(SettingActivity activity) {
    this.activity = activity;
  }

  public void onClick(View v) {
    Intent intent = new Intent(activity, AboutActivity.class);
    activity.startActivity(intent);
  }
}
