/*
 * Implements the check, prompt and download flow. A check stores the API URL and parser, sets the
 * owner's forceDownload and showNoUpdateToast flags, and runs UpdateCheckTask, which reports back
 * through onUpdateFound or onUpdateNotFound. A found update is downloaded at once, passed to a
 * listener, or shown in UpdateDialog, whose answer arrives in onPromptConfirmed. downloadUpdate
 * then installs an existing file, opens the URL in a browser, or enqueues a DownloadManager job
 * that DownloadReceiver completes. The flags live on the shared AutoUpdater, so a new check
 * overwrites the settings of any check still running.
 */
package com.galletix;

import com.briletec.R;
import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import com.galletix.support.NetworkUtils;
import com.galletix.support.UpdateCheckTask;
import com.galletix.support.UpdateDialog;
import com.galletix.support.UpdatePreferences;
import com.galletix.support.UpdatePromptListener;
import com.galletix.support.UpdateResultListener;

import java.io.File;

class UpdateControllerImpl implements UpdateController, UpdateResultListener, UpdatePromptListener{
	final AutoUpdater owner;
	private String url;
	private UpdateParser parser;
	private UpdateListener listener;
	private UpdateInfo updateInfo;
	
	UpdateControllerImpl(AutoUpdater owner){
		this.owner = owner;
	}
	
	/* (non-Javadoc)
	 * @see com.galletix.UpdateController#registerReceivers()
	 */
	@Override
	public void registerReceivers() {
		// The flag on the owner keeps repeated calls, for example from each onCreate, from
		// registering the same receivers twice.
		if(!owner.receiversRegistered){
			owner.receiversRegistered = true;
			owner.context.registerReceiver(owner.downloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
			owner.context.registerReceiver(owner.connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
		}
	}
	
	public void setParser(UpdateParser jsonParser) {
		this.parser = jsonParser;
	}
	
	@SuppressLint("NewApi")
	public void downloadUpdate(UpdateInfo info){
		// Returns silently when offline or given null, unlike the check methods, which show a
		// toast.
		if(info == null || !isNetworkAvailable())
			return;
		String fileName = fileNameFromUrl(info.url);
		// This path must match the destination set on the request below, so a file finished by an
		// earlier run is found and installed instead of being downloaded again.
		String rootDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
		rootDir = rootDir.endsWith(File.separator)? rootDir : rootDir + File.separator;
		String filePath = rootDir + fileName;
		File apkFile = new File(filePath);
		if(apkFile.exists())
			owner.installApk(apkFile);
		else if(owner.openInBrowser){
			Uri uri = Uri.parse(info.url);
	        Intent intent = new Intent(Intent.ACTION_VIEW,uri);
	        owner.context.startActivity(intent);
		}
		else {
			owner.downloadManager = (DownloadManager) owner.context.getSystemService(Context.DOWNLOAD_SERVICE);
			DownloadManager.Query query = new DownloadManager.Query();
			query.setFilterById(owner.downloadId);
			// Querying by the stored id tells whether the last enqueued job is still known in any
			// state, such as pending, running or finished.
			Cursor c = owner.downloadManager.query(query);
			// only enqueue when the previous download is not known to the DownloadManager
			if(!c.moveToNext()){
				c.close();
				DownloadManager.Request request = new DownloadManager.Request(Uri.parse(info.url));
				String title = info.appName == null? "" : info.appName + " - ";
				request.setTitle(title + info.versionName);
				request.setDescription(info.features);
				request.setVisibleInDownloadsUi(true);
				request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
		        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
		        // DownloadReceiver matches completion broadcasts against this new id.
		        owner.downloadId = owner.downloadManager.enqueue(request);				
			}
			else
				c.close();
			
		}
	}

	public void setUrl(String apiUrl) {
		this.url = apiUrl;
	}

	/* (non-Javadoc)
	 * @see com.galletix.UpdateController#checkForUpdate(java.lang.String, com.galletix.UpdateParser)
	 */
	@Override
	public void checkForUpdate(String apiUrl, UpdateParser jsonParser){
		setUrl(apiUrl);
		setParser(jsonParser);
		checkUpdate(false);
	}

	/**
	 * Always shows the no-update toast; checkUpdateWithOptions lets the caller turn it off.
	 */
	void checkUpdate(boolean willDownload){
		owner.forceDownload = willDownload;
		owner.showNoUpdateToast = true;
		
		if(isNetworkAvailable())
			new UpdateCheckTask(owner.context, parser, this).execute(url);
		else
			Toast.makeText(owner.context, R.string.network_connection_error, Toast.LENGTH_SHORT).show();
	}
	
	void checkUpdateWithOptions(boolean willDownload, boolean showNoUpdateToastIfNotAvailable){
		owner.forceDownload = willDownload;
		owner.showNoUpdateToast = showNoUpdateToastIfNotAvailable;
		
		if(isNetworkAvailable())
			new UpdateCheckTask(owner.context, parser, this).execute(url);
		else
			Toast.makeText(owner.context, R.string.network_connection_error, Toast.LENGTH_SHORT).show();
	}
	
	String fileNameFromUrl(String url){
		String defaultName = "_temp@" + url.hashCode();
		boolean hasExtension = url.substring(url.length() - 5, url.length()).contains(".");
		return  hasExtension ? url.substring(url.lastIndexOf(File.separator) + 1) : defaultName;
	}

	@Override
	public void onUpdateFound(UpdateInfo info) {
		updateInfo = info;
		
		// The flag is read at callback time, so it reflects the most recent check call.
		if(owner.forceDownload){ 
			String confirmHint = owner.context.getResources().getString(R.string.force_confirm_hint);
			Toast.makeText(owner.context, String.format(confirmHint, updateInfo.versionName), Toast.LENGTH_LONG).show();
			downloadUpdate(updateInfo);
		}
		else if(listener != null)
			listener.onUpdateAvailable(updateInfo);
		else {
			UpdateDialog dialog = new UpdateDialog(owner.context, updateInfo, this);
			dialog.show();
		}
	}

	@Override
	public void onUpdateNotFound() {
		// When a listener is set, it receives the result instead of the toast, as in
		// onUpdateFound.
		if(listener != null)
			listener.onNoUpdate();
		else
			if(owner.showNoUpdateToast)
				Toast.makeText(owner.context, R.string.no_update_hint, Toast.LENGTH_SHORT).show();			
	}

	/* (non-Javadoc)
	 * @see com.galletix.UpdateController#checkForUpdateQuietly(java.lang.String, com.galletix.UpdateParser)
	 */
	@Override
	public void checkForUpdateQuietly(String apiUrl, UpdateParser jsonParser){
		setUrl(apiUrl);
		setParser(jsonParser);
		checkUpdateWithOptions(false, false);
	}

	@Override
	public void onPromptConfirmed(boolean remind) {
		// remind means the user chose to wait for Wi-Fi, so the info is saved for
		// ConnectivityReceiver instead of being downloaded now.
		if(!remind)
			downloadUpdate(updateInfo);
		else
			new UpdatePreferences(owner.context).save(updateInfo);
	}

	@Override
	public void onPromptDismissed() {
	}
	
	boolean isNetworkAvailable(){
		// Returns false only when NetworkUtils reports type 0.
		return NetworkUtils.getNetworkType(owner.context) != 0;
	}
}
