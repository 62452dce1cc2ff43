/*
 * One element of the assignments list that MainHomeworkActivity takes from a
 * HomeworkManageModelAll and hands to its list adapter; state is a string code compared as text.
 */
package com.melveza.scm.main.entity;

import java.util.List;

/**
 * Homework of one class: state "0" means not submitted; teachers holds the teachers' names.
 */
public class HomeworkManageModel {
	private String className;
	private String state;
	/**
	 * One name per entry; the setter keeps the list it is given.
	 */
	private List<String> teachers;
	
	public String getClassName() {
		return className;
	}
	public void setClassName(String className) {
		this.className = className;
	}
	public String getState() {
		return state;
	}
	public void setState(String state) {
		this.state = state;
	}
	public List<String> getTeachers() {
		return teachers;
	}
	public void setTeachers(List<String> teachers) {
		this.teachers = teachers;
	}
}
