package com.melveza.scm.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.TextView;

import com.baidu.android.pushservice.PushManager;
import com.google.gson.JsonObject;
import com.melveza.framework.launcher.Welcome1Activity;
import com.melveza.master.R;
import com.melveza.scm.ScmApplication;
import com.melveza.scm.main.view.Know1Activity;
import com.melveza.scm.main.view.MainHealthActivity;
import com.melveza.scm.main.view.MainSchooleActivity;
import com.melveza.scm.main.view.SlideQjTeacherActivity;
import com.melveza.stub.api.SchoolApiServer;
import com.melveza.stub.host.AppHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PushTest {
	private SchoolApiServer api;
	private Application app;

	@Before
	public void setUp() throws Exception {
		api = AppHost.startApi();
		app = RuntimeEnvironment.getApplication();
	}

	@After
	public void tearDown() {
		BaiduUtils.id = 0;	// set by a click; only Know1Activity clears it
		api.stop();
	}

	/** What the push server sends: a broadcast to the app's package. */
	private void push(Intent intent) {
		app.sendBroadcast(intent.setPackage(app.getPackageName()));
		AppHost.idleUntil(() -> true);
	}

	private Intent started;

	private Class<?> clicked(String custom) {
		push(new Intent(PushManager.ACTION_NOTIFICATION_CLICK).putExtra(PushManager.EXTRA_NOTIFICATION_TITLE, "标题")
				.putExtra(PushManager.EXTRA_NOTIFICATION_CONTENT, "内容").putExtra(PushManager.EXTRA_CUSTOM_CONTENT, custom));
		started = shadowOf(app).getNextStartedActivity();
		return started == null ? null : shadowOf(started).getIntentClass();
	}

	private static String type(String type) {
		return "{\"message_id\":\"1\",\"message_type\":\"" + type + "\"}";
	}

	@Test
	public void loginBindsPushReportsItAndTagsTheSchool() {
		AppHost.login("zhangming", "123456");
		assertTrue(AppHost.idleUntil(() -> api.table("push_bindings").size() == 1
				&& PushManager.getTags(app).size() == 1));
		JsonObject b = api.table("push_bindings").get(0).getAsJsonObject();
		SharedPreferences device = app.getSharedPreferences("baidu_pushservice", 0);
		assertEquals("101", b.get("user_id").getAsString());
		assertEquals("principal", b.get("rank_name").getAsString());
		assertEquals(device.getString("user_id", null), b.get("baidu_user_id").getAsString());
		assertEquals(device.getString("channel_id", null), b.get("baidu_channel_id").getAsString());
		assertEquals("android", b.get("device_type").getAsString());
		assertEquals(Arrays.asList("principal_schoolId_1"), PushManager.getTags(app));
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(app);
		assertEquals("101", sp.getString("id", null));
		assertEquals("principal", sp.getString("rank", null));
		assertTrue(sp.getBoolean("bind_flag", false));
	}

	/** A later bind (MainActivity opened again) replaces tags left from before with the school's one. */
	@Test
	public void rebindLeavesOnlyTheSchoolTag() {
		AppHost.login("zhangming", "123456");
		AppHost.idleUntil(() -> PushManager.getTags(app).size() == 1);
		PushManager.setTags(app, Arrays.asList("principal_schoolId_9", "old"));
		AppHost.idleUntil(() -> PushManager.getTags(app).size() == 3);
		AppHost.login("zhangming", "123456");
		assertTrue(AppHost.idleUntil(() -> PushManager.getTags(app).size() == 1));
		assertEquals(Arrays.asList("principal_schoolId_1"), PushManager.getTags(app));
		AppHost.drain();	// the second main screen's requests are in
		ScmApplication.user = null;	// a fresh process: the push service reports an unbind
		new MyPushMessageReceiver().onUnbind(app, 0, "1");
		assertTrue(AppHost.idleUntil(() -> PushManager.getTags(app).isEmpty()));
	}

	@Test
	public void messagePushShowsItsText() {
		push(new Intent(PushManager.ACTION_MESSAGE).putExtra(PushManager.EXTRA_MESSAGE, "明天停课")
				.putExtra(PushManager.EXTRA_CUSTOM_CONTENT, "{\"mykey\":\"v\"}"));
		assertEquals("明天停课", ShadowToast.getTextOfLatestToast());
		// custom content that does not parse still leaves the message shown
		push(new Intent(PushManager.ACTION_MESSAGE).putExtra(PushManager.EXTRA_MESSAGE, "放学提前")
				.putExtra(PushManager.EXTRA_CUSTOM_CONTENT, "not json"));
		assertEquals("放学提前", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void notificationClickOpensTheScreenOfItsType() {
		AppHost.login("zhangming", "123456");
		assertEquals(MainHealthActivity.class, clicked(type("health")));
		assertEquals("1", BaiduUtils.Message_id);
		assertEquals("标题", BaiduUtils.title);
		assertEquals(MainSchooleActivity.class, clicked(type("news")));
		assertEquals(SlideQjTeacherActivity.class, clicked(type("absent")));
		assertEquals(Know1Activity.class, clicked(type("parentingKnowledge")));
		Activity know = AppHost.open(started);					// the pushed catalogue, under the pushed title
		assertEquals("标题", ((TextView) know.findViewById(R.id.title)).getText().toString());
		assertTrue(AppHost.idleUntil(() -> AppHost.texts(know.findViewById(R.id.listView)).contains("早餐要吃好")));
		assertNull(clicked(type("weather")));
		assertNull(clicked("not json"));
		assertNull(clicked(null));
	}

	/** A fresh process (the login saved, no user yet): the click opens the welcome screen, which logs in. */
	@Test
	public void notificationClickWithoutLoginOpensWelcome() {
		AppHost.login("zhangming", "123456");
		AppHost.drain();
		ScmApplication.user = null;
		assertEquals(Welcome1Activity.class, clicked(type("health")));
		assertEquals(Welcome1Activity.class, clicked(type("news")));
		assertEquals(Welcome1Activity.class, clicked(type("absent")));
		assertEquals(Welcome1Activity.class, clicked(type("parentingKnowledge")));
	}
}
