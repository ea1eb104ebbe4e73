/*
 * Runnable posted by ProfileClickListener. When it runs, it opens LoginActivity from the
 * listener's AccountActivity.
 */
package com.briletec.activity;

import android.content.Intent;

class ProfileLoginRedirect implements Runnable {
  final ProfileClickListener owner;

  ProfileLoginRedirect(ProfileClickListener owner) {
    this.owner = owner;
  }

  public void run() {
    Intent intent = new Intent(owner.activity, LoginActivity.class);
    owner.activity.startActivity(intent);
  }
}
