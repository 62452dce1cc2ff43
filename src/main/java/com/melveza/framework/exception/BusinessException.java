/*
 * A checked exception that carries an integer code. getMessage builds the user-facing Chinese text
 * from that code and ignores the superclass message. Codes 1, 4, -1 and any unlisted code return
 * the supplied message when there is one. Codes 3 and 0 always return fixed text. The message-only
 * constructor sets code 999, so it falls to the default branch and returns its message.
 */
package com.melveza.framework.exception;

public class BusinessException extends Exception{	
	private static final long serialVersionUID = 1L;
	private int m_code;
	private String m_message;
	public BusinessException(int code)
	{
		m_code=code;
	}
	public BusinessException(int code,String message)
	{
		m_code=code;
		m_message=message;
		
	}
	public BusinessException(String message)
	{
		super(message);
		m_code=999;
		m_message=message;
	}
	public int code(){
		return m_code;		
	}
	@Override
	public String getMessage(){
		String message=null;
		// For example, new BusinessException(3, "x").getMessage() returns the login-expired text,
		// not "x". new BusinessException(7) has no message, so it reaches the default branch and
		// returns the unknown-error text.
		switch(m_code){
		case 1:
			message = (m_message!=null)?m_message:"网络连接不上。";
			break;
		case 3:
			message = "登陆已经过期,请重新登录。";
			break;
		case 4:
			message = (m_message!=null)?m_message:"访问文件发生错误。";
			break;
		case 0:
			message="功能暂时不支持。";
			break;
		case -1:
			message = (m_message!=null)?m_message:"服务器发生错误。";
			break;				
		default:
			message = (m_message!=null)?m_message:"未知错误。";
			break;				
		}
		return message;
	}
}
