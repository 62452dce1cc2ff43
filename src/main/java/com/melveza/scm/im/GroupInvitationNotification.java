package com.melveza.scm.im;

import io.rong.imlib.MessageTag;

/**
 * 自定义消息：群组邀请通知，在 ScmApplication 中向 RongIM 注册。
 */
@MessageTag("SCM:GroupInvitationNtf")
public class GroupInvitationNotification {

}
