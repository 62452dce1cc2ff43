// Stand-in for com.sea_monster.core.exception.ParseException of the RongCloud IM SDK's bundled
// core library (served by no registry): the checked exception a JSON parser may report.
package com.sea_monster.core.exception;

public class ParseException extends Exception {
	private static final long serialVersionUID = 1L;
}
