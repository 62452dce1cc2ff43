/*
 * Pair of picture urls stored as Strings; it is Serializable because QjModel and ShareModel, which
 * are passed in a Bundle or Intent, hold lists of it.
 */
package com.melveza.scm.main.entity;

import java.io.Serializable;

/**
 * A picture: image is the thumbnail url, bigImage the full-size one.
 */
public class ShareModelImage implements Serializable {
	private String image;
	private String bigImage;
	
	public String getImage() {
		return image;
	}
	public void setImage(String image) {
		this.image = image;
	}
	public String getBigImage() {
		return bigImage;
	}
	public void setBigImage(String bigImage) {
		this.bigImage = bigImage;
	}
}
