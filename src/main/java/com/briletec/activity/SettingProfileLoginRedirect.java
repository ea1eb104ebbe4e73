/*
 * Runnable posted by SettingProfileClickListener. When it runs, it opens LoginActivity from the
 * listener's SettingActivity.
 */
package com.briletec.activity;

import android.content.Intent;

class SettingProfileLoginRedirect implements Runnable {
  final SettingProfileClickListener owner;

  SettingProfileLoginRedirect(SettingProfileClickListener owner) {
    this.owner = owner;
  }

  public void run() {
    Intent intent = new Intent(owner.activity, LoginActivity.class);
    owner.activity.startActivity(intent);
  }
}
