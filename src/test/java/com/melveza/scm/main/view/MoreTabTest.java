/*
 * Tests the screens behind rows of the more list: 0 messages, 2 change password, 3 settings and 4
 * edit profile. openMore logs in, waits for the more fragment's view, taps a row and returns the
 * activity that opens. row() looks up a server table by key so tests can check what was stored.
 * Form checks type into fields, click, and read the latest toast. A network failure is made by
 * pointing scm.api.url at a port where nothing answers.
 */
package com.melveza.scm.main.view;

import static com.melveza.stub.host.AppHost.idleUntil;
import static com.melveza.stub.host.AppHost.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.InputType;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melveza.framework.utils.AppConfig;
import com.melveza.master.R;
import com.melveza.scm.login.view.MainActivity;
import com.melveza.scm.utils.MineInfoDialog;
import com.melveza.scm.utils.SelectMixModeDialog;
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
public class MoreTabTest {
	private SchoolApiServer api;

	@Before
	public void setUp() throws Exception {
		api = AppHost.startApi();
	}

	@After
	public void tearDown() {
		api.stop();
	}

	/** Logs in as the principal, opens the "more" tab and taps its row; returns the screen it opens. */
	private Activity openMore(int row) {
		Activity main = AppHost.login("zhangming", "123456");
		assertTrue(main instanceof MainActivity);
		main.findViewById(R.id.tab_bottom_more).performClick();
		// The fragment is created by the tab click and its view comes later, so both must exist
		// before the list is looked up.
		idleUntil(() -> fragment(main) != null && fragment(main).getView() != null);
		ListView list = fragment(main).getView().findViewById(R.id.listview);
		list.performItemClick(null, row, row);
		return AppHost.next();
	}

	private static Fragment fragment(Activity main) {
		for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
			if (f instanceof MainMiddleFragment) {
				return f;
			}
		}
		return null;
	}

	private JsonObject row(String table, String key, String value) {
		for (JsonElement e : api.table(table)) {
			// Returns the first row whose value for key, read as a string, equals value, or null
			// when no row matches.
			if (e.getAsJsonObject().get(key).getAsString().equals(value)) {
				return e.getAsJsonObject();
			}
		}
		return null;
	}

	private static void click(Activity a, int id) {
		a.findViewById(id).performClick();
	}

	private static void type(Activity a, int id, String text) {
		((TextView) a.findViewById(id)).setText(text);
	}

	@Test
	public void unreadMessageOpensAndTurnsRead() {
		Activity info = openMore(0);
		assertTrue(info instanceof SlideInfoActivity);
		ListView list = info.findViewById(R.id.listview);
		idleUntil(() -> list.getCount() == 3 && list.getChildCount() == 3);
		// Splitting on 未读 with limit -1 keeps trailing empty pieces, so the piece count minus one
		// is the number of matches: two unread messages at the start.
		assertEquals(2, texts(list).split("未读", -1).length - 1);
		// The test does not rely on a row order, so it finds which of the three rows holds the
		// leave reminder; if neither of the first two does, it is row 2.
		int pos = texts(list.getChildAt(0)).contains("请假提醒") ? 0 : texts(list.getChildAt(1)).contains("请假提醒") ? 1 : 2;
		list.performItemClick(list.getChildAt(pos), pos, pos);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog instanceof MineInfoDialog);
		assertTrue(texts(dialog.getWindow().getDecorView()).contains("赵敏老师提交了病假申请。"));
		// Confirming the dialog sets message id 2 to state "1" on the server, and the list then
		// shows one fewer unread.
		dialog.findViewById(R.id.confirm).performClick();
		assertTrue(idleUntil(() -> "1".equals(row("messages", "id", "2").get("state").getAsString())
				&& texts(list).split("未读", -1).length - 1 == 1));
		assertFalse(texts(list.getChildAt(pos)).contains("未读"));
	}

	@Test
	public void passwordRulesThenWrongAndRightOld() {
		Activity pwd = openMore(2);
		assertTrue(pwd instanceof SlideChangePwdActivity);
		// Each case gives old, new and confirm values and the expected toast. The checks run in
		// that order, so each case stops at the first rule it breaks; new passwords of 5 or 21
		// characters are refused.
		String[][] cases = { { "", "abcdef", "abcdef", "请输入原始密码！" }, { "123456", "", "", "请输入新密码！" },
				{ "123456", "12345", "12345", "密码长度不能少于6！" },
				{ "123456", "abcdefghijklmnopqrstu", "abcdefghijklmnopqrstu", "密码长度不能超过20！" },
				{ "123456", "abcdef", "", "请再次输入新密码！" }, { "123456", "abcdef", "abcdeg", "新密码不一致！" } };
		for (String[] c : cases) {
			type(pwd, R.id.chang_pwd_old, c[0]);
			type(pwd, R.id.chang_pwd_new, c[1]);
			type(pwd, R.id.chang_pwd_confirm, c[2]);
			click(pwd, R.id.commit);
			assertEquals(c[3], ShadowToast.getTextOfLatestToast());
		}
		type(pwd, R.id.chang_pwd_old, "000000");
		type(pwd, R.id.chang_pwd_new, "abcdef");
		type(pwd, R.id.chang_pwd_confirm, "abcdef");
		click(pwd, R.id.commit);
		// requests go out one after another: the rule failures, had they sent one, came back first
		assertTrue(idleUntil(() -> "修改失败！".equals(ShadowToast.getTextOfLatestToast())));
		// The wrong old password leaves the stored password unchanged.
		assertEquals("123456", row("accounts", "username", "zhangming").get("password").getAsString());
		// New and confirm still hold abcdef, so only the old password differs on this second try.
		type(pwd, R.id.chang_pwd_old, "123456");
		click(pwd, R.id.commit);
		assertTrue(idleUntil(() -> "修改成功！".equals(ShadowToast.getTextOfLatestToast())));
		assertTrue(pwd.isFinishing());
		assertEquals("abcdef", row("accounts", "username", "zhangming").get("password").getAsString());
		// Success also saves the new password in AppConfig and finishes the screen, and a login
		// with the new password then reaches the main screen.
		assertEquals("abcdef", AppConfig.getUserPsw());
		assertTrue(AppHost.login("zhangming", "abcdef") instanceof MainActivity);
	}

	@Test
	public void passwordShowHideSwitchesInputType() {
		Activity pwd = openMore(2);
		EditText old = pwd.findViewById(R.id.chang_pwd_old);
		click(pwd, R.id.hide_password);
		// Clicking hide_password leaves both the old and the confirm field as plain
		// TYPE_CLASS_TEXT; clicking show_password sets the old field back to the password
		// variation.
		assertEquals(InputType.TYPE_CLASS_TEXT, old.getInputType());
		assertEquals(InputType.TYPE_CLASS_TEXT, ((EditText) pwd.findViewById(R.id.chang_pwd_confirm)).getInputType());
		click(pwd, R.id.show_password);
		assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, old.getInputType());
	}

	@Test
	public void editProfileChecksAndPosts() {
		Activity edit = openMore(4);
		assertTrue(edit instanceof MainEditInfoActivity);
		// Fields are checked in order (name, gender, contact), each with its own toast, so filling
		// them one at a time walks through the checks.
		click(edit, R.id.submit);
		assertEquals("姓名不能为空！", ShadowToast.getTextOfLatestToast());
		type(edit, R.id.name, "张明明");
		click(edit, R.id.submit);
		assertEquals("性别不能为空！", ShadowToast.getTextOfLatestToast());
		click(edit, R.id.gender);
		Dialog picker = ShadowDialog.getLatestDialog();
		assertTrue(picker instanceof SelectMixModeDialog);
		GridView grid = picker.findViewById(R.id.tonnage_gridview);
		// The gender grid fills its two choices after the dialog shows, and position 1 is 女.
		idleUntil(() -> grid.getChildCount() == 2);
		grid.performItemClick(grid.getChildAt(1), 1, 1);
		picker.findViewById(R.id.confirm).performClick();
		idleUntil(() -> "女".contentEquals(((TextView) edit.findViewById(R.id.gender)).getText()));
		assertEquals("女", ((TextView) edit.findViewById(R.id.gender)).getText().toString());
		click(edit, R.id.submit);
		assertEquals("联系方式不能为空！", ShadowToast.getTextOfLatestToast());
		click(edit, R.id.birthday);
		DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
		// Month 4 is May because DatePickerDialog months are zero-based, which gives 2010-05-06.
		date.updateDate(2010, 4, 6);
		date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Idles the main looper so the date callback has written the field before it is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("2010-05-06", ((TextView) edit.findViewById(R.id.birthday)).getText().toString());
		type(edit, R.id.connection, "13900001111");
		AppHost.drain();												// the requests of the screens before are in
		System.setProperty("scm.api.url", "http://127.0.0.1:1");			// the network is down: the edits stay
		click(edit, R.id.submit);
		AppHost.drain();
		assertEquals("网络不给力啊！", ShadowToast.getTextOfLatestToast());
		// After a failure the screen stays open with its edits, so the next submit sends the same
		// values again.
		assertFalse(edit.isFinishing());
		System.setProperty("scm.api.url", api.url());
		click(edit, R.id.submit);
		assertTrue(idleUntil(edit::isFinishing));
		// User 101's row on the server now holds the name, gender, mobile and birthday that were
		// posted.
		JsonObject user = row("users", "id", "101");
		assertEquals("张明明", user.get("real_name").getAsString());
		assertEquals("女", user.get("gender").getAsString());
		assertEquals("13900001111", user.get("mobile").getAsString());
		assertEquals("2010-05-06", user.get("birthday").getAsString());
	}

	@Test
	public void settingsTogglesSwitchTheirImage() {
		Activity set = openMore(3);
		assertTrue(set instanceof SlideSetActivity);
		for (int id : new int[] { R.id.tbutton, R.id.onbutton, R.id.wifibutton }) {
			click(set, id);
			// Each click flips the background between set_07 and set_06, checked by the resource
			// the drawable was created from; two clicks bring it back.
			assertEquals(R.drawable.set_07, shadowOf(set.findViewById(id).getBackground()).getCreatedFromResId());
			click(set, id);
			assertEquals(R.drawable.set_06, shadowOf(set.findViewById(id).getBackground()).getCreatedFromResId());
		}
	}
}
