/*
 * Non-final static string keys for the stored user name, password and base configuration data.
 */
package com.melveza.framework.entity;

public class FramworkConstants {

	public static String USER_PWD = "pwd";
	public static String USER_NAME = "name";

	public static String DATA_CONFIG_INFO = "BASE_DATA";
}
