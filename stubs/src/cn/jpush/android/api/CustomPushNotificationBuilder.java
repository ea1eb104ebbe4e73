/* Stand-in for the JPush SDK's custom notification builder (see JPushInterface): it only holds
 * the settings the app gives it. */
package cn.jpush.android.api;

import android.content.Context;

public class CustomPushNotificationBuilder {
	public int notificationFlags;
	public int notificationDefaults;
	public int statusBarDrawable;
	public int layoutIconDrawable;

	/**
	 * Ignores every argument; JPush's builder uses the layout and view ids to lay out its
	 * notifications.
	 */
	public CustomPushNotificationBuilder(Context context, int layout, int iconId, int titleId, int textId) {
	}
}
