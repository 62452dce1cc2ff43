/*
 * Checks the three classroom-note screens reached from rows 7, 8 and 9 of the more list, using
 * helpers shared with SchoolInfoTest. Row 7 shows one class's note for a chosen day. Row 8 lists
 * the notes published for the class. Row 9 lets the teacher read notes, pick a class and send
 * today's note, which is appended to the server's classroom table. Sends are checked for an empty
 * text and for a class that already has a note that day.
 */
package com.melveza.scm.main.view;

import static com.melveza.scm.main.view.SchoolInfoTest.answered;
import static com.melveza.scm.main.view.SchoolInfoTest.click;
import static com.melveza.scm.main.view.SchoolInfoTest.fromMore;
import static com.melveza.scm.main.view.SchoolInfoTest.home;
import static com.melveza.scm.main.view.SchoolInfoTest.pick;
import static com.melveza.scm.main.view.SchoolInfoTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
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

import java.time.LocalDate;

@RunWith(RobolectricTestRunner.class)
public class ClassroomNotesTest {
	private SchoolApiServer api;

	@Before
	public void setUp() throws Exception {
		api = AppHost.startApi();
	}

	@After
	public void tearDown() {
		api.stop();
	}

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/** Picks a day in the date dialog the screen opened and confirms it. */
	private static void pickDate(Activity a, LocalDate day) {
		a.findViewById(R.id.date).performClick();
		DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
		// DatePickerDialog months are zero-based while LocalDate months run 1 to 12, so May (5) is
		// passed as 4.
		d.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
		d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// The date change sends a request, so answered(a) runs before the caller reads the screen.
		answered(a);
	}

	@Test
	public void noteOfTheDay() {
		Activity a = fromMore(home(), 7);
		assertEquals("一年级(1)班", text(a, R.id.select));
		// The screen opens on the first class and today's date, written as yyyy-MM-dd.
		assertEquals(LocalDate.now().toString(), text(a, R.id.date));
		assertEquals("语文：抄写生字第三课，每个三遍。", text(a, R.id.content));
		pickDate(a, LocalDate.now().minusDays(1));
		assertEquals(LocalDate.now().minusDays(1).toString(), text(a, R.id.date));
		assertEquals("数学：练习册第12页。", text(a, R.id.content));
		pickDate(a, LocalDate.now().minusDays(5));
		// A day without a note shows a toast instead of text.
		assertEquals("暂无内容！", toast());
	}

	@Test
	public void publishedNotesOfTheClass() {
		Activity a = fromMore(home(), 8);
		String notes = shown(a, R.id.listview);
		// Order is checked by comparing where each note's text starts in the joined list text.
		assertTrue(notes, notes.indexOf("语文：抄写生字第三课") < notes.indexOf("数学：练习册第12页。"));
		ListView list = a.findViewById(R.id.listview);
		View edit = list.getAdapter().getView(0, null, list).findViewById(R.id.edit);
		// The row's edit button stays hidden on this list, and clicking it does nothing.
		edit.performClick();									// this screen edits nothing
		assertEquals(View.GONE, edit.getVisibility());
	}

	@Test
	public void teacherListsSendsAndShowsNotes() {
		Activity a = fromMore(home(), 9);
		assertTrue(shown(a, R.id.listview).contains("数学：练习册第12页。"));
		// Tapping list item 1 opens a dialog with that note's full text.
		click(a.findViewById(R.id.listview), 1);
		assertEquals("数学：练习册第12页。", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.content)).getText().toString().trim());

		a.findViewById(R.id.select).performClick();
		pick(1);
		answered(a);
		assertEquals("", note(a).getText().toString());					// class 2 has no note today
		note(a).setText("朗读课文第五课。");
		a.findViewById(R.id.commit).performClick();
		answered(a);
		assertEquals("发送成功！", toast());
		// Sending appends a row with class id 2 (the class picked above), today's date and the
		// typed text, and leaves class 1's first row as it was.
		JsonObject sent = last(api.table("classroom"));
		assertEquals("2", sent.get("class_id").getAsString());
		assertEquals(LocalDate.now().toString(), sent.get("date").getAsString());
		assertEquals("朗读课文第五课。", sent.get("memo").getAsString());
		assertEquals("语文：抄写生字第三课，每个三遍。", api.table("classroom").get(0).getAsJsonObject().get("memo").getAsString());
	}

	@Test
	public void teacherSendRules() {
		Activity a = fromMore(home(), 9);
		// Rows counted first, so the empty send can be shown to add nothing.
		int rows = api.table("classroom").size();
		note(a).setText("");
		a.findViewById(R.id.commit).performClick();
		assertEquals("内容不能为空！", toast());
		assertEquals(rows, api.table("classroom").size());

		a.findViewById(R.id.select).performClick();
		pick(2);
		answered(a);
		JsonObject other = new JsonObject();						// another teacher sends class 3's note meanwhile
		other.addProperty("id", "50");
		other.addProperty("class_id", "3");
		other.addProperty("user_id", "204");
		other.addProperty("date", LocalDate.now().toString());
		other.addProperty("memo", "早读。");
		other.add("images", new JsonArray());
		api.table("classroom").add(other);
		note(a).setText("第二条");
		a.findViewById(R.id.commit).performClick();
		answered(a);
		// Class 3 already has a note dated today, so the send is refused. The table grows only by
		// the row added directly.
		assertEquals("每天只能发送一条作业信息！", toast());
		assertEquals(rows + 1, api.table("classroom").size());
		assertEquals("早读。", last(api.table("classroom")).get("memo").getAsString());
	}

	/** The teacher's note field (list rows have views named content too). */
	private static EditText note(Activity a) {
		// The form is the commit button's parent, and its first EditText is the note;
		// findViewById(R.id.content) could return a list row's view instead.
		ViewGroup form = (ViewGroup) a.findViewById(R.id.commit).getParent();
		for (int i = 0; ; i++) {
			if (form.getChildAt(i) instanceof EditText) {
				return (EditText) form.getChildAt(i);
			}
		}
	}

	private static String toast() {
		// idleUntil is called only for its idling, with a condition that is already true, so
		// pending work runs before the latest toast is read.
		AppHost.idleUntil(() -> true);
		return ShadowToast.getTextOfLatestToast();
	}

	private static JsonObject last(JsonArray rows) {
		// The last row of a table is the one most recently appended.
		return rows.get(rows.size() - 1).getAsJsonObject();
	}
}
