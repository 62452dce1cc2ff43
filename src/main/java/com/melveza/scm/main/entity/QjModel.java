/*
 * Holds one leave request as Strings plus a list of attached pictures; type and result are string
 * codes compared as text, and start_date, end_date and date are stored unparsed.
 */
package com.melveza.scm.main.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A leave request. type "0" is sick leave, otherwise personal leave; result "0" is pending, "1"
 * approved, "2" refused. Serializable so CheckActivity receives it in a Bundle.
 */
public class QjModel implements Serializable {
	private String id;
	private String name;
	private String student;
	private String class_name;
	private String type;
	private String result;
	private String start_date;
	private String end_date;
	/**
	 * The request's own date, a field separate from the leave period given by start_date and
	 * end_date.
	 */
	private String date;
	private String memo;
	/**
	 * Java serialization writes this list along with the request, so each element must be a
	 * ShareModelImage, which is Serializable; a null list is written as null.
	 */
	private List<ShareModelImage> images;
	
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getStudent() {
		return student;
	}
	public void setStudent(String student) {
		this.student = student;
	}
	public String getClass_name() {
		return class_name;
	}
	public void setClass_name(String class_name) {
		this.class_name = class_name;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getResult() {
		return result;
	}
	public void setResult(String result) {
		this.result = result;
	}
	public String getStart_date() {
		return start_date;
	}
	public void setStart_date(String start_date) {
		this.start_date = start_date;
	}
	public String getEnd_date() {
		return end_date;
	}
	public void setEnd_date(String end_date) {
		this.end_date = end_date;
	}
	public String getDate() {
		return date;
	}
	public void setDate(String date) {
		this.date = date;
	}
	public String getMemo() {
		return memo;
	}
	public void setMemo(String memo) {
		this.memo = memo;
	}
	public List<ShareModelImage> getImages() {
		return images;
	}
	public void setImages(List<ShareModelImage> images) {
		this.images = images;
	}
}
