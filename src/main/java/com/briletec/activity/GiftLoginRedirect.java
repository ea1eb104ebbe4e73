/*
 * Runnable posted by GiftClickListener. When it runs, it opens LoginActivity from the listener's
 * AccountActivity.
 */
package com.briletec.activity;

import android.content.Intent;

class GiftLoginRedirect implements Runnable {
  final GiftClickListener owner;

  GiftLoginRedirect(GiftClickListener owner) {
    this.owner = owner;
  }

  public void run() {
    Intent intent = new Intent(owner.activity, LoginActivity.class);
    owner.activity.startActivity(intent);
  }
}
