package com.galletix;

/**
 * Entry point returned by AutoUpdater.getInstance. Both check methods store the URL and parser on
 * the shared controller before the asynchronous check starts, so the latest call's values are
 * used.
 */
public interface UpdateController {

	/**
	 * Register receivers used to listen to the changes of download status and running environment.<br/>
	 * Call it in onCreate() method.
	 */
	void registerReceivers();

	/**
	 * Start to call API to check update, which can't run in UI thread, asynchronously. <br/>
	 * User may be allowed to give his choice of downloading or cancel processing.<br/>
	 * User is prompted to install if the newly downloading file has been downloaded before.
	 *
	 * @param apiUrl, Used to call the API to check update information, return a json string
	 * @param jsonParser, Parse json string into a UpdateInfo object
	 */
	void checkForUpdate(String apiUrl, UpdateParser jsonParser);

	/**
	 * Start to call API to check update, which can't run in UI thread, asynchronously. <br/>
	 * No hint is shown when no new version is available.<br/>
	 * User is prompted to download if new version is available and install if the newly downloading file has been downloaded before.
	 *
	 * @param apiUrl, Used to call the API to check update information, return a json string
	 * @param jsonParser, Parse json string into a UpdateInfo object
	 */
	void checkForUpdateQuietly(String apiUrl, UpdateParser jsonParser);
}
