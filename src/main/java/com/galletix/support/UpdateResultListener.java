package com.galletix.support;

import com.galletix.UpdateInfo;

/**
 * Listener to notify result set.
 */
public interface UpdateResultListener {

	/**
	 * Called on the UI thread, only when the fetched version code exceeds the installed one.
	 */
	void onUpdateFound(UpdateInfo updateInfo);
	
	/**
	 * Not called when fetching or parsing fails.
	 */
	void onUpdateNotFound();
}
