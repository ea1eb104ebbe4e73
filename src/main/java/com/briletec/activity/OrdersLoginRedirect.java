/*
 * Runnable posted by OrdersClickListener. When it runs, it opens LoginActivity from the listener's
 * AccountActivity.
 */
package com.briletec.activity;

import android.content.Intent;

class OrdersLoginRedirect implements Runnable {
  final OrdersClickListener owner;

  OrdersLoginRedirect(OrdersClickListener owner) {
    this.owner = owner;
  }

  public void run() {
    Intent intent = new Intent(owner.activity, LoginActivity.class);
    owner.activity.startActivity(intent);
  }
}
