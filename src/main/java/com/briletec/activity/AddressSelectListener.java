/*
 * Returns the tapped address to the screen that started the address activity: the Address goes
 * into a Bundle as the serializable "address" extra, the result is set to RESULT_OK, and the
 * activity finishes.
 */
package com.briletec.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;

import com.briletec.model.Address;

class AddressSelectListener implements OnClickListener {
    final AddressListAdapter adapter;
    private final Address address;

    AddressSelectListener(AddressListAdapter adapter, Address address) {
        this.adapter = adapter;
        this.address = address;
    }

    public void onClick(View v) {
        // The activity's own launching intent is reused as the result intent, so any extras it
        // already carried go back alongside "address".
        Intent returnData = this.adapter.activity.getIntent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("address", this.address);
        returnData.putExtras(bundle);
        // The screen closes right after.
        this.adapter.activity.setResult(Activity.RESULT_OK, returnData);
        this.adapter.activity.finish();
    }

}
