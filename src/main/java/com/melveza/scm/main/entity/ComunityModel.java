/*
 * Holds an id, a name and an unread count as strings.
 */
package com.melveza.scm.main.entity;

import java.io.Serializable;

/**
 * A person of the school community: a contact in a group (count is the unread message count,
 * emptied once the chat is opened) or a user who praised a share. Serializable because ShareModel
 * carries a list of them.
 */
public class ComunityModel implements Serializable {
	private String id;
	private String name;
	/**
	 * Kept as a string; a null, empty or "0" count hides the unread badge.
	 */
	private String count;
	
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getCount() {
		return count;
	}
	public void setCount(String count) {
		this.count = count;
	}
}
