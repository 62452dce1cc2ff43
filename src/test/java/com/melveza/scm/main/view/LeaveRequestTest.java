/*
 * Tests the leave-request screen, opened as a teacher from row 1 of the more list. It covers
 * sending sick or personal leave, the empty-reason check, a list that fails to load, and reading a
 * request in a dialog. rows() renders the adapter's views as "name kind state;" so tests compare
 * the whole list at once. lastApply() reads the row the send appended to the applies table.
 */
package com.melveza.scm.main.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.melveza.master.R;
import com.melveza.stub.api.SchoolApiServer;
import com.melveza.stub.host.AppHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LeaveRequestTest {
	private SchoolApiServer api;

	@Before
	public void setUp() throws Exception {
		api = AppHost.startApi();
	}

	@After
	public void tearDown() {
		api.stop();
	}

	/** Logs in as the teacher 李强 and opens "请假申请" from the "more" tab. */
	private static Activity openLeave() {
		Activity main = AppHost.login("liqiang", "111111");
		main.findViewById(R.id.tab_bottom_more).performClick();
		AppHost.idleUntil(() -> more(main) != null);
		ListView menu = more(main).findViewById(R.id.listview);
		menu.performItemClick(null, 1, 1);
		Activity leave = AppHost.next();
		// Waits for the first list reply, so callers start with the existing requests on screen.
		AppHost.idleUntil(() -> rows(leave).length() > 0);
		return leave;
	}

	private static View more(Activity main) {
		for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
			if (f instanceof MainMiddleFragment) {
				return f.getView();
			}
		}
		return null;
	}

	private static String text(View v, int id) {
		return ((TextView) v.findViewById(id)).getText().toString();
	}

	/** Each row as the user reads it: who, kind, state. */
	private static String rows(Activity leave) {
		ListView lv = leave.findViewById(R.id.listview);
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < lv.getAdapter().getCount(); i++) {
			// Rows are built from the adapter, not taken from the ListView's children, so rows
			// that have not been laid out are read too.
			View row = lv.getAdapter().getView(i, null, lv);
			sb.append(text(row, R.id.name)).append(' ').append(text(row, R.id.type)).append(' ').append(text(row, R.id.state)).append(';');
		}
		return sb.toString();
	}

	private static void send(Activity leave, int kind, String reason) {
		// kind is the id of a leave-type control (R.id.dis or R.id.event), and the last one
		// clicked before commit is the kind that is sent.
		leave.findViewById(kind).performClick();
		((TextView) leave.findViewById(R.id.content)).setText(reason);
		leave.findViewById(R.id.commit).performClick();
	}

	private JsonObject lastApply() {
		return api.table("applies").get(api.table("applies").size() - 1).getAsJsonObject();
	}

	@Test
	public void sickLeaveIsSentShownAndReadable() {
		Activity leave = openLeave();
		// The list starts with one approved personal leave.
		assertEquals("李强 事假 已通过;", rows(leave));
		send(leave, R.id.dis, "孩子发烧，去医院。");
		AppHost.idleUntil(() -> rows(leave).startsWith("李强 病假 待审核;"));
		// The new request is listed first, awaiting review.
		assertEquals("李强 病假 待审核;李强 事假 已通过;", rows(leave));
		assertEquals("请假成功！", ShadowToast.getTextOfLatestToast());
		// The stored row holds user id 202, type 0 for the dis (sick) kind, and the reason exactly
		// as typed.
		assertEquals("202 0 孩子发烧，去医院。", lastApply().get("user_id").getAsString() + " "
				+ lastApply().get("type").getAsString() + " " + lastApply().get("memo").getAsString());
		ListView lv = leave.findViewById(R.id.listview);
		lv.performItemClick(null, 0, 0);
		Dialog shown = ShadowDialog.getLatestDialog();
		// The dialog title starts with the name followed by spaces, and the content is the reason.
		assertTrue(text(shown.getWindow().getDecorView(), R.id.title).startsWith("李强   "));
		assertEquals("孩子发烧，去医院。", text(shown.getWindow().getDecorView(), R.id.content).trim());
	}

	@Test
	public void emptyReasonSendsNothingAndTheLastKindChosenIsSent() {
		Activity leave = openLeave();
		int before = api.table("applies").size();
		send(leave, R.id.dis, "");
		// An empty reason only shows a toast; the row count checked below proves nothing was sent.
		assertEquals("请填写内容！", ShadowToast.getTextOfLatestToast());
		send(leave, R.id.event, "家里有事。");
		AppHost.idleUntil(() -> rows(leave).startsWith("李强 事假 待审核;"));
		assertEquals(before + 1, api.table("applies").size());
		// Type 1 is the event kind. It was sent once, after the empty attempt.
		assertEquals("1 家里有事。", lastApply().get("type").getAsString() + " " + lastApply().get("memo").getAsString());
	}

	@Test
	public void listFailureKeepsTheScreenAndReasonIsSentWhole() {
		Activity main = AppHost.login("liqiang", "111111");
		main.findViewById(R.id.tab_bottom_more).performClick();
		AppHost.idleUntil(() -> more(main) != null);
		AppHost.drain();												// the main screen's requests are in
		// Requests made after this use the changed base URL, and nothing answers on port 1.
		System.setProperty("scm.api.url", "http://127.0.0.1:1");			// the network is down
		((ListView) more(main).findViewById(R.id.listview)).performItemClick(null, 1, 1);
		Activity leave = AppHost.next();
		AppHost.drain();
		assertEquals("网络不给力啊！", ShadowToast.getTextOfLatestToast());
		// A failed list load leaves the list empty, but the screen stays open.
		assertEquals("", rows(leave));
		System.setProperty("scm.api.url", api.url());
		send(leave, R.id.event, "发烧&咳嗽 #2 + 头痛");
		AppHost.idleUntil(() -> rows(leave).startsWith("李强 事假 待审核;"));
		// The stored memo matches the typed text exactly, including &, #, + and spaces.
		assertEquals("1 发烧&咳嗽 #2 + 头痛", lastApply().get("type").getAsString() + " " + lastApply().get("memo").getAsString());
	}
}
