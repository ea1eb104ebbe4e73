/*
 * Runnable posted by SettingResetPwdClickListener. When it runs, it opens LoginActivity from the
 * listener's SettingActivity.
 */
package com.briletec.activity;

import android.content.Intent;

class SettingResetLoginRedirect implements Runnable {
  final SettingResetPwdClickListener owner;

  SettingResetLoginRedirect(SettingResetPwdClickListener owner) {
    this.owner = owner;
  }

  public void run() {
    Intent intent = new Intent(owner.activity, LoginActivity.class);
    owner.activity.startActivity(intent);
  }
}
