/*
 * Runs the main tabbed screen shown after login. Four bottom buttons switch between fragments in
 * one content container, highlighting the chosen button and resetting the others. On creation it
 * starts push notifications, a one-second timer that refreshes the unread-message badge, a
 * version-check request and a chat-token request. Network results return through onPostExecute
 * keyed by task id: id 17 connects the chat client and sets the current chat user, and id 24 shows
 * the update prompt. A broadcast receiver, registered in onCreate and removed in onDestroy,
 * updates the badge from outside and can drop the communication fragment so it is rebuilt on its
 * next selection.
 */
package com.melveza.scm.login.view;

import android.app.Notification;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.baidu.android.pushservice.CustomPushNotificationBuilder;
import com.baidu.android.pushservice.PushManager;
import com.melveza.framework.ActivityBase;
import com.melveza.framework.Task;
import com.melveza.framework.utils.AppConfig;
import com.melveza.framework.utils.UpdateVersion;
import com.melveza.master.R;
import com.melveza.scm.AppLicationModel;
import com.melveza.scm.ScmApplication;
import com.melveza.scm.im.DemoContext;
import com.melveza.scm.im.User;
import com.melveza.scm.im.WinToast;
import com.melveza.scm.login.entity.TokenModel;
import com.melveza.scm.login.task.LoginTask;
import com.melveza.scm.main.view.MainCommunicationTeacherFragment;
import com.melveza.scm.main.view.MainFragment;
import com.melveza.scm.main.view.MainMiddleFragment;
import com.melveza.scm.main.view.MainShareFragment;
import com.melveza.scm.push.Utils;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends ActivityBase implements View.OnClickListener,
		Handler.Callback {
	private Button mainButton, moreButton, communicationButton,
			shareButton;
	public FragmentManager fragmentManager;
	private static final int HANDLER_LOGIN_SUCCESS = 0X0001;
	private static final int HANDLER_LOGIN_FAILURE = 0X0002;
	/**
	 * Static, so the timer handler and the broadcast receiver write to the same badge view. It is
	 * assigned in findWigetAndListener, which runs before the timer starts.
	 */
	public static TextView countTextView;
	public MainFragment mainFragment;
	private MainMiddleFragment middleFragment;
	private MainCommunicationTeacherFragment communicationFragment;
	private MainCommunicationTeacherFragment communicationTeacherFragment;
	private MainShareFragment shareFragment;
	private Timer timer;
	private long mExitTime;
	private static final int REQUEST_CODE_REGISTER = 2001;
	/**
	 * Receives the login failure and success codes from the chat connect path. It is created in
	 * init before getToken, so it exists when the token result arrives.
	 */
	private Handler mHandler;
	/**
	 * Built when the activity is created on the UI thread, so badge updates posted from the timer
	 * thread and the connect callback run on the UI thread.
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 0X110:
				if (RongIM.getInstance() != null) {
					// Unread totals of 0 and -1 both hide the badge. Any other value, for example
					// 3, shows "3" on the bottom badge and also on the communication fragment's
					// counter if that view exists. The count is read again for each use.
					if (RongIM.getInstance().getTotalUnreadCount() != 0
							&& RongIM.getInstance().getTotalUnreadCount() != -1) {
							countTextView.setVisibility(View.VISIBLE);// 总数
							countTextView.setText(RongIM.getInstance()
									.getTotalUnreadCount() + "");
							if (MainCommunicationTeacherFragment.infocountsTextView != null) {
								MainCommunicationTeacherFragment.infocountsTextView
										.setVisibility(View.VISIBLE);
								MainCommunicationTeacherFragment.infocountsTextView
										.setText(RongIM.getInstance()
												.getTotalUnreadCount() + "");
							}

					} else {
						countTextView.setVisibility(View.GONE);
						if (MainCommunicationTeacherFragment.infocountsTextView != null) {
							MainCommunicationTeacherFragment.infocountsTextView
									.setVisibility(View.GONE);
						}
					}
				}
				break;
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main_layout);
		// Registered before anything else so count and refresh broadcasts are caught from the
		// start. onDestroy unregisters it.
		registerBoradcastReceiver();
		initPush();
		AppConfig.setData("flag", "0");
		// Views must be looked up before init, because setTabSelection(0) inside init styles these
		// buttons.
		findWigetAndListener();
		init();

	}

	private void findWigetAndListener() {
		mainButton = (Button) findViewById(R.id.tab_bottom_main);
		mainButton.setOnClickListener(this);
		moreButton = (Button) findViewById(R.id.tab_bottom_more);
		moreButton.setOnClickListener(this);
		communicationButton = (Button) findViewById(R.id.tab_bottom_communication);
		communicationButton.setOnClickListener(this);
		shareButton = (Button) findViewById(R.id.tab_bottom_share);
		shareButton.setOnClickListener(this);
		countTextView = (TextView) findViewById(R.id.count);
	}

	private void init() {
		// 万能计时器
		TimerTask task = new TimerTask() {
			public void run() {
				// The task runs on the timer's own thread, so it only posts message 0X110 and
				// leaves all view work to the handler.
				handler.sendMessage(handler.obtainMessage(0X110));
			}
		};
		// A daemon timer does not keep the process alive. The first tick comes after 1000 ms and
		// then repeats every 1000 ms until onDestroy cancels it.
		timer = new Timer(true);
		timer.schedule(task, 1000, 1000);// 延时1000ms后执行，1000ms执行一次

		// Must be created before getToken, because the connect error path posts to it.
		mHandler = new Handler(this);
		fragmentManager = getSupportFragmentManager();
		setTabSelection(0);
		initViews();
		taskUpdateVersion();
		getToken();
	}

	private void initPush() {
		Utils.logStringCache = Utils.getLogText(getApplicationContext());
		Resources resource = this.getResources();
		String pkgName = this.getPackageName();

		// Starts the push service with the API key read from the app's "PUSH_API_KEY" metadata
		// entry.
		PushManager.startWork(getApplicationContext(),
				0,
				Utils.getMetaValue(this, "PUSH_API_KEY"));

		// Resource ids are looked up by name at runtime; getIdentifier returns 0 for a name that
		// does not exist. The layout supplies the icon, title and text views.
		CustomPushNotificationBuilder cBuilder = new CustomPushNotificationBuilder(
				this.getApplicationContext(),
				resource.getIdentifier("notification_custom_builder", "layout",
						pkgName), resource.getIdentifier("notification_icon",
						"id", pkgName), resource.getIdentifier(
						"notification_title", "id", pkgName),
				resource.getIdentifier("notification_text", "id", pkgName));
		// Notifications clear when tapped and use the default sound and vibration.
		cBuilder.setNotificationFlags(Notification.FLAG_AUTO_CANCEL);
		cBuilder.setNotificationDefaults(Notification.DEFAULT_SOUND
				| Notification.DEFAULT_VIBRATE);
		cBuilder.setStatusbarIcon(this.getApplicationInfo().icon);
		cBuilder.setLayoutDrawable(resource.getIdentifier(
				"simple_notification_icon", "drawable", pkgName));
		PushManager.setNotificationBuilder(this, 1, cBuilder);
	}

	/**
	 * Id 24 routes the reply to the update prompt in onPostExecute. The dialog flag is cleared so
	 * the check runs without a progress dialog.
	 */
	private void taskUpdateVersion() {
		String url = "http://app.school-service.example/api/Version?agent=android_principal";
		LoginTask lt = new LoginTask(this);
		lt.setId(24);
		progressDialogFlag = false;
		addTask(lt);
		lt.execute(url);
	}

	public void getToken() {
		String url;
		try {
			// Name and photo are URL-encoded as UTF-8 so spaces and non-ASCII characters survive
			// in the query string. Java always supports UTF-8, so the catch path, which starts no
			// task, is not reached.
			url = "https://app.school-service.example/api"
					+ "/GetRongYunToken?userId="
					+ ScmApplication.user.getCommunicationId()
					+ "&userName="
					+ URLEncoder.encode(ScmApplication.user.getReal_name(),
							"utf-8") + "&portraitUri="
					+ URLEncoder.encode(ScmApplication.user.getPhoto(), "utf-8")
					+ "&product=product";
			// Id 17 routes the reply to the chat connect branch in onPostExecute.
			LoginTask lt = new LoginTask(this);
			lt.setId(17);
			addTask(lt);
			progressDialogFlag = false;
			lt.execute(url);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

	}


	@Override
	public void onPostExecute(Task<?, ?> task, Object[] result) {
		super.onPostExecute(task, result);
		// Neither branch runs unless checkTaskResult accepts the result.
		if (checkTaskResult(result)) {
			switch (task.getId()) {
			case 17:
				ScmApplication.modelToken = ((TokenModel) result[0]);
				try {
					// On success the badge refreshes at once instead of waiting for the next tick.
					// A failure, whether reported by the callback or thrown by connect, posts
					// HANDLER_LOGIN_FAILURE so handleMessage shows the failure toast.
					RongIM.connect(ScmApplication.modelToken.getToken(),
							new RongIMClient.ConnectCallback() {

								@Override
								public void onSuccess(String userId) {
									Log.d("LoginActivity",
											"---------userId----------:"
													+ userId);
									handler.sendMessage(handler
											.obtainMessage(0X110));
								}

								@Override
								public void onError(RongIMClient.ConnectCallback.ErrorCode errorCode) {
									mHandler.obtainMessage(
											HANDLER_LOGIN_FAILURE)
											.sendToTarget();
								}
							});
				} catch (Exception e) {
					e.printStackTrace();
					mHandler.obtainMessage(HANDLER_LOGIN_FAILURE).sendToTarget();
				}
				// Runs right after connect is called, without waiting for either callback. The
				// stored user id must parse as an int; a non-numeric id throws
				// NumberFormatException here.
				User user = new User();
				user.setId(Integer.parseInt(ScmApplication.user.getId()));
				user.setUsername(ScmApplication.user.getReal_name());
				user.setPortrait(ScmApplication.user.getPhoto());
				DemoContext.getInstance().setCurrentUser(user);
				break;
			case 24:
				UpdateVersion updateVersion = new UpdateVersion(this,
						((AppLicationModel) result[0]), 0);
				updateVersion.showIsUpdata();
				break;
			default:
				break;
			}
		}

	
	}

	private void initViews() {
		initFragments();
	}

	private void initFragments() {
		FragmentManager manager = getSupportFragmentManager();
		FragmentTransaction transaction = manager.beginTransaction();
		transaction.commit();
	}

	@Override
	public void onClick(View view) {
		// Maps buttons to tab numbers: main 0, more 2, communication 5, share 6.
		switch (view.getId()) {
		case R.id.tab_bottom_main:
			setTabSelection(0);
			break;
		case R.id.tab_bottom_communication:
			setTabSelection(5);
			break;
		case R.id.tab_bottom_share:
			setTabSelection(6);
			break;
		case R.id.tab_bottom_more:
			setTabSelection(2);
			break;
		default:
			break;
		}
	}

	/**
	 * Every selection first resets all button backgrounds and hides every created fragment. It
	 * then colours the chosen button orange (255,139,28) and the rest grey (71,71,71), and commits
	 * once so the hides and the show apply together.
	 */
	private void setTabSelection(int i) {
		clearSelection();
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		hideFragments(transaction);
		switch (i) {
		case 0:
			mainButton.setBackgroundResource(R.drawable.a2);
			mainButton.setTextColor(Color.rgb(255, 139, 28));
			moreButton.setTextColor(Color.rgb(71, 71, 71));
			communicationButton.setTextColor(Color.rgb(71, 71, 71));
			shareButton.setTextColor(Color.rgb(71, 71, 71));
			// A fragment is created and added on its first selection and only shown afterwards, so
			// its state survives tab switches.
			if (mainFragment == null) {
				mainFragment = new MainFragment();
				transaction.add(R.id.content, mainFragment);
			} else {
				transaction.show(mainFragment);
			}
			break;

		case 2:
			moreButton.setBackgroundResource(R.drawable.a3);
			mainButton.setTextColor(Color.rgb(71, 71, 71));
			moreButton.setTextColor(Color.rgb(255, 139, 28));
			communicationButton.setTextColor(Color.rgb(71, 71, 71));
			shareButton.setTextColor(Color.rgb(71, 71, 71));
			if (middleFragment == null) {
				middleFragment = new MainMiddleFragment();
				transaction.add(R.id.content, middleFragment);
			} else {
				transaction.show(middleFragment);
			}
			break;
		case 4:
			communicationButton.setBackgroundResource(R.drawable.a1);
			if (communicationFragment == null) {
				communicationFragment = new MainCommunicationTeacherFragment();
				transaction
						.add(R.id.content, communicationFragment);
			} else {
				transaction.show(communicationFragment);
			}
			break;
		case 5:
			communicationButton.setBackgroundResource(R.drawable.a1);
			mainButton.setTextColor(Color.rgb(71, 71, 71));
			moreButton.setTextColor(Color.rgb(71, 71, 71));
			communicationButton.setTextColor(Color.rgb(255, 139, 28));
			shareButton.setTextColor(Color.rgb(71, 71, 71));
			if (communicationTeacherFragment == null) {
				communicationTeacherFragment = new MainCommunicationTeacherFragment();
				transaction
						.add(R.id.content, communicationTeacherFragment);
			} else {
				transaction.show(communicationTeacherFragment);
			}
			break;
		case 6:
			shareButton.setBackgroundResource(R.drawable.share_a);
			mainButton.setTextColor(Color.rgb(71, 71, 71));
			moreButton.setTextColor(Color.rgb(71, 71, 71));
			communicationButton.setTextColor(Color.rgb(71, 71, 71));
			shareButton.setTextColor(Color.rgb(255, 139, 28));
			if (shareFragment == null) {
				shareFragment = new MainShareFragment();
				transaction.add(R.id.content, shareFragment);
			} else {
				// Unlike the other tabs, share is removed and replaced by a new MainShareFragment
				// on every selection, so its content is rebuilt each time.
				transaction.remove(shareFragment);
				shareFragment = new MainShareFragment();
				transaction.add(R.id.content, shareFragment);
			}
			break;

		default:
			break;
		}
		transaction.commit();
	}

	/**
	 * 清除掉所有的选中状态。
	 */
	private void clearSelection() {
		mainButton.setBackgroundResource(R.drawable.t2);
		moreButton.setBackgroundResource(R.drawable.t3);
		communicationButton.setBackgroundResource(R.drawable.t1);
		shareButton.setBackgroundResource(R.drawable.share_s);
	}

	/**
	 * 将所有的Fragment都置为隐藏状态。
	 * 
	 * @param transaction
	 *            用于对Fragment执行操作的事务
	 */
	public void hideFragments(FragmentTransaction transaction) {
		// Null checks skip tabs not yet opened. The refresh broadcast can also reset
		// communicationTeacherFragment to null.
		if (mainFragment != null) {
			transaction.hide(mainFragment);
		}
		if (middleFragment != null) {
			transaction.hide(middleFragment);
		}
		if (communicationFragment != null) {
			transaction.hide(communicationFragment);
		}
		if (communicationTeacherFragment != null) {
			transaction.hide(communicationTeacherFragment);
		}
		if (shareFragment != null) {
			transaction.hide(shareFragment);
		}
	}

	@Override
	public void onBackPressed() {
		// Back sends the whole task to the background instead of finishing, so the activity and
		// its timer keep running.
		this.moveTaskToBack(true);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public boolean handleMessage(Message msg) {
		// Other codes are ignored. Returning false lets the Handler's own handleMessage run
		// afterwards.
		if (msg.what == HANDLER_LOGIN_FAILURE) {
			WinToast.toast(this, R.string.login_failure);
		} else if (msg.what == HANDLER_LOGIN_SUCCESS) {
			WinToast.toast(this, R.string.login_success);
		}
		return false;
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	@Override
	protected void onDestroy() {
		// Stops the badge timer and removes the receiver registered in onCreate. Otherwise the
		// timer thread would keep posting to this activity and the registration would outlive it.
		timer.cancel();
		unregisterReceiver(mBroadcastReceiver);
		super.onDestroy();
	}

	public void registerBoradcastReceiver() {
		IntentFilter myIntentFilter = new IntentFilter();
		myIntentFilter.addAction("com.tatol.count");
		myIntentFilter.addAction("com.refresh");
		// 注册广播
		registerReceiver(mBroadcastReceiver, myIntentFilter);
	}

	private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			// The count action carries the unread total as the string extra "count". After
			// trimming, "0" hides the badge and any other value, for example "12", is shown as is.
			// If the extra is missing, trim throws a NullPointerException.
			if (action.equals("com.tatol.count")) {
				if (intent.getStringExtra("count").trim().equals("0")) {
					countTextView.setVisibility(View.GONE);
				} else {
					countTextView.setVisibility(View.VISIBLE);// 总数
					countTextView.setText(intent.getStringExtra("count"));
				}
			} else if (action.equals("com.refresh")) {
				// Refresh removes the communication fragment and clears the field, so the next
				// selection of tab 5 creates a new one. If no fragment exists, the transaction is
				// never committed.
				FragmentTransaction transaction = fragmentManager
						.beginTransaction();
				if (communicationTeacherFragment != null) {
					transaction.remove(communicationTeacherFragment);
					communicationTeacherFragment = null;
					transaction.commit();
				}

			}
		}
	};

}
