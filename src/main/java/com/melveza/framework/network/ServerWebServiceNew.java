/*
 * Holds the base service URL, which ends in a slash, and the push server host.
 */
package com.melveza.framework.network;

public interface ServerWebServiceNew
{



	public final static java.lang.String SERVICE_URL = "http://203.0.113.43:85/restful/xxbService/";// 服务器地址

    public final static java.lang.String PUSH_URL = "203.0.113.71";



}
