/*
 * Receives the push library's result for setting an alias and writes the alias and the result code
 * to the main activity's log.
 */
package com.briletec.activity;

import java.util.Set;

import cn.jpush.android.api.TagAliasCallback;

class AliasCallback implements TagAliasCallback {
	final MainActivity mainActivity;

	AliasCallback(MainActivity activity) {
		mainActivity = activity;
	}

	@Override
	public void gotResult(int code, String alias, Set<String> tags) {
		// Tags are ignored, so an alias "abc" with code 0 logs "set alias abc: 0".
		mainActivity.logMessage("set alias " + alias + ": " + code);
	}
}
