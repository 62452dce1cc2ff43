/*
 * Checks the principal's attendance screen against the test server's fixed data by reading each
 * list and its summary as one string of visible texts. It covers the teacher figures shown first,
 * the per-class student figures after switching tabs, and the teacher figures again after
 * switching back.
 */
package com.melveza.master;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.melveza.stub.api.SchoolApiServer;
import com.melveza.stub.host.AppHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")		// every row of the lists on screen
public class AttendanceTest {
	private SchoolApiServer api;

	@Before
	public void setUp() throws Exception {
		api = AppHost.startApi();
	}

	@After
	public void tearDown() {
		api.stop();
	}

	/**
	 * Waits until the list has rows, since data arrive asynchronously. It then reads texts from
	 * the list's parent so the summary above the list is included.
	 */
	private static String shown(Activity a, int id) {
		ListView list = a.findViewById(id);
		AppHost.idleUntil(() -> list.getChildCount() > 0);
		return AppHost.texts((View) list.getParent());
	}

	@Test
	public void teacherFiguresThenStudentsAndBack() {
		Activity main = AppHost.login("zhangming", "123456");
		main.findViewById(R.id.attend).performClick();
		Activity att = AppHost.next();
		// teachers: 3 of 4 in (75%), 2 on time (50%); 李强 late and early; 赵敏 sick, 陈静 official leave
		String teachers = "阳光实验小学 | 总  人  数：4 | 迟        到：1 | 早        退：1 | 请        假：2 | 出勤率 | 75% | 准时率 | 50% | "
				+ "姓名 | 签到 | 签退 | 事假 | 病假 | 公假 | 王芳 | 正常  | 07:50 | 正常  | 17:10 | 李强 | 迟到  | 08:12 | 早退  | 16:30 | 赵敏 | 陈静 | 正常  | 07:58 | ";
		assertEquals(teachers, shown(att, R.id.ilistview));
		ListView rows = att.findViewById(R.id.ilistview);
		// Rows are checked by child index, which needs every row on screen; the tall screen
		// qualifier provides that.
		assertEquals(View.VISIBLE, rows.getChildAt(2).findViewById(R.id.w2).getVisibility());		// 赵敏: not signed in,
		assertEquals(View.VISIBLE, rows.getChildAt(2).findViewById(R.id.item5).getVisibility());	// sick
		assertEquals(View.VISIBLE, rows.getChildAt(3).findViewById(R.id.item6).getVisibility());	// 陈静: official leave

		// 6 of 9 students present gives 66.7%, shown rounded as 67%.
		att.findViewById(R.id.student).performClick();
		// students per class: name, in, all, personal leave, sick leave, gone home
		assertEquals("阳光实验小学 | 总  人  数：9 | 实        到：6 | 未        到：3 | 出勤率 | 67% | 班级 | 实到 | 人数 | 事假 | 病假 | 离校 | "
				+ "一年级(1)班 | 2 | 3 | 1 | 0 | 1 | 一年级(2)班 | 2 | 3 | 0 | 1 | 1 | 二年级(1)班 | 2 | 3 | 0 | 0 | 1 | ",
				shown(att, R.id.listview));
		// astudent and ateacher change visibility with the tab, which tells the test which tab is
		// showing.
		assertEquals(View.GONE, att.findViewById(R.id.astudent).getVisibility());

		att.findViewById(R.id.teacher).performClick();
		// Waits for that visibility change before reading, so the old student list is not read as
		// teacher rows.
		AppHost.idleUntil(() -> att.findViewById(R.id.astudent).getVisibility() == View.VISIBLE);
		assertEquals(teachers, shown(att, R.id.ilistview));
		assertEquals(View.GONE, att.findViewById(R.id.ateacher).getVisibility());
	}
}
