/*
 * A named group of products, filled by deserialisation. getProducts returns the held list itself.
 */
package com.briletec.model;

import java.util.List;

public class Category {
	private Integer id;
	private String name;
	private List<Product> products;

	public Integer getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public List<Product> getProducts() {
		return products;
	}
}
