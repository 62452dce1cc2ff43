// Stand-in for io.rong.imkit.RongIM of the RongCloud IM SDK (served by no registry). No IM cloud is
// reached and no chat screen exists: the stand-in keeps what the app handed it so it can be read back.
//  - init(context) makes a fresh instance; getInstance() is null before it.
//  - registerMessageType(cls) accepts cls when it carries @io.rong.imlib.MessageTag, else throws
//    AnnotationNotFoundException.
//  - connect(token, callback): the user id is the token up to its first ':' (the whole token when it
//    has none), e.g. "1001:abc" -> "1001". The callback's onSuccess gets that id (kept as the current
//    user); a null or empty token, or one starting with ':', gets onError(TOKEN_INCORRECT).
//  - Messages arrive through receiveMessage(fromUserId, content) (what the cloud would push; tests
//    call it): it adds one unread to the conversation with fromUserId and tells the
//    OnReceiveMessageListener. getTotalUnreadCount() sums the unread of all conversations (0 until a
//    message arrives).
//  - startPrivateChat(context, userId, title) opens no screen: it records the chat target and title
//    (getLastChatTargetId / getLastChatTitle) and marks that conversation read.
package io.rong.imkit;

import android.content.Context;

import io.rong.imlib.AnnotationNotFoundException;
import io.rong.imlib.MessageTag;
import io.rong.imlib.RongIMClient;

import java.util.LinkedHashMap;
import java.util.Map;

public class RongIM {

	private static RongIM sInstance;

	private final Map<String, Integer> mUnreadCounts = new LinkedHashMap<String, Integer>();
	private RongIMClient.OnReceiveMessageListener mReceiveMessageListener;
	private String mCurrentUserId;
	private String mLastChatTargetId;
	private String mLastChatTitle;

	private RongIM() {
	}

	public static void init(Context context) {
		sInstance = new RongIM();
	}

	public static RongIM getInstance() {
		return sInstance;
	}

	public static void registerMessageType(Class<?> type) throws AnnotationNotFoundException {
		if (!type.isAnnotationPresent(MessageTag.class)) {
			throw new AnnotationNotFoundException(type.getName() + " has no @MessageTag");
		}
	}

	public static void connect(String token, RongIMClient.ConnectCallback callback) {
		int end = token == null ? -1 : token.indexOf(':');
		String userId = end < 0 ? token : token.substring(0, end);
		if (userId == null || userId.length() == 0) {
			callback.onError(RongIMClient.ConnectCallback.ErrorCode.TOKEN_INCORRECT);
			return;
		}
		sInstance.mCurrentUserId = userId;
		callback.onSuccess(userId);
	}

	public void setOnReceiveMessageListener(RongIMClient.OnReceiveMessageListener listener) {
		mReceiveMessageListener = listener;
	}

	/** 收到 fromUserId 发来的一条消息：该会话未读数加一 */
	public void receiveMessage(String fromUserId, String content) {
		Integer count = mUnreadCounts.get(fromUserId);
		mUnreadCounts.put(fromUserId, count == null ? 1 : count + 1);
		if (mReceiveMessageListener != null) {
			mReceiveMessageListener.onReceived(fromUserId, content);
		}
	}

	public int getTotalUnreadCount() {
		int total = 0;
		for (Integer count : mUnreadCounts.values()) {
			total += count;
		}
		return total;
	}

	public void startPrivateChat(Context context, String targetUserId, String title) {
		mLastChatTargetId = targetUserId;
		mLastChatTitle = title;
		mUnreadCounts.remove(targetUserId);
	}

	public String getCurrentUserId() {
		return mCurrentUserId;
	}

	public String getLastChatTargetId() {
		return mLastChatTargetId;
	}

	public String getLastChatTitle() {
		return mLastChatTitle;
	}
}
