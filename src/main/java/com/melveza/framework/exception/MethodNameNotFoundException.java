/*
 * Unchecked exception for a method name that cannot be found, with optional message text.
 */
package com.melveza.framework.exception;

public class MethodNameNotFoundException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public MethodNameNotFoundException()
	{
		
	}
	public MethodNameNotFoundException(String msg)
	{
		super(msg);
		
	}
}
