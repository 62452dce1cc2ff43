/*
 * Bean behind the MainHealthActivity list: title and date fill each row, and memo is read only
 * when a row is tapped and passed to the detail screen.
 */
package com.melveza.scm.main.entity;

/**
 * A campus growth entry: title, date and its text.
 */
public class ReceiveHealthModel {
	private String title;
	private String date;
	private String memo;
	
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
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
}
