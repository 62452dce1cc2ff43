// Stand-in for io.rong.imlib.AnnotationNotFoundException of the RongCloud IM SDK (served by no
// registry): thrown by RongIM.registerMessageType for a class without the @MessageTag annotation.
package io.rong.imlib;

public class AnnotationNotFoundException extends Exception {
	private static final long serialVersionUID = 1L;

	public AnnotationNotFoundException(String message) {
		super(message);
	}
}
