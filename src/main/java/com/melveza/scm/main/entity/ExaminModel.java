/*
 * Bean with two String fields used only through its getters and setters; rank is kept as text, not
 * as a number.
 */
package com.melveza.scm.main.entity;

/**
 * An examination result: subject and rank.
 */
public class ExaminModel {
	private String subject;
	private String rank;
	
	public String getSubject() {
		return subject;
	}
	public void setSubject(String subject) {
		this.subject = subject;
	}
	public String getRank() {
		return rank;
	}
	public void setRank(String rank) {
		this.rank = rank;
	}
}
