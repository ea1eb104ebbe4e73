/*
 * Handles DownloadManager completion broadcasts for the job whose id AutoUpdater holds. It looks
 * up that job's status; on success it clears the saved Wi-Fi reminder and passes the local file to
 * installApk, and otherwise it shows an error toast.
 */
package com.galletix;

import com.briletec.R;
import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.widget.Toast;

import com.galletix.support.UpdatePreferences;

import java.io.File;

class DownloadReceiver extends BroadcastReceiver {
	final AutoUpdater owner;
	
	DownloadReceiver(AutoUpdater owner){
		super();
		this.owner = owner;
	}

	@SuppressLint("NewApi")
	@Override
	public void onReceive(Context context, Intent intent) {
		// downloadManager is set only once downloadUpdate has taken the DownloadManager path, so
		// earlier broadcasts are ignored.
		if(owner.downloadManager == null)
			return;
		// Broadcasts for other or older downloads carry a different id and are skipped; a missing
		// extra reads as 0.
		long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0);
		if (downloadId == owner.downloadId) {
		    DownloadManager.Query query = new DownloadManager.Query();
		    query.setFilterById(owner.downloadId);
		    Cursor c = owner.downloadManager.query(query);
		    if (c.moveToFirst()) {
		        int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
		        // Receive downloaded successfully
		        if (DownloadManager.STATUS_SUCCESSFUL == status){
		        	UpdatePreferences preferences = new UpdatePreferences(owner.context);
		        	// Clearing the record stops ConnectivityReceiver from downloading the same
		        	// update again on the next Wi-Fi change.
		        	preferences.clear();
		        	String fileUri = c.getString(c.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
		        	File apkFile = new File(Uri.parse(fileUri).getPath());
		        	if(apkFile.exists())
		        		owner.installApk(apkFile);
		        	else
		        		Toast.makeText(owner.context, R.string.install_error, Toast.LENGTH_SHORT).show();
		        }
		        else
		        	Toast.makeText(owner.context, R.string.download_error, Toast.LENGTH_SHORT).show();
		    }
		    c.close();
		}
	}
}
