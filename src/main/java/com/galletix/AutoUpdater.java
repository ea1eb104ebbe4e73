/*
 * Holds the single shared update state: the context, the DownloadManager handle, the two broadcast
 * receivers and the flags that the controller and receivers read and write. getInstance builds it
 * once and hands out the static UpdateControllerImpl that drives checking and downloading, and
 * installApk is the last step that verifies and opens a downloaded APK.
 */
package com.galletix;

import com.briletec.R;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.widget.Toast;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

public class AutoUpdater {
	Context context;
	DownloadManager downloadManager;
	DownloadReceiver downloadReceiver;
	ConnectivityReceiver connectivityReceiver;

	
	/**
	 * Set per check by the controller; when true, a found update is downloaded at once without a
	 * prompt.
	 */
	boolean forceDownload = false;
	boolean showNoUpdateToast = true;
	boolean openInBrowser = false;
	boolean receiversRegistered = false;
	/**
	 * Id of the last enqueued DownloadManager job. The initial value stays until the first
	 * enqueue, and DownloadReceiver ignores completions whose id differs.
	 */
	long downloadId = -12306;
	static UpdateControllerImpl controller;
	
	public static AutoUpdater instance = null;
	
	private AutoUpdater(Context context){
		this.context = context;
		downloadReceiver = new DownloadReceiver(this);
		connectivityReceiver = new ConnectivityReceiver(this);
	}
	
	/**
	 * The context passed on the first call is kept for the life of the instance; later contexts
	 * are ignored.
	 */
	public static UpdateController getInstance(Context context){
		if(instance == null)
			instance = new AutoUpdater(context);
		return instance.getController();
	}
	
	private UpdateController getController(){
		if(controller == null)
			controller = new UpdateControllerImpl(this);
		return controller;
	}
	
	/**
	 * @param file apk file
	 */
	void installApk(File file) {
		// An APK that fails the check is deleted, so a later downloadUpdate does not find it in
		// Downloads and try to install it again.
		if(!isSignedLikeThisApp(file)){
			file.delete();
			Toast.makeText(context, R.string.install_error, Toast.LENGTH_SHORT).show();
			return;
		}
		Intent installIntent = new Intent();
		installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		installIntent.setAction(Intent.ACTION_VIEW);
		installIntent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
		context.startActivity(installIntent);
		file.deleteOnExit();
	}
	
	/**
	 * @param file apk file
	 * @return true if the apk belongs to this app and carries the same signatures
	 */
	@SuppressWarnings("deprecation")
	private boolean isSignedLikeThisApp(File file) {
		PackageManager pm = context.getPackageManager();
		PackageInfo archive = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
		if(archive == null || !context.getPackageName().equals(archive.packageName))
			return false;
		try {
			PackageInfo installed = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
			if(archive.signatures == null || archive.signatures.length == 0 || installed.signatures == null)
				return false;
			// Compares the signatures as sets, so order and duplicates do not matter, but both
			// sides must hold the same signers.
			return new HashSet<Signature>(Arrays.asList(archive.signatures))
					.equals(new HashSet<Signature>(Arrays.asList(installed.signatures)));
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}
}
