/*
 * Builds and shows the update prompt for one UpdateInfo. It fills in the version, release time and
 * features, shows the Wi-Fi reminder box only when not on Wi-Fi, wires the two buttons to
 * DismissListener and ConfirmListener, and then sizes the window to the screen.
 */
package com.galletix.support;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.TextView;

import com.briletec.R;
import com.galletix.UpdateInfo;

public class UpdateDialog {
	private Context context;
	private UpdateInfo updateInfo;
	/**
	 * Package-visible so the button handlers can report the user's choice through it.
	 */
	UpdatePromptListener listener;
	
	public UpdateDialog(Context context, UpdateInfo updateInfo, UpdatePromptListener listener){
		this.context = context;
		this.updateInfo = updateInfo;
		this.listener = listener;
	}
	
	public void show(){
		TextView versionNumber, updateFeatures, time;
		View cancel, confirm;
		CheckBox reminder;
		final Dialog dialog = new Dialog(context, R.style.Dialog_No_Border);
		dialog.setContentView(R.layout.auto_update_dialog);
		// Uses the system alert window type, which on Android needs the permission to draw over
		// other apps.
		dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
		versionNumber = (TextView)dialog.findViewById(R.id.version_number);
		updateFeatures = (TextView)dialog.findViewById(R.id.version_features);
		time = (TextView)dialog.findViewById(R.id.version_released_time);
		
		String version = String.format(context.getResources().getString(R.string.version_default), updateInfo.versionName);
		versionNumber.setText(version);
		String lastUpdatetime = String.format(context.getResources().getString(R.string.last_update_time), updateInfo.releaseTime);
		time.setText(lastUpdatetime);
		// Features use | as a line separator, so a|b shows as two lines; features must not be null
		// here.
		updateFeatures.setText(updateInfo.features.replace("|", "\n"));
		
		cancel = dialog.findViewById(R.id.cancel_update);
		confirm = dialog.findViewById(R.id.confirm_update);
		reminder = (CheckBox) dialog.findViewById(R.id.remind_me_when_in_wifi);
		// The reminder matters only off Wi-Fi, since ticking it puts off the download until a
		// Wi-Fi connection.
		if(NetworkUtils.getNetworkType(context) == ConnectivityManager.TYPE_WIFI)
			reminder.setVisibility(View.GONE);
		else
			reminder.setVisibility(View.VISIBLE);
		cancel.setOnClickListener(new DismissListener(this, dialog));
		confirm.setOnClickListener(new ConfirmListener(this, dialog, reminder));
		dialog.show();
		
		WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
		Display display = ((WindowManager)context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		DisplayMetrics dm = new DisplayMetrics();
		display.getMetrics(dm);
		int width = dm.widthPixels, height = dm.heightPixels;
		// Portrait screens get 90% of the width and others 50%; for example, 1080x1920 gives 972
		// px and 1920x1080 gives 960 px.
		if(height > width)
			params.width = (int) (width * 0.9);
		else
			params.width = (int) (width * 0.5);
		dialog.getWindow().setAttributes(params);
	}
}
