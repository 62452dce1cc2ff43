/*
 * One teacher post in the class-room log, carrying who wrote it (teacherName, teacherLogo) and
 * what was posted (date, memo, images).
 */
package com.melveza.scm.main.entity;

import java.util.List;

/**
 * A class-room entry of a teacher: date, text and pictures.
 */
public class ReceiveEducationModel {
	private String id;
	private String date;
	private String memo;
	private String teacherName;
	/**
	 * Kept as a String; nothing in this class loads or checks it.
	 */
	private String teacherLogo;
	/**
	 * Uses the same ShareModelImage type as ShareModel and QjModel, so every picture here has both
	 * a thumbnail and a full-size url.
	 */
	private List<ShareModelImage> images;
	
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getDate() {
		return date;
	}
	public void setDate(String date) {
		this.date = date;
	}
	public String getMemo() {
		return memo;
	}
	public void setMemo(String memo) {
		this.memo = memo;
	}
	public String getTeacherName() {
		return teacherName;
	}
	public void setTeacherName(String teacherName) {
		this.teacherName = teacherName;
	}
	public String getTeacherLogo() {
		return teacherLogo;
	}
	public void setTeacherLogo(String teacherLogo) {
		this.teacherLogo = teacherLogo;
	}
	public List<ShareModelImage> getImages() {
		return images;
	}
	public void setImages(List<ShareModelImage> images) {
		this.images = images;
	}
}
