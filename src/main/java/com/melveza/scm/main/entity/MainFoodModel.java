/*
 * Holds a day's three meals as free text, one String each for breakfast, lunch and dinner; a meal
 * that is never set stays null.
 */
package com.melveza.scm.main.entity;

/**
 * The meals of one day.
 */
public class MainFoodModel {
	private String breakfast;
	private String lunch;
	private String dinner;
	
	public String getBreakfast() {
		return breakfast;
	}
	public void setBreakfast(String breakfast) {
		this.breakfast = breakfast;
	}
	public String getLunch() {
		return lunch;
	}
	public void setLunch(String lunch) {
		this.lunch = lunch;
	}
	public String getDinner() {
		return dinner;
	}
	public void setDinner(String dinner) {
		this.dinner = dinner;
	}
}
