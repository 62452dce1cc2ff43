/*
 * Bean with id, title and date strings for one article in a catalogue's listing; no field is
 * parsed or checked here.
 */
package com.melveza.scm.main.entity;

/**
 * One parenting article of a catalogue; date is sent back as refresh_date.
 */
public class KnowInfoMessageModel {
	private String id;
	private String title;
	private String date;
	
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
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
}
