/*
 * A discount rate with its category ids held in one string, filled by deserialisation.
 */
package com.briletec.model;

import java.io.Serializable;

public class Discount implements Serializable {
	private static final long serialVersionUID = 1L;

	private String catIds;
	private double discount;

	public String getCatIds() {
		return catIds;
	}

	public double getDiscount() {
		return discount;
	}
}
