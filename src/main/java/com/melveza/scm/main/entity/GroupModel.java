/*
 * Pairs a group's name with its members as ComunityModel entries; getGroupList returns the stored
 * list itself, so changes to it show through the model.
 */
package com.melveza.scm.main.entity;

import java.util.List;

/**
 * A contact group and its members.
 */
public class GroupModel {
	private String groupName;
	private List<ComunityModel> groupList;
	
	public String getGroupName() {
		return groupName;
	}
	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}
	public List<ComunityModel> getGroupList() {
		return groupList;
	}
	public void setGroupList(List<ComunityModel> groupList) {
		this.groupList = groupList;
	}
}
