/*
 * Holds a class's whole timetable: image holds the picture as a String, and curriculumsList holds
 * the days, each a CurriculumsList with its own CurriculumsModel courses.
 */
package com.melveza.scm.main.entity;

import java.util.List;

/**
 * The timetable of a class: its picture and one CurriculumsList per day.
 */
public class MainCourseModels {
	private String image;
	private List<CurriculumsList> curriculumsList;
	
	public String getImage() {
		return image;
	}
	public void setImage(String image) {
		this.image = image;
	}
	public List<CurriculumsList> getCurriculumsList() {
		return curriculumsList;
	}
	public void setCurriculumsList(List<CurriculumsList> curriculumsList) {
		this.curriculumsList = curriculumsList;
	}
}
