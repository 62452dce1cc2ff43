/*
 * Holds a single course slot, pairing the section string with the subject string, with no
 * behaviour beyond getters and setters.
 */
package com.melveza.scm.main.entity;

/**
 * One course of a day: its section (lesson) and subject.
 */
public class CurriculumsModel {
	private String section;
	private String subject;
	
	public String getSection() {
		return section;
	}
	public void setSection(String section) {
		this.section = section;
	}
	public String getSubject() {
		return subject;
	}
	public void setSubject(String subject) {
		this.subject = subject;
	}
}
