/*
 * Checks the main screen after login. The bottom buttons swap the visible fragment and mark
 * themselves in orange. The home overview shows attendance, leave and homework counts and
 * refreshes from the server. The shortcuts and count boxes open their screens. Login runs in
 * setUp, so every test starts on the home tab, and tearDown drains pending requests before it
 * stops the server.
 */
package com.melveza.scm.main.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.melveza.master.MainAttendanceActivity;
import com.melveza.master.R;
import com.melveza.scm.login.view.MainActivity;
import com.melveza.stub.api.SchoolApiServer;
import com.melveza.stub.host.AppHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
	private SchoolApiServer api;
	private MainActivity main;

	@Before
	public void setUp() throws Exception {
		api = AppHost.startApi();
		main = (MainActivity) AppHost.login("zhangming", "123456");
	}

	@After
	public void tearDown() {
		AppHost.drain();	// the tabs' requests get their replies in this test
		api.stop();
	}

	/** The visible fragment and the button marked in orange. */
	private String tab() {
		// Returns the simple names of the visible fragments, followed by "@" and the text of each
		// orange button; with only home shown and marked this is MainFragment@首页.
		String shown = "";
		for (Fragment f : main.getSupportFragmentManager().getFragments()) {
			if (f.isVisible()) {
				shown += f.getClass().getSimpleName();
			}
		}
		for (int id : new int[] { R.id.tab_bottom_main, R.id.tab_bottom_more, R.id.tab_bottom_communication, R.id.tab_bottom_share }) {
			Button b = main.findViewById(id);
			// Color.rgb(255, 139, 28) is the marked color; any other text color means the button
			// is not selected.
			if (b.getCurrentTextColor() == Color.rgb(255, 139, 28)) {
				shown += "@" + b.getText();
			}
		}
		return shown;
	}

	private String text(int id) {
		return ((TextView) main.findViewById(id)).getText().toString();
	}

	private String overview() {
		String s = "";
		// The order of these ids fixes the order of the numbers in the returned string, which the
		// test below spells out place by place.
		for (int id : new int[] { R.id.arrived, R.id.unarrived, R.id.shijia, R.id.bingjia, R.id.gongjia, R.id.sarrived,
				R.id.sunarrived, R.id.sshijia, R.id.sbingjia, R.id.commited, R.id.uncommited }) {
			s += text(id) + " ";
		}
		return s.trim();
	}

	@Test
	public void bottomButtonsSwitchTabs() {
		// The first fragment may attach after setUp returns, so the test waits before it asserts.
		AppHost.idleUntil(() -> tab().equals("MainFragment@首页"));
		assertEquals("MainFragment@首页", tab());
		Object[][] steps = { { R.id.tab_bottom_more, "MainMiddleFragment@更多" },
				{ R.id.tab_bottom_communication, "MainCommunicationTeacherFragment@沟通" },
				{ R.id.tab_bottom_share, "MainShareFragment@分享" }, { R.id.tab_bottom_main, "MainFragment@首页" } };
		for (Object[] step : steps) {
			main.findViewById((Integer) step[0]).performClick();
			// Waiting alone never fails the test, so the assertEquals that follows reports which
			// tab is actually shown.
			AppHost.idleUntil(() -> tab().equals(step[1]));
			assertEquals(step[1], tab());
		}
	}

	@Test
	public void homeShowsOverviewAndRefreshes() {
		// Waits for the student sick-leave count as the sign that the overview reply has been
		// applied.
		AppHost.idleUntil(() -> !text(R.id.sbingjia).isEmpty());
		assertEquals("张明", text(R.id.name));
		assertEquals("阳光实验小学", text(R.id.title));
		// teachers 3 of 4 in, leaves 0 personal, 1 sick, 1 official; students 6 of 9, 1 personal, 1 sick; homework 1 / 2
		assertEquals("3 4 0 1 1 6 9 1 1 1 2", overview());

		// A sign-in today for user 203 raises teachers present from 3 to 4 once refreshed; every
		// other count stays the same.
		api.table("attendance").add(JsonParser.parseString(
				"{\"user_id\": \"203\", \"date\": \"" + LocalDate.now() + "\", \"sign_in\": \"07:55\", \"sign_out\": \"\"}"));
		main.findViewById(R.id.reflush).performClick();
		AppHost.idleUntil(() -> text(R.id.arrived).equals("4"));
		assertEquals("4 4 0 1 1 6 9 1 1 1 2", overview());

		// without the server: a message, the counts stay
		api.stop();
		int toasts = ShadowToast.shownToastCount();
		main.findViewById(R.id.reflush).performClick();
		// Waits for a new toast, so an older one cannot satisfy the check.
		AppHost.idleUntil(() -> ShadowToast.shownToastCount() > toasts);
		assertEquals("网络不给力啊！", ShadowToast.getTextOfLatestToast());
		assertEquals("4 4 0 1 1 6 9 1 1 1 2", overview());
	}

	private Intent started() {
		// The peek waits without consuming the intent; the get then takes it, so the next call
		// sees only later starts.
		AppHost.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	@Test
	public void shortcutsOpenTheirScreens() {
		GridView grid = main.findViewById(R.id.ico_grid);
		Class<?>[] screens = { MainHomeworkActivity.class, MainAttendanceActivity.class, MainTeachingArrangementActivity.class,
				MainSchooleActivity.class, RearingActivity.class, MainHealthActivity.class };
		for (int i = 0; i < screens.length; i++) {
			// Grid positions 0 to 5 open the screens in the array's order. Each item view comes
			// from the adapter because the grid may not have laid out its children yet.
			grid.performItemClick(grid.getAdapter().getView(i, null, grid), i, i);
			assertEquals(screens[i].getName(), started().getComponent().getClassName());
		}
		main.findViewById(R.id.homework).performClick();
		assertEquals(MainHomeworkActivity.class.getName(), started().getComponent().getClassName());
		// teacher boxes open the screens in teacher mode, student boxes in student mode (x_nav shown)
		Object[][] boxes = { { R.id.attend, MainAttendanceActivity.class, View.GONE },
				{ R.id.sattend, MainAttendanceActivity.class, View.VISIBLE }, { R.id.qj, SlideQjTeacherActivity.class, View.GONE },
				{ R.id.sqj, SlideQjTeacherActivity.class, View.VISIBLE } };
		for (Object[] box : boxes) {
			main.findViewById((Integer) box[0]).performClick();
			// These boxes are checked on the created activity rather than on the intent, because
			// the mode shows only in its x_nav visibility.
			Activity screen = AppHost.next();
			assertEquals(box[1], screen.getClass());
			assertEquals(box[2], screen.findViewById(R.id.x_nav).getVisibility());
		}
	}

	@Test
	public void homeworkShowsEachClass() {
		main.findViewById(R.id.homework).performClick();
		Activity hw = AppHost.next();
		ListView list = hw.findViewById(R.id.listview);
		// Three classes are expected, and waiting for three laid-out children lets the text and
		// colors below be read from them.
		AppHost.idleUntil(() -> list.getChildCount() == 3);
		assertEquals("返回 | 作业管理 | 班级： | 3 | 已提交： | 1 | 未提交： | 2 | 一年级(1)班 | 已提交 | 王芳 | 李强 | "
				+ "一年级(2)班 | 未提交 | 李强 | 赵敏 | 二年级(1)班 | 未提交 | 赵敏 | 陈静 | ", AppHost.texts(hw.findViewById(android.R.id.content)));
		// The submitted state is shown in Color.rgb(71, 71, 71) and the unsubmitted state in red.
		assertEquals(Color.rgb(71, 71, 71), ((TextView) list.getChildAt(0).findViewById(R.id.state)).getCurrentTextColor());
		assertEquals(Color.RED, ((TextView) list.getChildAt(1).findViewById(R.id.state)).getCurrentTextColor());
	}
}
