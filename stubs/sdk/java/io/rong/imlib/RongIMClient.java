// Stand-in for io.rong.imlib.RongIMClient of the RongCloud IM SDK (served by no registry): only the
// callback types the app and its RongCloudEvent use. See io.rong.imkit.RongIM for what the stand-in does.
package io.rong.imlib;

public class RongIMClient {

	/** RongIM.connect 的结果 */
	public static abstract class ConnectCallback {

		public enum ErrorCode {
			/** token 为空或读不出用户 id */
			TOKEN_INCORRECT
		}

		public abstract void onSuccess(String userId);

		public abstract void onError(ErrorCode errorCode);
	}

	/** 收到一条消息时回调（见 RongIM.receiveMessage） */
	public interface OnReceiveMessageListener {
		/**
		 * The SDK listener instead receives a Message and remaining count.
		 */
		void onReceived(String fromUserId, String content);
	}
}
