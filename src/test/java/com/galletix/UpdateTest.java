/*
 * Exercises the in-app update flow: main or settings checks the backend for a newer version, a
 * dialog offers to download it now or once on wifi, the download manager fetches the APK, and a
 * completed download is installed only when it is this app and signed alike. The shared updater
 * lives in AutoUpdater's static fields, which each test clears first, and
 * AutoUpdater.instance.downloadId ties the broadcasts sent here to the request made.
 */
package com.galletix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.briletec.AppTestBase;
import com.briletec.R;
import com.briletec.activity.MainActivity;
import com.briletec.activity.SettingActivity;
import com.galletix.support.UpdatePreferences;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

public class UpdateTest extends AppTestBase {
	Context app;

	/** The updater is one per process; each test is a new process here. */
	@Before
	public void newProcess() {
		// Static fields outlive a test in the same JVM; without this, a download id or registered
		// receiver would carry into the next test.
		AutoUpdater.instance = null;
		AutoUpdater.controller = null;
		app = RuntimeEnvironment.getApplication();
	}

	private static Dialog updateDialog() {
		// The dialog is recognized by its version_number view, which tells it apart from other
		// shown dialogs such as the ad popup.
		for (Dialog d : ShadowDialog.getShownDialogs())
			if (d.isShowing() && d.findViewById(R.id.version_number) != null)
				return d;
		return null;
	}

	private ShadowDownloadManager downloads() {
		return shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE));
	}

	private static String text(Dialog d, int id) {
		return ((TextView) d.findViewById(id)).getText().toString();
	}

	private Dialog mainPrompts() throws Exception {
		Robolectric.buildActivity(MainActivity.class).setup();
		waitFor(() -> updateDialog() != null);
		return updateDialog();
	}

	@Test
	public void mainPromptsForANewerVersionAndConfirmDownloads() throws Exception {
		Dialog dialog = mainPrompts();
		assertEquals("最新版本：1.1", text(dialog, R.id.version_number));
		assertEquals("发布时间：2026-12-01", text(dialog, R.id.version_released_time));
		assertEquals("新增米粒兑换\n修复已知问题", text(dialog, R.id.version_features));
		// Hidden here, and visible on the mobile connection remindLaterWaitsForWifi sets up, so
		// the wifi option only appears off wifi.
		assertEquals(View.GONE, dialog.findViewById(R.id.remind_me_when_in_wifi).getVisibility());
		dialog.findViewById(R.id.confirm_update).performClick();
		assertEquals(1, downloads().getRequestCount());
		DownloadManager.Request request = downloads().getRequest(AutoUpdater.instance.downloadId);
		// The download is named after the URL's last path segment.
		assertTrue(shadowOf(request).getDestination().getPath().endsWith("/lunch-1.1.apk"));
	}

	@Test
	public void cancelDoesNothing() throws Exception {
		mainPrompts().findViewById(R.id.cancel_update).performClick();
		assertNull(updateDialog());
		assertEquals(0, downloads().getRequestCount());
		// Cancelling stores no pending update either.
		assertNull(new UpdatePreferences(app).load());
	}

	@Test
	public void settingsChecksOnDemand() throws Exception {
		// versionCode 1 is treated as not newer, so the check only toasts.
		backend.data.getAsJsonObject("update").addProperty("versionCode", 1);
		SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
		settings.findViewById(R.id.about_btn).performClick();
		waitFor(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));

		ShadowToast.reset();
		// An update field that is a string, not an object, must end the check silently: no toast
		// and no dialog.
		backend.data.add("update", new com.google.gson.JsonPrimitive("维护中"));
		settings.findViewById(R.id.about_btn).performClick();
		// The check runs in the background, so this waits before asserting nothing appeared.
		Thread.sleep(500);
		waitFor(() -> true);
		assertNull(ShadowToast.getTextOfLatestToast());
		assertNull(updateDialog());

		onWifi(false);
		settings.findViewById(R.id.about_btn).performClick();
		// Without a network the check toasts at once, with no waiting.
		assertEquals("网络连接不可用", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void remindLaterWaitsForWifi() throws Exception {
		// A connected mobile network, so the dialog offers to wait for wifi.
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
				org.robolectric.shadows.ShadowNetworkInfo.newInstance(android.net.NetworkInfo.DetailedState.CONNECTED,
						ConnectivityManager.TYPE_MOBILE, 0, true, android.net.NetworkInfo.State.CONNECTED));
		Dialog dialog = mainPrompts();
		CheckBox remind = dialog.findViewById(R.id.remind_me_when_in_wifi);
		assertEquals(View.VISIBLE, remind.getVisibility());
		remind.setChecked(true);
		dialog.findViewById(R.id.confirm_update).performClick();
		assertEquals(0, downloads().getRequestCount());
		// Instead of downloading, the offer is saved to be picked up later.
		assertEquals("1.1", new UpdatePreferences(app).load().versionName);

		onWifi(true);
		// The connectivity broadcast on wifi is what starts the saved download.
		app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		waitFor(() -> downloads().getRequestCount() == 1);
	}

	private File completeDownload(int status) throws Exception {
		mainPrompts().findViewById(R.id.confirm_update).performClick();
		DownloadManager.Request request = downloads().getRequest(AutoUpdater.instance.downloadId);
		shadowOf(request).setStatus(status);
		File apk = new File(shadowOf(request).getDestination().getPath());
		// An empty file at the destination gives the install check something to read; the
		// directory may not exist yet.
		apk.getParentFile().mkdirs();
		apk.createNewFile();
		return apk;
	}

	private void broadcastDone(long id) throws Exception {
		app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
		waitFor(() -> true);
	}

	@Test
	public void completedDownloadOfThisAppInstalls() throws Exception {
		File apk = completeDownload(DownloadManager.STATUS_SUCCESSFUL);
		// The pending offer the install is expected to clear afterwards.
		new UpdatePreferences(app).save(new UpdateInfo(2, "1.1", null, "", "http://x/a.apk", null));
		Signature signature = new Signature(new byte[] { 1, 2, 3 });
		// The installed app and the archive get the same package name and the same signature, the
		// case that installs.
		shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures = new Signature[] { signature };
		PackageInfo archive = new PackageInfo();
		archive.packageName = app.getPackageName();
		archive.signatures = new Signature[] { signature };
		shadowOf(app.getPackageManager()).setPackageArchiveInfo(apk.getAbsolutePath(), archive);

		// A completion for any other id must be ignored.
		broadcastDone(AutoUpdater.instance.downloadId + 1);
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
		broadcastDone(AutoUpdater.instance.downloadId);
		Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		assertEquals("application/vnd.android.package-archive", install.getType());
		assertNull(new UpdatePreferences(app).load());
	}

	@Test
	public void foreignOrFailedDownloadIsNotInstalled() throws Exception {
		File apk = completeDownload(DownloadManager.STATUS_SUCCESSFUL);
		// With no archive info registered the check fails, so the file is deleted and a toast
		// reports it.
		broadcastDone(AutoUpdater.instance.downloadId);
		assertFalse(apk.exists());
		assertEquals("安装包校验失败，已删除", ShadowToast.getTextOfLatestToast());

		// a file already downloaded goes straight to install, which refuses it too
		apk.createNewFile();
		// Same file name as the earlier download, so it finds the file already present.
		AutoUpdater.controller.downloadUpdate(new UpdateInfo(2, "1.1", null, "", "http://www.shop.example/app/android/lunch-1.1.apk", null));
		assertFalse(apk.exists());

		// A failed status yields the failure toast instead of an install.
		shadowOf(downloads().getRequest(AutoUpdater.instance.downloadId)).setStatus(DownloadManager.STATUS_FAILED);
		broadcastDone(AutoUpdater.instance.downloadId);
		assertEquals("下载失败，请稍后重试", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void rulesTheFlowRestsOn() throws Exception {
		// getInstance is expected to return the controller implementation itself.
		UpdateControllerImpl controller = (UpdateControllerImpl) AutoUpdater.getInstance(app);
		// a URL without a file extension downloads under a name of its own
		assertEquals("_temp@" + "http://x/download".hashCode(), controller.fileNameFromUrl("http://x/download"));

		controller.registerReceivers();
		// Registering twice must leave one receiver for the completion broadcast.
		controller.registerReceivers();
		assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)).size());
	}
}
