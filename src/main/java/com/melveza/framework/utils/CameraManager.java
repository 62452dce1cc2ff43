/*
 * Provides one lazily created instance plus a static path for the system camera's photo. camera
 * takes the path from AppTools, setCameraPath overrides it, and getCameraPath returns whichever
 * was set last.
 */
package com.melveza.framework.utils;

import android.support.v4.app.Fragment;

import com.melveza.scm.utils.AppTools;

public class CameraManager {

	private static CameraManager instance;
	/**
	 * 系统相机的拍摄路径
	 */
	private static String cameraPath;
	
	/**
	 * Synchronized so that concurrent first calls still create only one instance.
	 */
	public static synchronized CameraManager intance(){
		if (instance == null) {
			instance = new CameraManager();
		}
		return instance;
	}
	public void setCameraPath(String path){
		cameraPath = path;
	}
	public void camera(Fragment fragment){
		cameraPath = AppTools.getCapturePath(fragment);
	}
	
	public  String  getCameraPath(){
		return cameraPath;
	}
}
