/*
 * Receives the user's answer from UpdateDialog's confirm or cancel button.
 */
package com.galletix.support;

public interface UpdatePromptListener {
	void onPromptConfirmed(boolean remind);
	void onPromptDismissed();
}
