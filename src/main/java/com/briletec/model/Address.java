/*
 * A pickup address from the backend, filled by deserialisation and read through getters only.
 */
package com.briletec.model;

import java.io.Serializable;

/**
 * Serializable, so it can travel in an Intent extra or a bundle.
 */
public class Address implements Serializable {
	private static final long serialVersionUID = 1L;

	private Integer id;
	private String logo;
	private String company;
	private String district;
	private String remark;
	private String times;
	private String address;

	public Integer getId() {
		return id;
	}

	public String getLogo() {
		return logo;
	}

	public String getCompany() {
		return company;
	}

	public String getDistrict() {
		return district;
	}

	public String getRemark() {
		return remark;
	}

	public String getTimes() {
		return times;
	}

	public String getAddress() {
		return address;
	}
}
