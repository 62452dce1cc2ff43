/*
 * Holds the attendance totals and rate for all classes together with the list of per-class
 * AttendanceModel rows. Nothing here computes the totals from the list, so nothing keeps the two
 * in agreement.
 */
package com.melveza.scm.main.entity;

import java.util.List;

public class AttendanceModelAll {
	private String allStudentCnt;
	private String allAttendanceCnt;
	private String allAbsentCnt;
	private String allNotLeavingCnt;
	private String allAttendanceRate;
	/**
	 * The getter hands back the stored list itself, so changes made through it show up here; it is
	 * null until setAttendances runs.
	 */
	private List<AttendanceModel> attendances;
	
	public String getAllStudentCnt() {
		return allStudentCnt;
	}
	public void setAllStudentCnt(String allStudentCnt) {
		this.allStudentCnt = allStudentCnt;
	}
	public String getAllAttendanceCnt() {
		return allAttendanceCnt;
	}
	public void setAllAttendanceCnt(String allAttendanceCnt) {
		this.allAttendanceCnt = allAttendanceCnt;
	}
	public String getAllAbsentCnt() {
		return allAbsentCnt;
	}
	public void setAllAbsentCnt(String allAbsentCnt) {
		this.allAbsentCnt = allAbsentCnt;
	}
	public String getAllNotLeavingCnt() {
		return allNotLeavingCnt;
	}
	public void setAllNotLeavingCnt(String allNotLeavingCnt) {
		this.allNotLeavingCnt = allNotLeavingCnt;
	}
	public String getAllAttendanceRate() {
		return allAttendanceRate;
	}
	public void setAllAttendanceRate(String allAttendanceRate) {
		this.allAttendanceRate = allAttendanceRate;
	}
	public List<AttendanceModel> getAttendances() {
		return attendances;
	}
	public void setAttendances(List<AttendanceModel> attendances) {
		this.attendances = attendances;
	}
	
}
