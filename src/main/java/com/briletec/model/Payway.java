/*
 * A payment option built in code through its constructor, not parsed, and fixed once built.
 */
package com.briletec.model;

public class Payway {
	private int id;
	/**
	 * An int, unlike the string covers of the other models.
	 */
	private int logo;
	private String name;
	private String desc;

	public Payway(int id, int logo, String name, String desc) {
		this.id = id;
		this.logo = logo;
		this.name = name;
		this.desc = desc;
	}

	public int getId() {
		return id;
	}

	public int getLogo() {
		return logo;
	}

	public String getName() {
		return name;
	}

	public String getDesc() {
		return desc;
	}
}
