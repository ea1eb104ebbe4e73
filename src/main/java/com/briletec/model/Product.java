/*
 * A shop product from the backend. Amount and category id are the only mutable fields, and
 * identity rests on the id alone.
 */
package com.briletec.model;

import java.io.Serializable;

public class Product implements Serializable {
	private static final long serialVersionUID = 1L;

	private Integer id;
	private String name;
	private double price;
	private String unit;
	private String cover;
	private String images;
	private String instruction;
	private String recommand;
	private int amount;
	private int catId;

	public Integer getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public double getPrice() {
		return price;
	}

	public String getUnit() {
		return unit;
	}

	public String getCover() {
		return cover;
	}

	public String getImages() {
		return images;
	}

	public String getInstruction() {
		return instruction;
	}

	public String getRecommand() {
		return recommand;
	}

	public int getAmount() {
		return amount;
	}

	/**
	 * Changes the count on this object. Copies equal to it by id keep their own amount.
	 */
	public void setAmount(int amount) {
		this.amount = amount;
	}

	public int getCatId() {
		return catId;
	}

	public void setCatId(int catId) {
		this.catId = catId;
	}

	/**
	 * The same product, whatever its amount or date: cart lists find it with contains and indexOf.
	 */
	@Override
	public boolean equals(Object o) {
		// A product with a null id equals nothing, not even itself, so contains and indexOf never
		// find it.
		return o instanceof Product && id != null && id.equals(((Product) o).id);
	}

	@Override
	public int hashCode() {
		// Consistent with equals: equal ids give equal hashes, and a null id gives 0.
		return id == null ? 0 : id.hashCode();
	}
}
