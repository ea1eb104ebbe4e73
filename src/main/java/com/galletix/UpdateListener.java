package com.galletix;

/**
 * When set, replaces the built-in dialog and the no-update toast. Forced downloads skip it.
 */
public interface UpdateListener {

	/**
	 * Called when there's a version newer than the versionCode
	 * of the current app.
	 *
	 * @param updateInfo that holds apk information for download
	 */
	void onUpdateAvailable(UpdateInfo updateInfo);

	/**
	 * Called when there's no version newer than the versionCode
	 * of the current app.
	 */
	void onNoUpdate();
}
