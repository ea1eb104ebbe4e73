/*
 * Captures the generic type List<Address> as a Gson TypeToken, so a JSON array can be deserialized
 * into a typed list of addresses.
 */
package com.briletec.activity;

import com.google.gson.reflect.TypeToken;
import com.briletec.model.Address;

import java.util.List;

class AddressListType extends TypeToken<List<Address>> {
	final AddressListTask task;

	AddressListType(AddressListTask task) {
		this.task = task;
	}
}
