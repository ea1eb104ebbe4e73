/*
 * Logs out from the settings screen. It clears every WebView cookie and the copy kept in
 * preferences, resets the push alias to empty, starts LogoutTask for the server side, and then
 * leaves the screen.
 */
package com.briletec.activity;

import android.view.View;
import android.view.View.OnClickListener;

import cn.jpush.android.api.JPushInterface;

import com.briletec.MGApplication;

class LogoutClickListener implements OnClickListener {
  final SettingActivity activity;

  LogoutClickListener(SettingActivity activity) {
    this.activity = activity;
  }

  public void onClick(View v) {
    // 清除cookie
    MGApplication.getInstance().getCookieManager().removeSessionCookie();
    MGApplication.getInstance().getCookieManager().removeAllCookie();
    MGApplication.getInstance().getCookieSyncManager().sync();
    MGApplication.preferences.saveCookies("");

    // 清除alias
    JPushInterface.setAlias(activity, "", new JpushTagsCallback(this));

    // LogoutTask runs in the background, so onBackPressed below runs without waiting for the
    // server reply.
    try {
      LogoutTask logoutTask = new LogoutTask(activity);
      logoutTask.execute();
    } catch (Exception e) {
      e.printStackTrace();
    }

    activity.onBackPressed();
  }
}
