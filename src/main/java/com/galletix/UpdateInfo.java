/*
 * Holds one release's fields as public values set once by the constructor; UpdateCallback leaves
 * appName, features and releaseTime null when the JSON lacks them.
 */
package com.galletix;

/**
 * One release as the update API describes it.
 */
public class UpdateInfo {
	public int versionCode;
	public String versionName;
	public String appName;
	/** Lines split by '|'. */
	public String features;
	public String url;
	public String releaseTime;

	public UpdateInfo(int versionCode, String versionName, String appName, String features, String url, String releaseTime) {
		this.versionCode = versionCode;
		this.versionName = versionName;
		this.appName = appName;
		this.features = features;
		this.url = url;
		this.releaseTime = releaseTime;
	}
}
