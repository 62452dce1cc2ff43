/*
 * Unchecked exception signalling a network connection failure, with optional message text.
 */
package com.melveza.framework.exception;

public class NetWorkConnectionException extends RuntimeException{


	private static final long serialVersionUID = 1L;

	public NetWorkConnectionException()
	{
		
	}
	public NetWorkConnectionException(String msg)
	{
		super(msg);
		
	}

}
