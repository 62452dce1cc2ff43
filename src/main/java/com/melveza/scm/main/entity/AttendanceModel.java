/*
 * Holds one class's attendance figures as plain strings, each with a getter and setter;
 * AttendanceModelAll keeps a list of these. Nothing is parsed or checked, and every field stays
 * null until its setter runs.
 */
package com.melveza.scm.main.entity;

public class AttendanceModel {
	private String className;
	/**
	 * Counts are stored as text, so a caller that adds or compares them must parse each one and
	 * deal with null or non-numeric values.
	 */
	private String attendanceCnt;
	private String studentsCnt;
	private String accidentAbsenceCnt;
	private String sickAbsenceCnt;
	private String notLeavingCnt;
	private String leavingCnt;
	public String getClassName() {
		return className;
	}
	public void setClassName(String className) {
		this.className = className;
	}
	public String getAttendanceCnt() {
		return attendanceCnt;
	}
	public void setAttendanceCnt(String attendanceCnt) {
		this.attendanceCnt = attendanceCnt;
	}
	public String getStudentsCnt() {
		return studentsCnt;
	}
	public void setStudentsCnt(String studentsCnt) {
		this.studentsCnt = studentsCnt;
	}
	public String getAccidentAbsenceCnt() {
		return accidentAbsenceCnt;
	}
	public void setAccidentAbsenceCnt(String accidentAbsenceCnt) {
		this.accidentAbsenceCnt = accidentAbsenceCnt;
	}
	public String getSickAbsenceCnt() {
		return sickAbsenceCnt;
	}
	public void setSickAbsenceCnt(String sickAbsenceCnt) {
		this.sickAbsenceCnt = sickAbsenceCnt;
	}
	public String getNotLeavingCnt() {
		return notLeavingCnt;
	}
	public void setNotLeavingCnt(String notLeavingCnt) {
		this.notLeavingCnt = notLeavingCnt;
	}
	public String getLeavingCnt() {
		return leavingCnt;
	}
	public void setLeavingCnt(String leavingCnt) {
		this.leavingCnt = leavingCnt;
	}
	
}
