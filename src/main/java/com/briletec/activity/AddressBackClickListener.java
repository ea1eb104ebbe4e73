/*
 * Holds the address activity so that a tap on its back control goes through onBackPressed, which
 * includes any override the activity defines.
 */
package com.briletec.activity;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * Sends a back button click through the activity's normal back handling.
 */
class AddressBackClickListener implements OnClickListener {
    final AddressActivity activity;

    AddressBackClickListener(AddressActivity addressActivity) {
        this.activity = addressActivity;
    }

    public void onClick(View v) {
        this.activity.onBackPressed();
    }
}
