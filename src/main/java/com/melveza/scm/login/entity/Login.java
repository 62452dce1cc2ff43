/*
 * Plain bean with no checks; when written by field, as Gson does, the names username, password and
 * appType become the JSON keys, so renaming one changes the request.
 */
package com.melveza.scm.login.entity;

/**
 * Login request sent as JSON: account, password and the app type.
 */
public class Login {
	private String username;
	private String password;
	private String appType;
	
	public String getUsername() {
		return username;
	}
	public void setUsername(String username) {
		this.username = username;
	}
	public String getPassword() {
		return password;
	}
	public void setPassword(String password) {
		this.password = password;
	}
	public String getAppType() {
		return appType;
	}
	public void setAppType(String appType) {
		this.appType = appType;
	}
}
