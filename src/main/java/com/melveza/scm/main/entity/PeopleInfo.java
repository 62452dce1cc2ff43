/*
 * Bean of two Strings, the child's name and class_name, with no checks or behaviour of its own.
 */
package com.melveza.scm.main.entity;

/**
 * A child on a school bus.
 */
public class PeopleInfo {
	private String name;
	private String class_name;
	
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getClass_name() {
		return class_name;
	}
	public void setClass_name(String class_name) {
		this.class_name = class_name;
	}
}
