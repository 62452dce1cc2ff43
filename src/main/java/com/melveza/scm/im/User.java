/*
 * Serializable bean for the IM user; the fixed serialVersionUID lets stored or passed copies still
 * load when fields are only added, and userId is a String while id is an int, so they are separate
 * values.
 */
package com.melveza.scm.im;

import java.io.Serializable;

/**
 * IM 中的当前用户：登录后由 DemoContext 保存。
 */
public class User implements Serializable {
	private static final long serialVersionUID = 1L;

	private String userId;
	private int id;
	private String username;
	private String portrait;//头像地址

	public String getUserId() {
		return userId;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getUsername() {
		return username;
	}
	public void setUsername(String username) {
		this.username = username;
	}
	public String getPortrait() {
		return portrait;
	}
	public void setPortrait(String portrait) {
		this.portrait = portrait;
	}
}
