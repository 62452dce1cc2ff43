/*
 * Holds one share post as received: author fields, message text, state codes, the praise count as
 * a String, and three lists for praises, comments and pictures. Because it is Serializable, the
 * whole object graph is written when it goes into an Intent.
 */
package com.melveza.scm.main.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A share post with its praises, comments and pictures. Serializable so CommentActivity receives
 * it in an Intent. MainShareListAdapter also uses it as a message to MainShareFragment (id = row,
 * date = share id or url, state).
 */
public class ShareModel implements Serializable {
	private String id;
	private String user_id;
	private String user_name;
	private String user_image;
	private String date;
	private String message;
	private String state;
	/**
	 * A string code kept separate from state; this class does not tie the two together.
	 */
	private String praiseState;
	/**
	 * Kept as text, so any arithmetic on the count must parse it first.
	 */
	private String praiseCnt;
	/**
	 * Java serialization writes these lists with the post, so ComunityModel, Comments and
	 * ShareModelImage must all be Serializable, or writing the Intent extra fails at runtime with
	 * NotSerializableException.
	 */
	private List<ComunityModel> praiseList;
	private List<Comments> commentList;
	private List<ShareModelImage> images;
	
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getUser_id() {
		return user_id;
	}
	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}
	public String getUser_name() {
		return user_name;
	}
	public void setUser_name(String user_name) {
		this.user_name = user_name;
	}
	public String getUser_image() {
		return user_image;
	}
	public void setUser_image(String user_image) {
		this.user_image = user_image;
	}
	public String getDate() {
		return date;
	}
	public void setDate(String date) {
		this.date = date;
	}
	public String getMessage() {
		return message;
	}
	public void setMessage(String message) {
		this.message = message;
	}
	public String getState() {
		return state;
	}
	public void setState(String state) {
		this.state = state;
	}
	public String getPraiseState() {
		return praiseState;
	}
	public void setPraiseState(String praiseState) {
		this.praiseState = praiseState;
	}
	public String getPraiseCnt() {
		return praiseCnt;
	}
	public void setPraiseCnt(String praiseCnt) {
		this.praiseCnt = praiseCnt;
	}
	public List<ComunityModel> getPraiseList() {
		return praiseList;
	}
	public void setPraiseList(List<ComunityModel> praiseList) {
		this.praiseList = praiseList;
	}
	public List<Comments> getCommentList() {
		return commentList;
	}
	public void setCommentList(List<Comments> commentList) {
		this.commentList = commentList;
	}
	public List<ShareModelImage> getImages() {
		return images;
	}
	public void setImages(List<ShareModelImage> images) {
		this.images = images;
	}
}
