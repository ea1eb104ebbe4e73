/*
 * Runnable posted by MessageClickListener. When it runs, it opens LoginActivity from the
 * listener's AccountActivity.
 */
package com.briletec.activity;

import android.content.Intent;

class MessageLoginRedirect implements Runnable {
  final MessageClickListener owner;

  MessageLoginRedirect(MessageClickListener owner) {
    this.owner = owner;
  }

  public void run() {
    Intent intent = new Intent(owner.activity, LoginActivity.class);
    owner.activity.startActivity(intent);
  }
}
