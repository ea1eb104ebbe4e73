/*
 * Fetches update information on a background thread and reports the result on the UI thread.
 * doInBackground reads the whole HTTP response from the first URL and hands it to the
 * UpdateParser. onPostExecute then compares the parsed versionCode with the installed app's and
 * calls onUpdateFound or onUpdateNotFound.
 */
package com.galletix.support;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.AsyncTask;

import com.galletix.UpdateInfo;
import com.galletix.UpdateParser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class UpdateCheckTask extends AsyncTask<String, String, UpdateInfo> {
	private UpdateParser parser;
	private Context context;
	private UpdateResultListener listener;
	
	public UpdateCheckTask(Context context, UpdateParser parser, UpdateResultListener listener) {
		this.parser = parser;
		this.context = context;
		this.listener = listener;
	}

	protected UpdateInfo fetchUpdateInfo(String... urls) {
		String url = urls[0], content = null;
		HttpURLConnection connection = null;
		try {
			connection = (HttpURLConnection) new URL(url) .openConnection();
			InputStream in = connection.getInputStream();
			content = readStream(in).toString();
			in.close();
			connection.disconnect();
		} catch (Exception e) {
			e.printStackTrace();
			if (connection != null)
				connection.disconnect();
		}
		// The parser runs here, off the UI thread.
		return content == null ?  null : parser.parse(content);
	}
	
	StringBuffer readStream(InputStream in) throws IOException{
		if(in != null){
			BufferedReader reader = new BufferedReader(new InputStreamReader(in));
			StringBuffer stringBuffer = new StringBuffer();
			String line = "";
			while ((line = reader.readLine()) != null) 
				stringBuffer.append(line).append("\n");
			in.close();
			return stringBuffer;
					
		}
		return null;
	}
	
	protected void notifyResult(UpdateInfo updateInfo){
		// A null result, from a failed fetch or a parser returning null, triggers neither
		// callback, so the caller gets no message.
		if(updateInfo != null)
			if(isNewerVersion(updateInfo))
				listener.onUpdateFound(updateInfo);
			else
				listener.onUpdateNotFound();
	}
	
	boolean isNewerVersion(UpdateInfo updateInfo){
		boolean newer = false;
		if(updateInfo != null){
			int lastVersion = 0;
			try {
				// If the lookup fails, lastVersion stays 0 and any positive versionCode counts as
				// newer. For example, with 12 installed, a fetched 13 is newer and a fetched 12 is
				// not.
				lastVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
			newer = updateInfo.versionCode > lastVersion;
		}
		return newer;
	}

	@Override
	protected UpdateInfo doInBackground(String... params) {
		return fetchUpdateInfo(params);
	}

	@Override
	protected void onPostExecute(UpdateInfo updateInfo) {
		notifyResult(updateInfo);
	}
}
