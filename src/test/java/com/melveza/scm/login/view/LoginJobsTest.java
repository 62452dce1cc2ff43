/*
 * Exercises the login flows against a SchoolApiServer started for each test. It covers the form's
 * checks, the remember-password choice, accounts with several users, log out, and the push login.
 * Results are read from toasts, AppConfig's saved credentials, the static ScmApplication.user and
 * the next started activity. Server answers are changed between attempts by editing the accounts
 * table.
 */
package com.melveza.scm.login.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonArray;
import com.melveza.framework.launcher.WelcomeActivity;
import com.melveza.framework.utils.AppConfig;
import com.melveza.master.R;
import com.melveza.scm.ScmApplication;
import com.melveza.scm.main.view.MainMiddleFragment;
import com.melveza.scm.main.view.MainSchooleActivity;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
	private SchoolApiServer api;

	@Before
	public void setUp() throws Exception {
		api = AppHost.startApi();
	}

	@After
	public void tearDown() {
		api.stop();
	}

	@Test
	public void principalLogsIn() {
		Activity main = AppHost.login("zhangming", "123456");
		assertTrue(main instanceof MainActivity);
		assertEquals("登陆成功！", ShadowToast.getTextOfLatestToast());
		assertEquals("zhangming", AppConfig.getUserName());
		assertEquals("123456", AppConfig.getUserPsw());
		assertEquals("张明", ScmApplication.user.getReal_name());
		// AppHost.login left the password saved. A second login through the form, with the
		// remember box unticked, still reaches the main screen but saves an empty password.
		Activity again = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
		((EditText) again.findViewById(R.id.user_name)).setText("zhangming");
		((EditText) again.findViewById(R.id.user_pwd)).setText("123456");
		again.findViewById(R.id.login_button2).performClick();	// 记住密码 left unticked
		assertTrue(AppHost.next() instanceof MainActivity);
		assertEquals("", AppConfig.getUserPsw());
	}

	@Test
	public void emptyFieldOrWrongPasswordStays() {
		Activity login = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
		AppHost.typeLogin(login, "", "123456");
		// A blank field gets both an inline error on that field and a toast, and the attempt stops
		// before any request is made.
		assertEquals("请填写！", ((EditText) login.findViewById(R.id.user_name)).getError().toString());
		assertEquals("请输入用户名！", ShadowToast.getTextOfLatestToast());
		AppHost.typeLogin(login, "zhangming", "");
		assertEquals("请填写！", ((EditText) login.findViewById(R.id.user_pwd)).getError().toString());
		assertEquals("请输入密码！", ShadowToast.getTextOfLatestToast());
		assertNull(ShadowDialog.getLatestDialog());	// no request: its wait dialog never showed
		AppHost.typeLogin(login, "zhangming", "badpass");
		assertTrue(AppHost.idleUntil(() -> "用户名或密码错误！".equals(ShadowToast.getTextOfLatestToast())));
		// A rejected login starts no activity and leaves the saved user name empty.
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
		assertEquals("", AppConfig.getUserName());
		// Emptying the account's user list makes the server reject it just as it rejects a wrong
		// password.
		api.table("accounts").get(0).getAsJsonObject().add("user_ids", new JsonArray());	// an account without users
		// Without this reset, the toast from the earlier wrong password would satisfy the poll
		// below at once.
		ShadowToast.reset();
		AppHost.typeLogin(login, "zhangming", "123456");
		assertTrue(AppHost.idleUntil(() -> "用户名或密码错误！".equals(ShadowToast.getTextOfLatestToast())));
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
	}

	@Test
	public void accountWithTwoUsersPicksOne() {
		Activity users = AppHost.login("wangfang", "654321");
		assertTrue(users instanceof UsersActivity);
		// An account with two users routes to a picker that lists them; clicking row 1 signs in as
		// the second one, id 301.
		assertTrue(AppHost.texts(users.getWindow().getDecorView()).startsWith("请选择用户 | 王芳"));
		ListView list = users.findViewById(R.id.listview);
		assertEquals(2, list.getAdapter().getCount());
		shadowOf(list).performItemClick(1);
		assertTrue(AppHost.next() instanceof MainActivity);
		assertEquals("301", ScmApplication.user.getId());
	}

	@Test
	public void logOutStopsAutomaticLogin() {
		Robolectric.buildActivity(WelcomeActivity.class).setup();
		// The guide is taken here so that the second welcome launch below shows where automatic
		// login would lead.
		AppHost.next();	// first run: the guide
		MainActivity main = (MainActivity) AppHost.login("zhangming", "123456");
		main.findViewById(R.id.tab_bottom_more).performClick();
		// The more fragment is added on the click, so the loop below waits until it sits next to
		// the home fragment.
		AppHost.idleUntil(() -> main.fragmentManager.getFragments().size() > 1);
		ListView more = null;
		for (Fragment f : main.fragmentManager.getFragments()) {
			if (f instanceof MainMiddleFragment) {
				more = f.getView().findViewById(R.id.listview);
			}
		}
		// Row 12 of the more list is log out: it finishes the main screen and opens login.
		shadowOf(more).performItemClick(12);
		assertTrue(AppHost.next() instanceof LoginActivity);
		assertTrue(main.isFinishing());
		Robolectric.buildActivity(WelcomeActivity.class).setup();
		// After log out the welcome screen goes to login instead of signing in automatically.
		assertTrue(AppHost.next() instanceof LoginActivity);
	}

	@Test
	public void pushLoginLogsInByUrlAndOpensNews() {
		AppHost.login("zhangming", "123456");
		AppHost.drain();	// its replies in
		// Clearing the user makes sure the user read below can only come from the push login.
		ScmApplication.user = null;
		// A pushed type of news sends the push login on to MainSchooleActivity once it has signed
		// in.
		BaiduUtils.Message_type = "news";
		Robolectric.buildActivity(PushLoginActivity.class).setup();	// a saved login presses the button itself
		assertTrue(AppHost.next() instanceof MainSchooleActivity);
		assertEquals("张明", ScmApplication.user.getReal_name());
		ScmApplication.user = null;
		Robolectric.buildActivity(PushLoginActivity.class).setup();	// no pushed type left: the main screen
		assertTrue(AppHost.next() instanceof MainActivity);
		// With the account's users gone, the push login fails like a wrong password and opens
		// nothing.
		api.table("accounts").get(0).getAsJsonObject().add("user_ids", new JsonArray());	// the account lost its users
		Robolectric.buildActivity(PushLoginActivity.class).setup();
		assertTrue(AppHost.idleUntil(() -> "用户名或密码错误！".equals(ShadowToast.getTextOfLatestToast())));
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
	}
}
