/*
 * Drives the logged-in main screen against a SchoolApiServer started before each test and stopped
 * after it. It checks chat sign-in and unread badges, the version-update dialog, and crash
 * logging. Work after login finishes in the background, so each check polls with AppHost.idleUntil
 * rather than asserting at once. Server answers are changed by editing the server's tables before
 * login.
 */
package com.melveza.scm.login.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.melveza.master.R;
import com.melveza.scm.main.view.MainCommunicationTeacherFragment;
import com.melveza.stub.api.SchoolApiServer;
import com.melveza.stub.host.AppHost;

import io.rong.imkit.RongIM;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class ChatAndVersionTest {
	private SchoolApiServer api;

	@Before
	public void setUp() throws Exception {
		api = AppHost.startApi();
	}

	@After
	public void tearDown() {
		api.stop();
	}

	private static boolean shown(View v, String text) {
		// True only when the view is VISIBLE and its text equals the given text exactly, so a
		// badge that still says "2" but is GONE does not count as shown.
		return v.getVisibility() == View.VISIBLE && ((TextView) v).getText().toString().equals(text);
	}

	/** The update dialog, if the version check showed one. */
	private static boolean updateShown() {
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		// A dialog that was dismissed, or one with any other title, counts as no update offered.
		return d != null && d.isShowing() && "版本更新".equals(String.valueOf(shadowOf(d).getTitle()));
	}

	/** Presses the communication button; the tab's view once it is there. */
	private static View communicationTab(MainActivity main) {
		main.findViewById(R.id.tab_bottom_communication).performClick();
		// The communication fragment is added on the first click, so the stream below can only
		// find it once more than one fragment exists. Before that, findFirst() would be empty and
		// get() would throw.
		AppHost.idleUntil(() -> main.getSupportFragmentManager().getFragments().size() > 1);
		return main.getSupportFragmentManager().getFragments().stream()
				.filter(f -> f instanceof MainCommunicationTeacherFragment).findFirst().get().getView();
	}

	@Test
	public void mainSignsInToChatAndShowsUnreadCount() throws InterruptedException {
		MainActivity main = (MainActivity) AppHost.login("zhangming", "123456");
		// Chat sign-in follows login in the background, so the test waits for the chat client's
		// current user before any message is received.
		assertTrue(AppHost.idleUntil(() -> "u101".equals(RongIM.getInstance().getCurrentUserId())));
		View count = MainActivity.countTextView;
		assertEquals(View.GONE, count.getVisibility());
		RongIM.getInstance().receiveMessage("u202", "你好");
		RongIM.getInstance().receiveMessage("u202", "在吗");
		// Two messages from the same sender bring the total badge from GONE to "2".
		assertTrue(AppHost.idleUntil(() -> shown(count, "2")));
		View tabCount = communicationTab(main).findViewById(R.id.infocounts);
		assertTrue(AppHost.idleUntil(() -> shown(tabCount, "2")));
		Application app = RuntimeEnvironment.getApplication();
		// Takes the receiver count for the refresh broadcast now. A second main screen is created
		// and destroyed below, and afterwards the count must be back to this number.
		int receivers = shadowOf(app).getReceiversForIntent(new Intent("com.refresh")).size();
		ActivityController<MainActivity> again = Robolectric.buildActivity(MainActivity.class).setup();
		AppHost.drain();
		again.destroy();	// its count timer and receiver go with it
		AppHost.drain();
		// Real time passes here so that a timer still running after destroy would have posted its
		// message before the handler is checked.
		Thread.sleep(1500);
		assertFalse(again.get().handler.hasMessages(0X110));
		assertEquals(receivers, shadowOf(app).getReceiversForIntent(new Intent("com.refresh")).size());
	}

	@Test
	public void tappingAContactClearsItsCountAndStartsAPrivateChat() {
		MainActivity main = (MainActivity) AppHost.login("zhangming", "123456");
		AppHost.idleUntil(() -> RongIM.getInstance().getCurrentUserId() != null);
		RongIM.getInstance().receiveMessage("u201", "请假条");
		View tab = communicationTab(main);
		ListView groups = tab.findViewById(R.id.listview);
		assertTrue(AppHost.idleUntil(() -> groups.getChildCount() > 0));
		String shown = AppHost.texts(groups);
		assertTrue(shown, shown.startsWith("全体教师 | 王芳 | 2 | "));
		assertTrue(shown, shown.contains("一年级(1)班家长 | "));
		assertTrue(AppHost.idleUntil(() -> shown(MainActivity.countTextView, "1")));
		// Each group row holds its own nested ListView of contacts; the tap goes to the first
		// contact of the first group.
		ListView teachers = groups.getChildAt(0).findViewById(R.id.listview);
		View wang = teachers.getChildAt(0);
		teachers.performItemClick(wang, 0, 0);
		// The tap opens a private chat, which the chat client records as its last target id and
		// title.
		assertEquals("u201", RongIM.getInstance().getLastChatTargetId());
		assertEquals("王芳", RongIM.getInstance().getLastChatTitle());
		// Opening the chat clears that contact's count. The one unread message was the only one,
		// so both the main badge and the tab badge hide.
		assertTrue(AppHost.idleUntil(() -> teachers.getChildAt(0).findViewById(R.id.count).getVisibility() == View.GONE));
		assertTrue(AppHost.idleUntil(() -> MainActivity.countTextView.getVisibility() == View.GONE
				&& tab.findViewById(R.id.infocounts).getVisibility() == View.GONE));
	}

	@Test
	public void newerVersionAfterLoginShowsTheUpdateDialog() {
		// Raising the first version row to code 2 and name 2.0 makes the check that runs after
		// login offer an update whose message names 2.0.
		api.table("versions").get(0).getAsJsonObject().addProperty("versionCode", 2);
		api.table("versions").get(0).getAsJsonObject().addProperty("versionName", "2.0");
		AppHost.login("zhangming", "123456");
		assertTrue(AppHost.idleUntil(ChatAndVersionTest::updateShown));
		assertTrue(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()).contains("2.0"));
	}

	@Test
	public void sameVersionShowsNothing() {
		AppHost.login("zhangming", "123456");
		// the version task runs before the token task (one serial executor): once chat is signed in, its reply is in
		assertTrue(AppHost.idleUntil(() -> RongIM.getInstance().getCurrentUserId() != null));
		assertTrue(!updateShown());
	}

	@Test
	public void uncaughtExceptionIsRecorded() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Thread worker = new Thread(() -> {
			throw new IllegalStateException("后台线程崩溃");
		});
		worker.start();
		worker.join();
		// join() lets the dying worker's exception be handled before the directory is listed.
		// Exactly one file is expected there, and it must contain the exception message.
		File[] logs = new File(app.getFilesDir(), "crash").listFiles();
		assertEquals(1, logs.length);
		assertTrue(new String(Files.readAllBytes(logs[0].toPath()), "UTF-8").contains("后台线程崩溃"));
	}
}
