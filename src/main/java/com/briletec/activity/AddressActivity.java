/*
 * Displays an address list: onCreate binds an AddressListAdapter built with this activity and
 * starts an AddressListTask, which also receives the activity and so can reach the package-visible
 * adapter and addresses list.
 */
package com.briletec.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.briletec.R;
import com.briletec.common.ImageLoader;
import com.briletec.model.Address;
import com.briletec.widget.MGToolbar;

import java.util.ArrayList;
import java.util.List;

public class AddressActivity extends Activity {

	private MGToolbar toolbar;
	ListView addressList;

	View footerView;

	AddressListAdapter addressAdapter;

	ImageLoader imageLoader;

	List<Address> addresses = new ArrayList<Address>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_address);

		imageLoader = new ImageLoader(this, true);

		toolbar = (MGToolbar) findViewById(R.id.address_toolbar);
		addressList = (ListView) findViewById(R.id.address_refreshGridView);
		footerView = getLayoutInflater().inflate(R.layout.spacing_footer, null);

		toolbar.setLeftBtnOnClickListener(new AddressBackClickListener(this));

		// The footer is added before setAdapter, which ListView on older platform versions
		// requires for a footer to appear.
		addressList.addFooterView(footerView);
		addressList.setAdapter(addressAdapter = new AddressListAdapter(this));

		new AddressListTask(this).execute();
	}
}
