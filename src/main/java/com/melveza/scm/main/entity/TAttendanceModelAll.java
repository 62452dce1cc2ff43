/*
 * Holds one attendance summary (attendance and on-time rates, plus total, late, early and
 * applied-absence counts, all as strings) along with a list of Attendances records, the same type
 * TAttendanceListAdapter takes.
 */
package com.melveza.scm.main.entity;

import java.util.List;

public class TAttendanceModelAll {
	private String attendanceRate;
	private String onTimeRate;
	private String allCnt;
	private String lateCnt;
	private String earlyCnt;
	private String applyAbsentCnt;
	/**
	 * If this list is given to TAttendanceListAdapter, the adapter keeps the same reference, so
	 * its clearData empties the list seen here too.
	 */
	private List<Attendances> attendances;
	
	public String getAttendanceRate() {
		return attendanceRate;
	}
	public void setAttendanceRate(String attendanceRate) {
		this.attendanceRate = attendanceRate;
	}
	public String getOnTimeRate() {
		return onTimeRate;
	}
	public void setOnTimeRate(String onTimeRate) {
		this.onTimeRate = onTimeRate;
	}
	public String getAllCnt() {
		return allCnt;
	}
	public void setAllCnt(String allCnt) {
		this.allCnt = allCnt;
	}
	public String getLateCnt() {
		return lateCnt;
	}
	public void setLateCnt(String lateCnt) {
		this.lateCnt = lateCnt;
	}
	public String getEarlyCnt() {
		return earlyCnt;
	}
	public void setEarlyCnt(String earlyCnt) {
		this.earlyCnt = earlyCnt;
	}
	public String getApplyAbsentCnt() {
		return applyAbsentCnt;
	}
	public void setApplyAbsentCnt(String applyAbsentCnt) {
		this.applyAbsentCnt = applyAbsentCnt;
	}
	public List<Attendances> getAttendances() {
		return attendances;
	}
	public void setAttendances(List<Attendances> attendances) {
		this.attendances = attendances;
	}
}
