/*
 * On each connectivity broadcast, resumes a download the user put off until Wi-Fi. When connected
 * over Wi-Fi, it loads the UpdateInfo saved by UpdatePreferences and hands it to the shared static
 * controller.
 */
package com.galletix;

import com.briletec.R;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.Toast;

import com.galletix.support.NetworkUtils;
import com.galletix.support.UpdatePreferences;

class ConnectivityReceiver extends BroadcastReceiver{
	final AutoUpdater owner;
	
	ConnectivityReceiver(AutoUpdater owner){
		this.owner = owner;
	}
	
	@Override
	public void onReceive(Context context, Intent intent) {
		boolean noConnectivity =
			intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false);
        if(!noConnectivity && NetworkUtils.getNetworkType(context) == ConnectivityManager.TYPE_WIFI){
        	UpdatePreferences preferences = new UpdatePreferences(context);
        	// load returns null when no complete record was saved, and then nothing happens.
        	UpdateInfo info = preferences.load();
        	if(info != null){
				Toast.makeText(context, R.string.auto_update_hint, Toast.LENGTH_SHORT).show();
				AutoUpdater.controller.downloadUpdate(info);
        	}
        }
	}
}
