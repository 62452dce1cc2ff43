/*
 * Holds one comment on a shared item: the writer's user id and rank name, the share id, the text,
 * and the receiver's user id and rank name. Unlike Comments it does not implement Serializable, so
 * it cannot be passed as a Serializable extra.
 */
package com.melveza.scm.main.entity;

public class SComments {
	private String user_id;
	private String rank_name;
	private String share_id;
	private String share_comment;
	/**
	 * The receiver's id and rank name are set on their own, apart from the writer's, and stay null
	 * if never set.
	 */
	private String receiverUser_id;
	private String receiverRank_name;
	
	
	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}
	public String getUser_id() {
		return user_id;
	}
	
	public void setRank_name(String rank_name) {
		this.rank_name = rank_name;
	}
	public String getRank_name() {
		return rank_name;
	}
	
	public void setShare_id(String share_id) {
		this.share_id = share_id;
	}
	public String getShare_id() {
		return share_id;
	}
	
	public void setShare_comment(String share_comment) {
		this.share_comment = share_comment;
	}
	public String getShare_comment() {
		return share_comment;
	}
	
	public void setReceiverUser_id(String receiverUser_id) {
		this.receiverUser_id = receiverUser_id;
	}
	public String getReceiverUser_id() {
		return receiverUser_id;
	}
	
	public void setReceiverRank_name(String receiverRank_name) {
		this.receiverRank_name = receiverRank_name;
	}
	public String getReceiverRank_name() {
		return receiverRank_name;
	}
}
