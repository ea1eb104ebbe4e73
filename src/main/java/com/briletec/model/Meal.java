/*
 * One meal entry from the backend, holding its delivery date, sequence, content and integer
 * status.
 */
package com.briletec.model;

public class Meal {
	private String deliverDate;
	private int sequence;
	private String content;
	private int status;

	public String getDeliverDate() {
		return deliverDate;
	}

	public int getSequence() {
		return sequence;
	}

	public String getContent() {
		return content;
	}

	public int getStatus() {
		return status;
	}
}
