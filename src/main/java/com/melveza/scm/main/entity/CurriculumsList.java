/*
 * Holds one day's timetable row: week names the day and curriculums lists that day's courses, each
 * one a CurriculumsModel.
 */
package com.melveza.scm.main.entity;

import java.util.List;

/**
 * One day of the timetable and its courses.
 */
public class CurriculumsList {
	private String week;
	private List<CurriculumsModel> curriculums;
	
	public String getWeek() {
		return week;
	}
	public void setWeek(String week) {
		this.week = week;
	}
	public List<CurriculumsModel> getCurriculums() {
		return curriculums;
	}
	public void setCurriculums(List<CurriculumsModel> curriculums) {
		this.curriculums = curriculums;
	}
}
