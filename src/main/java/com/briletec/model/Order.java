/*
 * An order record from the backend, filled by deserialisation. Tips is a list, while discounts and
 * sequences are single strings.
 */
package com.briletec.model;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, so it and its nested Address can travel in an Intent extra or a bundle.
 */
public class Order implements Serializable {
	private static final long serialVersionUID = 1L;

	private String orderId;
	private String createTime;
	private double cost;
	private int days;
	private int point;
	private List<String> tips;
	private int status;
	/**
	 * Holds status text next to the numeric status. It is written through setsStatus.
	 */
	private String sStatus;
	private String content;
	private String discounts;
	private String sequences;
	private Address address;
	private String mobile;

	public String getOrderId() {
		return orderId;
	}

	public String getCreateTime() {
		return createTime;
	}

	public double getCost() {
		return cost;
	}

	public int getDays() {
		return days;
	}

	public int getPoint() {
		return point;
	}

	public List<String> getTips() {
		return tips;
	}

	public int getStatus() {
		return status;
	}

	/**
	 * The only setter, so all other fields keep their parsed values.
	 */
	public void setsStatus(String sStatus) {
		this.sStatus = sStatus;
	}

	public String getContent() {
		return content;
	}

	public String getDiscounts() {
		return discounts;
	}

	public String getSequences() {
		return sequences;
	}

	public Address getAddress() {
		return address;
	}

	public String getMobile() {
		return mobile;
	}
}
