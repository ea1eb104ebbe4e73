/*
 * A message from the backend. Only status can be changed after parsing, through its setter.
 */
package com.briletec.model;

public class Message {
	private Integer id;
	private String title;
	private String content;
	private String createTime;
	private Integer status;

	public Integer getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	public String getContent() {
		return content;
	}

	public String getCreateTime() {
		return createTime;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}
}
