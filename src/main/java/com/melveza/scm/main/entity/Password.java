/*
 * Holds the four fields of a password change as plain Strings: the account asking (user_id with
 * rank_name) and the old and new passwords.
 */
package com.melveza.scm.main.entity;

/**
 * Password change request sent as JSON: re_password is the old password, password the new one.
 */
public class Password {
	private String user_id;
	private String rank_name;
	private String re_password;
	private String password;
	
	public String getUser_id() {
		return user_id;
	}
	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}
	public String getRank_name() {
		return rank_name;
	}
	public void setRank_name(String rank_name) {
		this.rank_name = rank_name;
	}
	public String getRe_password() {
		return re_password;
	}
	public void setRe_password(String re_password) {
		this.re_password = re_password;
	}
	public String getPassword() {
		return password;
	}
	public void setPassword(String password) {
		this.password = password;
	}
}
