/*
 * Robolectric tests of the principal's leave review: the request lists, the detail screen, and
 * agreeing or rejecting. openList keeps the list activity's controller, so a test can stop the
 * list while the detail screen is open and restart it later to see it reload. rows() renders every
 * adapter row as name, type and state, and assertRows waits for the expected text because replies
 * arrive asynchronously. result() reads the server's applies table to confirm a decision was
 * stored.
 */
package com.melveza.master;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.melveza.framework.photo.GalleryLoadingActivity;
import com.melveza.stub.api.SchoolApiServer;
import com.melveza.stub.host.AppHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LeaveReviewTest {
	private SchoolApiServer api;

	@Before
	public void setUp() throws Exception {
		api = AppHost.startApi();
	}

	@After
	public void tearDown() {
		api.stop();
	}

	/** Taps a box of the principal's home screen; keeps the list screen's controller to return to it. */
	private static ActivityController<com.melveza.scm.main.view.SlideQjTeacherActivity> openList(Activity main, int box) {
		main.findViewById(box).performClick();
		// The box starts its screen by intent. The test waits for that intent and builds the
		// activity from it, so the extras it carries are kept.
		AppHost.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
		Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		return Robolectric.buildActivity(com.melveza.scm.main.view.SlideQjTeacherActivity.class, i).setup();
	}

	private static String text(View v, int id) {
		return ((TextView) v.findViewById(id)).getText().toString();
	}

	private static String text(Activity a, int id) {
		return text(a.getWindow().getDecorView(), id);
	}

	/** Each row as the user reads it: who, kind, state. */
	private static String rows(Activity list) {
		ListView lv = list.findViewById(R.id.listview);
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < lv.getAdapter().getCount(); i++) {
			// Each row is built from the adapter with no convertView, so every position is read
			// even if it is off screen.
			View row = lv.getAdapter().getView(i, null, lv);
			sb.append(text(row, R.id.name)).append(' ').append(text(row, R.id.type)).append(' ').append(text(row, R.id.state)).append(';');
		}
		return sb.toString();
	}

	private static void assertRows(String expected, Activity list) {
		// The assertEquals after the wait gives a failure message showing the rows actually seen.
		AppHost.idleUntil(() -> rows(list).equals(expected));
		assertEquals(expected, rows(list));
	}

	private static Activity tap(Activity list, int position) {
		ListView lv = list.findViewById(R.id.listview);
		// Uses a freshly built row view and passes the position as the id, as a tap on that row
		// would.
		lv.performItemClick(lv.getAdapter().getView(position, null, lv), position, position);
		return AppHost.next();
	}

	/** Presses "check", then agree or disagree in CheckInfoDiolog; returns the state shown once the reply is in. */
	private static String decide(Activity check, int button, String expected) {
		check.findViewById(R.id.check).performClick();
		// The check button opens a dialog, and the latest dialog is the one holding agree and
		// disagree.
		Dialog dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(button).performClick();
		// Returns only once the state label shows the expected text, which happens after the
		// server reply.
		AppHost.idleUntil(() -> text(check, R.id.pass).equals(expected));
		return text(check, R.id.pass);
	}

	private String result(String id) {
		for (JsonElement a : api.table("applies")) {
			if (a.getAsJsonObject().get("id").getAsString().equals(id)) {
				return a.getAsJsonObject().get("result").getAsString();
			}
		}
		// An id not in the applies table gives null.
		return null;
	}

	@Test
	public void reviewListShowsTeachersThenStudents() {
		Activity list = openList(AppHost.login("zhangming", "123456"), R.id.qj).get();
		assertRows("李强 事假 已通过;陈静 事假 待审核;赵敏 病假 已通过;", list);
		list.findViewById(R.id.student).performClick();
		assertRows("刘小雨 病假 未通过;孙浩然 病假 待审核;王子涵 事假 已通过;", list);
	}

	@Test
	public void agreeToTeacherRequestShowsOnCheckAndOnReturn() {
		ActivityController<com.melveza.scm.main.view.SlideQjTeacherActivity> c = openList(AppHost.login("zhangming", "123456"), R.id.qj);
		assertRows("李强 事假 已通过;陈静 事假 待审核;赵敏 病假 已通过;", c.get());
		Activity check = tap(c.get(), 1);
		// The list is paused and stopped as if covered by the detail screen, so restart().resume()
		// later shows whether it reloads.
		c.pause().stop();
		assertEquals("陈静", text(check, R.id.name));
		assertEquals("待审核", text(check, R.id.pass));
		assertEquals("通过", decide(check, R.id.agree, "通过"));
		// Agreeing stores result "1" for apply "2"; rejecting stores "2", as the student test
		// checks.
		assertEquals("1", result("2"));
		check.findViewById(R.id.back).performClick();
		c.restart().resume();
		assertRows("李强 事假 已通过;陈静 事假 已通过;赵敏 病假 已通过;", c.get());
	}

	@Test
	public void studentRequestFromSqjBoxIsDealtInStudentFormAndShowsItsPhotos() {
		Activity list = openList(AppHost.login("zhangming", "123456"), R.id.sqj).get();
		assertRows("刘小雨 病假 未通过;孙浩然 病假 待审核;王子涵 事假 已通过;", list);
		Activity check = tap(list, 1);
		assertEquals("孙浩然", text(check, R.id.name));
		assertEquals("未通过", decide(check, R.id.disagree, "未通过"));
		assertEquals("2", result("5"));
		// Tapping the second photo opens the gallery on index 1 of its two pages.
		check.findViewById(R.id.imageView2).performClick();
		Activity gallery = AppHost.next();
		assertEquals(GalleryLoadingActivity.class, gallery.getClass());
		ViewPager pager = gallery.findViewById(R.id.gallery_pager);
		assertEquals(2, pager.getAdapter().getCount());
		assertEquals(1, pager.getCurrentItem());
	}

	@Test
	public void teacherReviewScreenListsRequestsToTheUserAndOpensCheck() {
		AppHost.login("zhangming", "123456");
		Activity list = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), SlideQjTeacherActivity.class));
		assertRows("李强 事假 已通过;陈静 事假 待审核;赵敏 病假 已通过;", list);
		// This other review screen in the test's own package also opens CheckActivity with the
		// request's details.
		Activity check = tap(list, 2);
		assertEquals(CheckActivity.class, check.getClass());
		assertEquals("赵敏 病假 已通过 发烧，去医院输液。", text(check, R.id.name) + " " + text(check, R.id.type) + " "
				+ text(check, R.id.pass) + " " + text(check, R.id.reason));
		// Back only finishes the list, and no activity is started.
		list.findViewById(R.id.back).performClick();					// back leaves the screen, opens nothing
		assertTrue(list.isFinishing());
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
	}
}
