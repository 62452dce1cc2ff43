/*
 * Robolectric tests of the launch screens against a fresh test API server for each test. start()
 * builds WelcomeActivity and returns the next activity it opens, so each test checks where
 * launching leads. On first start that is the guide; without saved credentials it is login; with
 * them it is the main screen. The saved-login test edits the server's tables to show that a lost
 * user list or a changed password sends the user back to login. The push test sets a pushed
 * message type before Welcome1Activity runs and expects the matching screen, with the type cleared
 * afterwards.
 */
package com.melveza.framework.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.support.v4.view.ViewPager;
import android.widget.ListView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.melveza.master.R;
import com.melveza.scm.ScmApplication;
import com.melveza.scm.login.view.GuideActivity;
import com.melveza.scm.login.view.LoginActivity;
import com.melveza.scm.login.view.MainActivity;
import com.melveza.scm.login.view.UsersActivity;
import com.melveza.scm.main.view.Know1Activity;
import com.melveza.scm.main.view.MainHealthActivity;
import com.melveza.scm.main.view.MainSchooleActivity;
import com.melveza.scm.main.view.SlideQjTeacherActivity;
import com.melveza.scm.push.BaiduUtils;
import com.melveza.stub.api.SchoolApiServer;
import com.melveza.stub.host.AppHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WelcomeJobsTest {
	private SchoolApiServer api;

	@Before
	public void setUp() throws Exception {
		// A new server per test, stopped in tearDown, so table edits made in one test never reach
		// another.
		api = AppHost.startApi();
	}

	@After
	public void tearDown() {
		api.stop();
	}

	/**
	 * setup() runs the welcome screen's lifecycle, and AppHost.next() returns the activity it
	 * started.
	 */
	private static Activity start() {
		Robolectric.buildActivity(WelcomeActivity.class).setup();
		return AppHost.next();
	}

	@Test
	public void firstStartShowsGuideThenLogin() {
		Activity guide = start();
		assertTrue(guide instanceof GuideActivity);
		ViewPager pager = guide.findViewById(R.id.viewpager);
		// The start button is tapped on the last page of the guide.
		pager.setCurrentItem(pager.getAdapter().getCount() - 1);
		guide.findViewById(R.id.start).performClick();
		assertTrue(AppHost.next() instanceof LoginActivity);
		// The second start goes straight to login, so the guide shows only once.
		assertTrue(start() instanceof LoginActivity);	// later start, no saved login
	}

	@Test
	public void savedLoginLogsInByItself() {
		start();
		AppHost.login("zhangming", "123456");
		AppHost.drain();	// its replies in
		// Clearing the in-memory user makes the next start log in again from the saved
		// credentials.
		ScmApplication.user = null;
		assertTrue(start() instanceof MainActivity);
		assertEquals("张明", ScmApplication.user.getReal_name());
		// Emptying the first account's user_ids on the server makes the saved login fail, so
		// launching lands on login.
		api.table("accounts").get(0).getAsJsonObject().add("user_ids", new JsonArray());	// the account lost its users
		assertTrue(start() instanceof LoginActivity);
		// Welcome1Activity, the other launch path, also leads to login in this state.
		Robolectric.buildActivity(Welcome1Activity.class).setup();
		assertTrue(AppHost.next() instanceof LoginActivity);
		for (JsonElement acc : api.table("accounts")) {	// password changed elsewhere
			acc.getAsJsonObject().addProperty("password", "changed");
		}
		assertTrue(start() instanceof LoginActivity);
		// The rejected login is reported by a toast.
		assertEquals("用户名或密码错误！", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void pushOpensItsScreenAfterSavedLogin() {
		start();
		AppHost.login("zhangming", "123456");
		AppHost.drain();	// its replies in
		Application app = RuntimeEnvironment.getApplication();
		String[] types = { "health", "news", "absent", "parentingKnowledge" };
		Class<?>[] screens = { MainHealthActivity.class, MainSchooleActivity.class, SlideQjTeacherActivity.class, Know1Activity.class };
		for (int i = 0; i < types.length; i++) {
			// Each pushed type maps by index to a screen in screens. The user is cleared each
			// round so the saved login runs again before that screen opens.
			BaiduUtils.Message_type = types[i];
			ScmApplication.user = null;
			Robolectric.buildActivity(Welcome1Activity.class).setup();
			// The screen opens only after the login reply, so the test waits for a started
			// activity before reading it.
			AppHost.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
			assertEquals(screens[i].getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
			assertEquals("张明", ScmApplication.user.getReal_name());
			// The pushed type is consumed, so a later launch does not reopen the same screen.
			assertNull(BaiduUtils.Message_type);
		}
		ScmApplication.user = null;
		Robolectric.buildActivity(Welcome1Activity.class).setup();	// no pushed type left: the main screen
		assertTrue(AppHost.next() instanceof MainActivity);
		// With two users on the saved account and a push pending, Welcome1Activity shows the user
		// picker listing both users instead of the pushed screen.
		AppHost.login("wangfang", "654321");	// a saved account with two users: the picker shows both
		AppHost.drain();
		ScmApplication.user = null;
		ScmApplication.users = null;
		BaiduUtils.Message_type = "absent";
		Robolectric.buildActivity(Welcome1Activity.class).setup();
		Activity picker = AppHost.next();
		assertTrue(picker instanceof UsersActivity);
		assertEquals(2, ((ListView) picker.findViewById(R.id.listview)).getAdapter().getCount());
	}
}
