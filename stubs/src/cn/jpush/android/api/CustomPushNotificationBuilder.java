/* Stand-in for the JPush SDK's custom notification builder (see JPushInterface): it only holds
 * the layout and the settings the app gives it. */
package cn.jpush.android.api;

import android.content.Context;

public class CustomPushNotificationBuilder {
	public int notificationFlags;
	public int notificationDefaults;
	public int statusBarDrawable;
	public int layoutIconDrawable;
	final int layout, iconId, titleId, textId;

	public CustomPushNotificationBuilder(Context context, int layout, int iconId, int titleId, int textId) {
		this.layout = layout;
		this.iconId = iconId;
		this.titleId = titleId;
		this.textId = textId;
	}
}
