/*
 * Single-field bean; the reply key token fills it when parsed by field.
 */
package com.melveza.scm.login.entity;

/**
 * Token for connecting to the IM server.
 */
public class TokenModel {
	private String token;
	
	public String getToken() {
		return token;
	}
	public void setToken(String token) {
		this.token = token;
	}
}
