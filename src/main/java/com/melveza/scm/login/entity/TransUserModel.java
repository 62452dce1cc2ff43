/*
 * Carries the account and password together between the login form and stored settings; neither
 * field is checked or trimmed.
 */
package com.melveza.scm.login.entity;

/**
 * Account number and password as typed or as remembered by AppConfig.
 */
public class TransUserModel {
	private String num;
	private String password;
	
	public String getNum() {
		return num;
	}
	public void setNum(String num) {
		this.num = num;
	}
	public String getPassword() {
		return password;
	}
	public void setPassword(String password) {
		this.password = password;
	}
}
