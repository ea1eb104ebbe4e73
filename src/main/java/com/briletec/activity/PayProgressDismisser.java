package com.briletec.activity;

/**
 * Runnable that PayThread posts to the UI thread to dismiss the payment progress indicator.
 */
class PayProgressDismisser implements Runnable {
	final PayThread payThread;

	PayProgressDismisser(PayThread payThread) {
		this.payThread = payThread;
	}

	public void run() {
		payThread.activity.dismissProgress();
	}
}
