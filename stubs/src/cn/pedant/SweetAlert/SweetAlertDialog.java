/*
 * Small working replacement for the SweetAlert dialog fork the app calls (the served 1.3 lacks
 * setCustomView and type 6): a dialog with a title, an optional custom view and cancel/confirm
 * buttons. The type draws nothing of its own.
 */
package cn.pedant.SweetAlert;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class SweetAlertDialog {
	public interface OnSweetClickListener {
		void onClick(SweetAlertDialog sweetAlertDialog);
	}

	private final AlertDialog.Builder builder;
	private AlertDialog dialog;
	private String cancelText = "Cancel", confirmText = "OK";
	private boolean showCancel;
	private OnSweetClickListener confirmListener;

	public SweetAlertDialog(Context context, int type) {
		builder = new AlertDialog.Builder(context);
	}

	public SweetAlertDialog setTitleText(String text) {
		builder.setTitle(text);
		return this;
	}

	public SweetAlertDialog setCustomView(View view) {
		builder.setView(view);
		return this;
	}

	public SweetAlertDialog setCancelText(String text) {
		cancelText = text;
		return this;
	}

	public SweetAlertDialog showCancelButton(boolean show) {
		showCancel = show;
		return this;
	}

	public SweetAlertDialog setConfirmText(String text) {
		confirmText = text;
		return this;
	}

	public SweetAlertDialog setConfirmClickListener(OnSweetClickListener listener) {
		confirmListener = listener;
		return this;
	}

	public void show() {
		// The button always closes the dialog, even with a listener set; the library's dialog
		// leaves closing to that listener.
		builder.setPositiveButton(confirmText, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface d, int which) {
				if (confirmListener != null)
					confirmListener.onClick(SweetAlertDialog.this);
			}
		});
		if (showCancel)
			builder.setNegativeButton(cancelText, null);
		dialog = builder.show();
	}

	/**
	 * Closes at once, without the library's animation.
	 */
	public void dismissWithAnimation() {
		if (dialog != null)
			dialog.dismiss();
	}
}
