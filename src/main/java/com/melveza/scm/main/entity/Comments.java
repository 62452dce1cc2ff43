/*
 * Carries one comment: the sender's id, rank name and name, the receiver's name, and the text.
 * Every field is a String with a plain getter and setter. Because it implements Serializable and
 * holds only strings, it can go into an Intent or Bundle as a Serializable extra.
 */
package com.melveza.scm.main.entity;

import java.io.Serializable;

public class Comments  implements Serializable{
	private String send_user_id;
	private String send_user_rank_name;
	private String send_user_name;
	private String receive_user_name;
	private String comment;
	
	public void setSend_user_id(String send_user_id) {
		this.send_user_id = send_user_id;
	}
	public String getSend_user_id() {
		return send_user_id;
	}
	
	public void setSend_user_rank_name(String send_user_rank_name) {
		this.send_user_rank_name = send_user_rank_name;
	}
	public String getSend_user_rank_name() {
		return send_user_rank_name;
	}
	
	public void setSend_user_name(String send_user_name) {
		this.send_user_name = send_user_name;
	}
	public String getSend_user_name() {
		return send_user_name;
	}
	
	public void setReceive_user_name(String receive_user_name) {
		this.receive_user_name = receive_user_name;
	}
	public String getReceive_user_name() {
		return receive_user_name;
	}
	
	public void setComment(String comment) {
		this.comment = comment;
	}
	public String getComment() {
		return comment;
	}
}
