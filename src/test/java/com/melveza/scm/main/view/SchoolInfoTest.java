/*
 * Drives the school-information screens under Robolectric against a stub API server, one test per
 * screen reached from the principal's home grid or the "more" tab. Each test starts from home(),
 * which logs in. It then opens a screen through fromGrid or fromMore, which tap a list entry and
 * hand the newly started activity to answered to wait until the latest progress dialog has closed.
 * Tests edit the server's tables mid-run through api.table so that a refresh, reselection or pull
 * shows the change, and shown, page and meal read back what the screen renders. A server is
 * started before each test and stopped after it.
 */
package com.melveza.scm.main.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.melveza.framework.photo.GalleryLoadingActivity;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

@RunWith(RobolectricTestRunner.class)
public class SchoolInfoTest {
	/**
	 * Stub server for the current test; tests read and change its JSON tables directly to stage
	 * the data the app fetches next.
	 */
	private SchoolApiServer api;

	@Before
	public void setUp() throws Exception {
		api = AppHost.startApi();
	}

	@After
	public void tearDown() {
		// JUnit runs @After even when a test fails, so the server is stopped either way.
		api.stop();
	}

	/** The principal logs in; the main screen with its home grid. */
	static Activity home() {
		Activity main = AppHost.login("zhangming", "123456");
		AppHost.settle(main);
		return main;
	}

	/** Taps an entry of the home grid: the screen it opens, its first request answered. */
	static Activity fromGrid(Activity main, int position) {
		// The grid is an AbsListView; click builds the row the adapter would draw and passes the
		// position as both position and id.
		click(main.findViewById(R.id.ico_grid), position);
		return answered(AppHost.next());
	}

	/** Taps an entry of the "more" tab: the screen it opens, its first request answered. */
	static Activity fromMore(Activity main, int position) {
		// The tab switch commits a fragment transaction; executePendingTransactions attaches it
		// now, so the fragment's view and list exist before the loop looks for them.
		main.findViewById(R.id.tab_bottom_more).performClick();
		((FragmentActivity) main).getSupportFragmentManager().executePendingTransactions();
		for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
			// Only a MainMiddleFragment gets the tap; if none is attached, no click is made at
			// all.
			if (f instanceof MainMiddleFragment) {
				click(f.getView().findViewById(R.id.listview), position);
			}
		}
		return answered(AppHost.next());
	}

	/** Waits until the request the screen sent last has come back (its progress dialog is gone). */
	static Activity answered(Activity a) {
		// getLatestDialog is the dialog created most recently, so this waits on the progress
		// dialog of the request just sent and assumes such a dialog was shown.
		AppHost.idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
		AppHost.settle(a);
		return a;
	}

	static void click(AbsListView list, int position) {
		// convertView is null, so the adapter builds a fresh row and the click works even for rows
		// that are not laid out on screen.
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
	}

	/** Picks an entry in the app's choice dialog (SelectMixModeDialog) and confirms. */
	static void pick(int position) {
		Dialog d = ShadowDialog.getLatestDialog();
		// The grid entry is chosen before confirm is pressed; confirming first would apply
		// whatever entry was selected before.
		click(d.findViewById(R.id.tonnage_gridview), position);
		d.findViewById(R.id.confirm).performClick();
	}

	/** The texts of a list's rows, all of them (not only those the screen has room for). */
	static String shown(Activity a, int id) {
		AbsListView list = a.findViewById(id);
		StringBuilder sb = new StringBuilder();
		// Walks the adapter rather than the list's children, so rows scrolled out of view are
		// included. No separator is added here, so the " | " after each text in the expected
		// strings comes from AppHost.texts.
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			sb.append(AppHost.texts(list.getAdapter().getView(i, null, list)));
		}
		return sb.toString();
	}

	static String page(Activity a) {
		// The HTML arrives after its request returns, so this waits until loadDataWithBaseURL has
		// been called. A page loaded by URL would not be recorded by this shadow call.
		AppHost.idleUntil(() -> shadowOf((WebView) a.findViewById(R.id.content)).getLastLoadDataWithBaseURL() != null);
		return shadowOf((WebView) a.findViewById(R.id.content)).getLastLoadDataWithBaseURL().data;
	}

	static Intent started() {
		// Each call consumes one started intent, so two calls read two different starts.
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	@Test
	public void teachingArrangement() {
		Activity a = fromGrid(home(), 2);
		assertEquals("一年级(1)班", ((TextView) a.findViewById(R.id.classname)).getText().toString());
		// All rows are compared, so any change in the number of days breaks this exact match.
		assertEquals("星期一 | 星期二 | 星期三 | 星期四 | 星期五 | ", shown(a, R.id.left_listview));
		assertTrue(shown(a, R.id.right_listview).startsWith("第一节 | 语文 | 第二节 | 数学 | "));
		// Selecting the second day replaces the right list; settle lets the adapter refresh before
		// the rows are read.
		click(a.findViewById(R.id.left_listview), 1);
		AppHost.settle(a);
		assertEquals("第一节 | 数学 | 第二节 | 语文 | 第三节 | 美术 | 第四节 | 科学 | ", shown(a, R.id.right_listview));

		// The cs view opens GalleryLoadingActivity; the first pathList entry ends with the image
		// path of the current class's curriculum row.
		a.findViewById(R.id.cs).performClick();
		Activity gallery = AppHost.next();
		assertTrue(gallery instanceof GalleryLoadingActivity);
		assertTrue(gallery.getIntent().getStringArrayListExtra("pathList").get(0).endsWith("/files/timetable-1.png"));

		// The second curriculum row is changed before switching class, which shows that the image
		// comes from the reply for the newly selected class and not from the first load.
		api.table("curriculums").get(1).getAsJsonObject().addProperty("image", "/files/timetable-2.png");
		a.findViewById(R.id.classname).performClick();
		// Entry 1 of the class dialog sends a new request; answered waits for its dialog before
		// the lists are read.
		pick(1);
		answered(a);
		assertEquals("一年级(2)班", ((TextView) a.findViewById(R.id.classname)).getText().toString());
		assertEquals("星期一 | 星期二 | ", shown(a, R.id.left_listview));
		assertEquals("第一节 | 数学 | 第二节 | 语文 | ", shown(a, R.id.right_listview));
		a.findViewById(R.id.cs).performClick();
		String opened = AppHost.next().getIntent().getStringArrayListExtra("pathList").get(0);	// item 0 is opened
		assertTrue(opened, opened.endsWith("/files/timetable-2.png"));

		// Back starts MainActivity explicitly and finishes this screen, both of which are checked
		// here.
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(MainActivity.class.getName(), started().getComponent().getClassName());
		assertTrue(a.isFinishing());
	}

	@Test
	public void newsOpensAndShares() {
		Activity list = fromGrid(home(), 3);
		String titles = shown(list, R.id.listview);
		// Only relative order is checked, using indexOf, so other rows may come and go without
		// breaking the test.
		assertTrue(titles, titles.indexOf("清明节放假通知") < titles.indexOf("我校举行春季运动会"));
		// Row 1 opens the news item; page waits for its HTML body.
		click(list.findViewById(R.id.listview), 1);
		Activity news = answered(AppHost.next());
		assertTrue(page(news).contains("本周我校举行了春季运动会"));

		// Sharing wraps a SEND intent in a chooser; the inner intent holds the subject and the
		// text, which is the title and link on two lines.
		news.findViewById(R.id.share).performClick();
		Intent chooser = started();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("PC 校园分享", send.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("我校举行春季运动会\nhttp://news.example/school/1/1", send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void parentingKnowledge() {
		RearingActivity catalogue = (RearingActivity) fromGrid(home(), 4);
		assertEquals("幼儿营养 | 习惯养成 | 安全教育 | ", shown(catalogue, R.id.listview));
		JsonObject added = new JsonObject();
		added.addProperty("id", "4");
		added.addProperty("title", "睡眠健康");
		// A fourth catalog row on the server; onRefresh below stands in for the swipe, and
		// answered waits for the reload's dialog.
		api.table("knowledge_catalogs").add(added);
		catalogue.onRefresh();									// the swipe's listener
		answered(catalogue);
		assertTrue(shown(catalogue, R.id.listview).endsWith("安全教育 | 睡眠健康 | "));

		click(catalogue.findViewById(R.id.listview), 0);
		// Article rows are awaited by polling for a known title instead of waiting on a dialog.
		Know1Activity know = (Know1Activity) AppHost.next();
		assertTrue(AppHost.idleUntil(() -> shown(know, R.id.listView).contains("早餐要吃好")));
		assertEquals("幼儿营养", ((TextView) know.findViewById(R.id.title)).getText().toString());
		String articles = shown(know, R.id.listView);
		assertTrue(articles, articles.indexOf("蔬菜水果的搭配") < articles.indexOf("早餐要吃好"));

		JsonObject newer = new JsonObject();
		newer.addProperty("id", "9");
		newer.addProperty("catalog_id", "1");
		newer.addProperty("title", "多吃粗粮");
		// Dated today at 07:00 so that it sorts ahead of the seeded articles.
		newer.addProperty("date", LocalDate.now() + " 07:00:00");
		api.table("knowledge").add(newer);
		know.onRefresh();										// XListView's pull-to-refresh
		AppHost.idleUntil(() -> shown(know, R.id.listView).contains("多吃粗粮"));
		articles = shown(know, R.id.listView);
		assertTrue(articles, articles.indexOf("多吃粗粮") < articles.indexOf("蔬菜水果的搭配"));
		// First and last index being equal means the article appears once: the refresh must not
		// append a second copy of rows already listed.
		assertEquals(articles.indexOf("早餐要吃好"), articles.lastIndexOf("早餐要吃好"));

		// deepCopy keeps catalog_id 1 from newer; only id, title and a later time (09:00) change,
		// so this one must land above it.
		JsonObject newest = newer.deepCopy();
		newest.addProperty("id", "10");
		newest.addProperty("title", "饭后散步");
		newest.addProperty("date", LocalDate.now() + " 09:00:00");
		api.table("knowledge").add(newest);
		know.onRefresh();										// a second pull: still newest first
		AppHost.idleUntil(() -> shown(know, R.id.listView).contains("饭后散步"));
		articles = shown(know, R.id.listView);
		String[] order = { "饭后散步", "多吃粗粮", "蔬菜水果的搭配", "少吃零食多喝水", "早餐要吃好" };
		// Checks the order pairwise: each title must come before the next one.
		for (int k = 1; k < order.length; k++) {
			assertTrue(articles, articles.indexOf(order[k - 1]) < articles.indexOf(order[k]));
		}
	}

	@Test
	public void knowledgeCatalogueWithoutArticles() {
		// Catalogue entry 2 has no articles; the screen keeps its title and shows a toast instead
		// of rows.
		click(fromGrid(home(), 4).findViewById(R.id.listview), 2);
		Activity know = answered(AppHost.next());
		assertEquals("安全教育", ((TextView) know.findViewById(R.id.title)).getText().toString());
		assertEquals("当前没有新数据...", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void healthArticle() {
		Activity list = fromGrid(home(), 5);
		// Position 5 opens a list whose row 1 opens an article; page waits for its HTML.
		assertTrue(shown(list, R.id.listview).startsWith("保护视力 | "));
		click(list.findViewById(R.id.listview), 1);
		assertTrue(page(AppHost.next()).contains("勤洗手、多通风"));
	}

	@Test
	public void weeklyMenu() {
		// Index 6 goes first so index 5 still means the same row; removing 5 first would shift the
		// last row down to index 5.
		api.table("food").remove(6);								// no meals on Saturday and Sunday
		api.table("food").remove(5);
		Activity a = fromMore(home(), 5);
		a.findViewById(R.id.select).performClick();
		// Choice 2 is the third day; settle lets the select button show it.
		pick(2);
		AppHost.settle(a);
		assertEquals("星期三", ((TextView) a.findViewById(R.id.select)).getText().toString());
		// Each meal button opens a popup whose first row meal() reads.
		a.findViewById(R.id.launch).performClick();
		assertEquals("米饭、鱼香肉丝、炒西兰花 | ", meal());
		a.findViewById(R.id.breakfast_l).performClick();
		assertEquals("小米粥、包子 | ", meal());
		a.findViewById(R.id.dinner).performClick();
		assertEquals("馄饨 | ", meal());
		a.findViewById(R.id.select).performClick();
		// Choice 5 is a day with no menu row left on the server.
		pick(5);
		AppHost.settle(a);
		a.findViewById(R.id.launch).performClick();					// Saturday has no menu: nothing new shows
		// No new popup opened, so the latest popup is still the dinner one and its text is
		// unchanged.
		assertEquals("馄饨 | ", meal());
	}

	private static String meal() {
		// Reads the popup the application showed last, so it only reflects a button that actually
		// opened a new popup.
		ListView l = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.listview);
		return AppHost.texts(l.getAdapter().getView(0, null, l));
	}

	@Test
	public void assessmentByTerm() {
		// Position 6 of the more tab opens the first term's assessment: the subject grades in the
		// grid and the teacher's comment.
		Activity a = fromMore(home(), 6);
		assertEquals("第一学期", ((TextView) a.findViewById(R.id.grade_name)).getText().toString());
		assertTrue(shown(a, R.id.gridview), shown(a, R.id.gridview).startsWith("语文:优 | 数学:良 | "));
		assertEquals("学习认真，积极参加集体活动。", ((TextView) a.findViewById(R.id.comments)).getText().toString());
		a.findViewById(R.id.grade_name).performClick();
		// Choosing the second term re-requests the data; that term lists fewer subjects, which is
		// why the second subject must disappear.
		pick(1);
		answered(a);
		assertEquals("第二学期", ((TextView) a.findViewById(R.id.grade_name)).getText().toString());
		assertTrue(shown(a, R.id.gridview).startsWith("语文:良 | "));
		assertFalse(shown(a, R.id.gridview).contains("数学"));
		assertEquals("进步明显，继续加油。", ((TextView) a.findViewById(R.id.comments)).getText().toString());
	}
}
