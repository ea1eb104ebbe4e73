/*
 * Runnable posted by FetchClickListener. When it runs, it opens LoginActivity from the listener's
 * AccountActivity.
 */
package com.briletec.activity;

import android.content.Intent;

class FetchLoginRedirect implements Runnable {
  final FetchClickListener owner;

  FetchLoginRedirect(FetchClickListener owner) {
    this.owner = owner;
  }

  public void run() {
    Intent intent = new Intent(owner.activity, LoginActivity.class);
    owner.activity.startActivity(intent);
  }
}
