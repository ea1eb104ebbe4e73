/*
 * A gift record from the backend, with an integer cost and a cover, read only.
 */
package com.briletec.model;

public class Gift {
	private Integer id;
	private String name;
	private String cover;
	private int cost;

	public Integer getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getCover() {
		return cover;
	}

	public int getCost() {
		return cost;
	}
}
