/*
 * Moves the splash screen on by calling SplashActivity.goNext when its animation ends. Start and
 * repeat events are ignored.
 */
package com.briletec.activity;

import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;

class SplashAnimationListener implements AnimationListener {
  final SplashActivity activity;

  SplashAnimationListener(SplashActivity activity) {
    this.activity = activity;
  }

  public void onAnimationEnd(Animation animation) {
    activity.goNext();
  }

  public void onAnimationRepeat(Animation animation) {
  }

  public void onAnimationStart(Animation animation) {
  }
}
