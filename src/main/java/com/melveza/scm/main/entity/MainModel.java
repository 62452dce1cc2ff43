/*
 * Holds the summary figures read together: attendance and head counts for students and teachers,
 * submitted and uncommitted counts, and absence counts by kind. Each is a String, stored and
 * returned unchanged with no parsing or check.
 */
package com.melveza.scm.main.entity;

public class MainModel {
	/**
	 * Attendance and head counts are kept in separate fields, so any rate has to be worked out by
	 * the caller; for example "45" and "50" parsed give 45 / 50 = 0.9.
	 */
	private String studentAttendanceCnt;
	private String teacherAttendanceCnt;
	private String studentsCnt;
	private String teachersCnt;
	/**
	 * The submitted and uncommitted counts are independent strings; nothing here makes their sum
	 * match any total.
	 */
	private String submittedCnt;
	private String uncommittedCnt;
	private String studentAccidentAbsenceCnt;
	private String studentSickAbsenceCnt;
	/**
	 * Accessor names keep this exact lower-case spelling, so code that calls them has to use it as
	 * written.
	 */
	private String teacheraccidentAbsenceCnt;
	private String teacherSickAbsenceCnt;
	/**
	 * Only teachers get an official absence count; the student fields cover accident and sick
	 * absence alone.
	 */
	private String teacherOfficialAbsenceCnt;
	
	
	public String getStudentAttendanceCnt() {
		return studentAttendanceCnt;
	}
	public void setStudentAttendanceCnt(String studentAttendanceCnt) {
		this.studentAttendanceCnt = studentAttendanceCnt;
	}
	public String getTeacherAttendanceCnt() {
		return teacherAttendanceCnt;
	}
	public void setTeacherAttendanceCnt(String teacherAttendanceCnt) {
		this.teacherAttendanceCnt = teacherAttendanceCnt;
	}
	public String getStudentsCnt() {
		return studentsCnt;
	}
	public void setStudentsCnt(String studentsCnt) {
		this.studentsCnt = studentsCnt;
	}
	public String getTeachersCnt() {
		return teachersCnt;
	}
	public void setTeachersCnt(String teachersCnt) {
		this.teachersCnt = teachersCnt;
	}
	public String getSubmittedCnt() {
		return submittedCnt;
	}
	public void setSubmittedCnt(String submittedCnt) {
		this.submittedCnt = submittedCnt;
	}
	public String getUncommittedCnt() {
		return uncommittedCnt;
	}
	public void setUncommittedCnt(String uncommittedCnt) {
		this.uncommittedCnt = uncommittedCnt;
	}
	public String getStudentAccidentAbsenceCnt() {
		return studentAccidentAbsenceCnt;
	}
	public void setStudentAccidentAbsenceCnt(String studentAccidentAbsenceCnt) {
		this.studentAccidentAbsenceCnt = studentAccidentAbsenceCnt;
	}
	public String getStudentSickAbsenceCnt() {
		return studentSickAbsenceCnt;
	}
	public void setStudentSickAbsenceCnt(String studentSickAbsenceCnt) {
		this.studentSickAbsenceCnt = studentSickAbsenceCnt;
	}
	public String getTeacheraccidentAbsenceCnt() {
		return teacheraccidentAbsenceCnt;
	}
	public void setTeacheraccidentAbsenceCnt(String teacheraccidentAbsenceCnt) {
		this.teacheraccidentAbsenceCnt = teacheraccidentAbsenceCnt;
	}
	public String getTeacherSickAbsenceCnt() {
		return teacherSickAbsenceCnt;
	}
	public void setTeacherSickAbsenceCnt(String teacherSickAbsenceCnt) {
		this.teacherSickAbsenceCnt = teacherSickAbsenceCnt;
	}
	public String getTeacherOfficialAbsenceCnt() {
		return teacherOfficialAbsenceCnt;
	}
	public void setTeacherOfficialAbsenceCnt(String teacherOfficialAbsenceCnt) {
		this.teacherOfficialAbsenceCnt = teacherOfficialAbsenceCnt;
	}
}
