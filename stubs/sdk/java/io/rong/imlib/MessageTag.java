// Stand-in for io.rong.imlib.MessageTag of the RongCloud IM SDK (served by no registry): marks a
// custom message type with its type name; RongIM.registerMessageType accepts only marked classes.
package io.rong.imlib;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Unlike the SDK's annotation, this declares no flag element.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface MessageTag {
	/** 消息类型名 */
	String value();
}
