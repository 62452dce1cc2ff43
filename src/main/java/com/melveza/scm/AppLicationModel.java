/*
 * Reply bean filled by Gson from matching keys; UpdateVersion compares versionCode with the
 * installed code and opens url for the download.
 */
package com.melveza.scm;

/**
 * 版本更新接口的回复
 */
public class AppLicationModel {

	private int versionCode;		// 服务器上的版本号
	private String versionName;		// 服务器上的版本名
	private String url;				// 下载地址

	public int getVersionCode() {
		return versionCode;
	}

	public void setVersionCode(int versionCode) {
		this.versionCode = versionCode;
	}

	public String getVersionName() {
		return versionName;
	}

	public void setVersionName(String versionName) {
		this.versionName = versionName;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
