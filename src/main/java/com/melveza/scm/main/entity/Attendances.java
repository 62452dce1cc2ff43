/*
 * Holds one person's daily attendance as plain strings: a name, sign-in and sign-out times with
 * their states, and three absence flags. The class has only fields with getters and setters and
 * holds no logic, so every value arrives exactly as the server reply gives it.
 */
package com.melveza.scm.main.entity;

/**
 * One person's attendance for the day. States and absence flags are "0"/"1" strings, times are
 * empty until signed.
 */
public class Attendances {
	private String name;
	private String signInTime;
	/**
	 * Stored as a code string rather than a boolean; readers compare it as text.
	 */
	private String signInState;
	private String signOutTime;
	private String signOutState;
	/**
	 * The three absence fields are independent flags, one each for personal, sick and official
	 * absence.
	 */
	private String accidentAbsence;
	private String sickAbsence;
	private String officialAbsence;
	
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getSignInTime() {
		return signInTime;
	}
	public void setSignInTime(String signInTime) {
		this.signInTime = signInTime;
	}
	public String getSignInState() {
		return signInState;
	}
	public void setSignInState(String signInState) {
		this.signInState = signInState;
	}
	public String getSignOutTime() {
		return signOutTime;
	}
	public void setSignOutTime(String signOutTime) {
		this.signOutTime = signOutTime;
	}
	public String getSignOutState() {
		return signOutState;
	}
	public void setSignOutState(String signOutState) {
		this.signOutState = signOutState;
	}
	public String getAccidentAbsence() {
		return accidentAbsence;
	}
	public void setAccidentAbsence(String accidentAbsence) {
		this.accidentAbsence = accidentAbsence;
	}
	public String getSickAbsence() {
		return sickAbsence;
	}
	public void setSickAbsence(String sickAbsence) {
		this.sickAbsence = sickAbsence;
	}
	public String getOfficialAbsence() {
		return officialAbsence;
	}
	public void setOfficialAbsence(String officialAbsence) {
		this.officialAbsence = officialAbsence;
	}
}
