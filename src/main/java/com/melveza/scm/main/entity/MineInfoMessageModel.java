/*
 * Bean for one entry of the user's message list: id identifies it, title and memo carry its text,
 * and state is the read flag kept as a string code.
 */
package com.melveza.scm.main.entity;

/**
 * A message to the user; state "0" means unread.
 */
public class MineInfoMessageModel {
	private String id;
	private String title;
	private String memo;
	private String state;
	
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getMemo() {
		return memo;
	}
	public void setMemo(String memo) {
		this.memo = memo;
	}
	public String getState() {
		return state;
	}
	public void setState(String state) {
		this.state = state;
	}
}
