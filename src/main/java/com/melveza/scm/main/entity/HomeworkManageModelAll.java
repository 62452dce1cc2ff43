/*
 * Holds homework totals (class, submitted and uncommitted counts as strings) plus a list of
 * HomeworkManageModel items. The getter returns the same list reference that was set, and it is
 * null until set.
 */
package com.melveza.scm.main.entity;

import java.util.List;

public class HomeworkManageModelAll {
	private String classesCnt;
	private String submittedCnt;
	private String uncommittedCnt;
	private List<HomeworkManageModel> assignments;
	public String getClassesCnt() {
		return classesCnt;
	}
	public void setClassesCnt(String classesCnt) {
		this.classesCnt = classesCnt;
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
	public List<HomeworkManageModel> getAssignments() {
		return assignments;
	}
	public void setAssignments(List<HomeworkManageModel> assignments) {
		this.assignments = assignments;
	}
	
}
