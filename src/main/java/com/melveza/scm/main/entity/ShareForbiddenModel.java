/*
 * Carries the two fields of a block request: share_id picks the share and type carries the state
 * code as text.
 */
package com.melveza.scm.main.entity;

/**
 * Block or unblock request for a share, sent as JSON; type is the share's new state: "0" blocked, "1" shown.
 */
public class ShareForbiddenModel {
	private String share_id;
	private String type;
	
	public String getShare_id() {
		return share_id;
	}
	public void setShare_id(String share_id) {
		this.share_id = share_id;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
}
