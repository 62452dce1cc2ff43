/*
 * Exercises the class share feed of the main screen under Robolectric against a stub API server:
 * reading, switching class, pull-to-refresh, load-more, posting with photos, likes, inline and
 * full-screen comments, deletion, blocking and photo viewing. setUp starts the server and logs in,
 * and most tests then call openFeed, which takes the XListView that MainShareFragment holds in its
 * static mListView. The list holds two rows that are not shares, a header at position 0 and the
 * load-more footer at the end, so share i sits at list position i + 1. Server state is staged and
 * read back through the shares table. emptyReplies points the app, through the scm.api.url
 * property, at a server that answers every request empty, and each test that uses it restores
 * api.url() afterwards.
 */
package com.melveza.scm.main.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melveza.framework.photo.GalleryActivity;
import com.melveza.framework.photo.GalleryLoadingActivity;
import com.melveza.master.R;
import com.melveza.scm.ScmApplication;
import com.melveza.scm.utils.XListView;
import com.melveza.stub.api.SchoolApiServer;
import com.melveza.stub.host.AppHost;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class ShareFeedTest {
	private SchoolApiServer api;
	private Activity main;
	/**
	 * Set only by openFeed; row, text and shares need it.
	 */
	private XListView feed;

	@Before
	public void setUp() throws Exception {
		api = AppHost.startApi();
		// Logging in here gives every test a main screen to start from.
		main = AppHost.login("zhangming", "123456");
	}

	@After
	public void tearDown() {
		api.stop();
	}

	/** Opens the share tab and waits for the first page of the first class. */
	private void openFeed() {
		main.findViewById(R.id.tab_bottom_share).performClick();
		// More than two items means at least one share has arrived in addition to the header and
		// footer.
		AppHost.idleUntil(() -> MainShareFragment.mListView != null && MainShareFragment.mListView.getCount() > 2);
		feed = MainShareFragment.mListView;
	}

	/** Scrolls share i into view and returns its row as shown. */
	private View row(int i) {
		// setSelection(i + 1) skips the header; layout happens on a later loop pass, hence the
		// wait.
		feed.setSelection(i + 1);
		AppHost.idleUntil(() -> feed.getFirstVisiblePosition() <= i + 1 && feed.getLastVisiblePosition() >= i + 1);
		// Children are counted from the first visible position, e.g. share 3 (position 4) with
		// position 2 first visible is child 2.
		return feed.getChildAt(i + 1 - feed.getFirstVisiblePosition());
	}

	private String text(int i) {
		return AppHost.texts(row(i));
	}

	private int shares() {
		// Subtracts the header and the load-more footer.
		return feed.getCount() - 2;
	}

	private JsonObject share(String id) {
		// Linear search by id; returns null once a share is deleted, which the delete test checks.
		for (JsonElement e : api.table("shares")) {
			if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
				return e.getAsJsonObject();
			}
		}
		return null;
	}

	private static void click(View root, String text) {
		// Recurses through the whole tree and clicks every TextView with exactly this text, not
		// just the first one.
		if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
			root.performClick();
		} else if (root instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
				click(((ViewGroup) root).getChildAt(i), text);
			}
		}
	}

	private String receiver(String id, int comment) {
		// An empty receive_user_id marks a plain comment; a user id marks a reply to that user.
		return share(id).getAsJsonArray("comments").get(comment).getAsJsonObject().get("receive_user_id").getAsString();
	}

	private static boolean toast(String text) {
		// Returns the result of idleUntil so that callers can assert that the toast appeared.
		return AppHost.idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
	}

	/** Points the app at a server whose every reply is empty; the returned server stops it. */
	private static HttpServer emptyReplies() throws Exception {
		AppHost.drain();	// the requests under way get their real replies
		// Port 0 lets the system pick a free port, which is read back from getAddress for the URL.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", ex -> {
			// A length of -1 sends status 200 with no body at all.
			ex.sendResponseHeaders(200, -1);
			ex.close();
		});
		server.start();
		// Callers drain, restore the property to api.url() and stop this server once the empty
		// reply has been used.
		System.setProperty("scm.api.url", "http://127.0.0.1:" + server.getAddress().getPort());
		return server;
	}

	/** The main screen paused and resumed, as when a screen opened over it is closed. */
	private void backOnFeed() {
		// The framework's non-public performPause and performResume run the main activity's pause
		// and resume callbacks without opening a screen. The ClassParameter types must match that
		// method's signature, or reflection finds no method.
		ReflectionHelpers.callInstanceMethod(Activity.class, main, "performPause");
		ReflectionHelpers.callInstanceMethod(Activity.class, main, "performResume",
				ClassParameter.from(boolean.class, false), ClassParameter.from(String.class, "back"));
	}

	private void pull(ListView list, float from, float to) {
		// Starts from the top so the header can be dragged.
		list.setSelection(0);
		AppHost.idleUntil(() -> list.getFirstVisiblePosition() == 0);
		long t = SystemClock.uptimeMillis();
		// Down, move and up at x=50 make the drag; for example, 10 to 500 pulls 490 pixels, which
		// the tests show is enough to trigger the refresh.
		list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, from, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 50, to, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 50, to, 0));
	}

	@Test
	public void readsFeedSwitchesClassRefreshesAndLoadsMore() {
		openFeed();
		assertEquals("一年级(1)班", ((TextView) main.findViewById(R.id.classname)).getText().toString());
		// Five shares of the first class come back on the first page.
		assertEquals(5, shares());
		String top = text(0);
		assertTrue(top, top.contains("王芳 | ") && top.contains("今天的手工课作品。") && top.contains("王芳、刘洋等2人觉得很赞")
				&& top.contains("刘洋:做得真好！") && top.contains("王芳回复刘洋:孩子们都很认真。") && top.contains(" 14:45:00"));
		// The top share (id 7) has two images, so the second image slot shows and the third stays
		// gone.
		assertEquals(View.VISIBLE, row(0).findViewById(R.id.imageView2).getVisibility());
		assertEquals(View.GONE, row(0).findViewById(R.id.imageView3).getVisibility());

		// another user posts; pulling the list down shows it on top
		JsonObject fresh = share("8").deepCopy();
		// The copy of share 8 gets a new id and class 1, so it belongs to this feed and the pull
		// shows it on top.
		fresh.addProperty("id", "9");
		fresh.addProperty("class_id", "1");
		api.table("shares").add(fresh);
		pull(feed, 10, 500);
		assertTrue(AppHost.idleUntil(() -> text(0).contains("二班运动会加油！")));
		// at the bottom, load-more appends the older shares
		feed.setSelection(feed.getCount() - 1);
		// The footer must be laid out before it can be clicked; clicking it appends older shares
		// until eight are listed.
		AppHost.idleUntil(() -> feed.getLastVisiblePosition() == feed.getCount() - 1);
		feed.getChildAt(feed.getChildCount() - 1).performClick();
		assertTrue(AppHost.idleUntil(() -> shares() == 8));
		assertTrue(text(7).contains("开学第一天，欢迎小朋友们！"));

		// a class without shares shows the empty text; another class shows its own feed
		pickClass(2);
		View empty = main.findViewById(R.id.get);
		assertTrue(AppHost.idleUntil(() -> empty.getVisibility() == View.VISIBLE));
		assertEquals("二年级(1)班", ((TextView) main.findViewById(R.id.classname)).getText().toString());
		pickClass(1);
		assertTrue(AppHost.idleUntil(() -> empty.getVisibility() == View.GONE && shares() == 1));
		assertTrue(text(0).contains("二班运动会加油！"));
	}

	@Test
	public void opensFeedOfUserWithoutClasses() {
		// Only the two non-share rows remain, so the feed must still be built rather than fail.
		ScmApplication.user.setClass_ids(new ArrayList<>());		// a login reply that gives no class
		main.findViewById(R.id.tab_bottom_share).performClick();
		assertTrue(AppHost.idleUntil(() -> main.findViewById(R.id.listView) != null));
		assertEquals(2, ((ListView) main.findViewById(R.id.listView)).getCount());
	}

	private void pickClass(int index) {
		// The grid fills after the dialog shows, hence the wait for enough children before the
		// click; confirm then applies the choice.
		main.findViewById(R.id.classname).performClick();
		AppHost.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
		Dialog picker = ShadowDialog.getLatestDialog();
		GridView grid = picker.findViewById(R.id.tonnage_gridview);
		AppHost.idleUntil(() -> grid.getChildCount() > index);
		grid.performItemClick(grid.getChildAt(index), index, index);
		picker.findViewById(R.id.confirm).performClick();
	}

	@Test
	public void postsShareWithPhotos() throws Exception {
		openFeed();
		main.findViewById(R.id.add).performClick();
		MainShareAddActivity add = (MainShareAddActivity) AppHost.next();
		int before = api.table("shares").size();
		// An empty message is refused before any request; before records the table size for the
		// check after the real post.
		add.findViewById(R.id.commit).performClick();
		assertEquals("分享内容不能为空哦……", ShadowToast.getTextOfLatestToast());

		// A real 1280x960 JPEG on disk, so the app can decode and scale it; the preview then
		// reports an intrinsic width of 640, half the file's width.
		File photo = File.createTempFile("photo", ".jpg");
		ImageIO.write(new BufferedImage(1280, 960, BufferedImage.TYPE_INT_RGB), "jpg", photo);
		// Each round picks the album option in the source dialog and returns the file through the
		// ACTION_PICK result; three rounds fill the three slots.
		for (int i = 0; i < 3; i++) {
			add.findViewById(R.id.select).performClick();
			click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "相册");
			Intent pick = shadowOf(add).getNextStartedActivityForResult().intent;
			assertEquals(Intent.ACTION_PICK, pick.getAction());
			shadowOf(add).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
		}
		for (int slot : new int[] { R.id.imageView1_layout, R.id.imageView2_layout, R.id.imageView3_layout }) {
			assertEquals(View.VISIBLE, add.findViewById(slot).getVisibility());
		}
		ImageView shown = add.findViewById(R.id.imageView1);
		assertEquals(640, shown.getDrawable().getIntrinsicWidth());
		add.findViewById(R.id.select).performClick();
		assertEquals("亲，最多三张图片哦！", ShadowToast.getTextOfLatestToast());
		// Removing the second image shifts the third into its place: the third slot hides, the
		// second still holds an image, and two images are posted.
		add.findViewById(R.id.imageView2_press).performClick();
		assertEquals(View.GONE, add.findViewById(R.id.imageView3_layout).getVisibility());

		// Tapping a local preview opens GalleryActivity with the image already set.
		add.findViewById(R.id.imageView2).performClick();
		Activity gallery = AppHost.next();
		assertTrue(gallery instanceof GalleryActivity);
		assertNotNull(((ImageView) gallery.findViewById(R.id.imageview)).getDrawable());

		((EditText) add.findViewById(R.id.content_message)).setText("运动会照片");
		add.findViewById(R.id.commit).performClick();
		// The add screen finishes on success and the server then holds exactly one more share with
		// two images.
		assertTrue(AppHost.idleUntil(add::isFinishing));
		assertEquals(before + 1, api.table("shares").size());
		JsonObject posted = api.table("shares").get(before).getAsJsonObject();
		assertEquals("运动会照片", posted.get("message").getAsString());
		assertEquals(2, posted.getAsJsonArray("images").size());
		// The add screen's result is handed to main through receiveResult; the feed then reloads
		// and shows the new share first.
		shadowOf(main).receiveResult(add.getIntent(), shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
		assertTrue(AppHost.idleUntil(() -> text(0).contains("运动会照片")));
		assertEquals(View.VISIBLE, row(0).findViewById(R.id.imageView2).getVisibility());
	}

	@Test
	public void likesAndUnlikes() {
		openFeed();
		// Liking share 7 as user 101 adds the id to praises: the count shows 3 and like1, the
		// control for undoing it, becomes visible.
		row(0).findViewById(R.id.like).performClick();
		assertTrue(AppHost.idleUntil(() -> text(0).contains("我、王芳、刘洋等3人觉得很赞")));
		assertEquals("3", ((TextView) row(0).findViewById(R.id.likenu)).getText().toString());
		assertEquals(View.VISIBLE, row(0).findViewById(R.id.like1).getVisibility());
		assertTrue(share("7").getAsJsonArray("praises").toString().contains("\"101\""));

		// Undoing removes 101 from praises again, leaving its two earlier likers.
		row(0).findViewById(R.id.like1).performClick();
		assertTrue(AppHost.idleUntil(() -> text(0).contains("王芳、刘洋等2人觉得很赞") && !text(0).contains("我")));
		assertEquals(2, share("7").getAsJsonArray("praises").size());

		// liked meanwhile elsewhere: the stale row's like is refused
		share("5").getAsJsonArray("praises").add("101");
		// The server already holds 101 for share 5, so the like from this stale row is refused and
		// the count stays 1.
		row(2).findViewById(R.id.like).performClick();
		assertTrue(toast("不能再点赞了"));
		assertEquals(1, share("5").getAsJsonArray("praises").size());
		// a like on a share deleted meanwhile by its author, just after a like on the next share
		api.table("shares").remove(share("7"));
		// The row is captured before the second like, so its click still targets share 7, which is
		// now deleted on the server.
		View top = row(0);
		row(1).findViewById(R.id.like).performClick();
		top.findViewById(R.id.like).performClick();
		assertTrue(toast("点赞失败"));
		// Once pending requests finish, the top row still shows share 7's message.
		AppHost.drain();
		assertTrue(text(0).contains("今天的手工课作品。"));
	}

	@Test
	public void commentsInlineAndInCommentScreen() throws Exception {
		openFeed();
		View row = row(1);
		row.findViewById(R.id.comment).performClick();
		assertEquals(View.VISIBLE, row.findViewById(R.id.chat_bottom_linear).getVisibility());
		// An empty inline comment is refused locally; no comment reaches the server.
		row.findViewById(R.id.chat_bottom_sendbutton).performClick();
		assertEquals("评论内容不能为空！", ShadowToast.getTextOfLatestToast());
		assertEquals(0, share("6").getAsJsonArray("comments").size());
		row.findViewById(R.id.comment).performClick();
		((EditText) row.findViewById(R.id.chat_bottom_edittext)).setText("周五见");
		row.findViewById(R.id.chat_bottom_sendbutton).performClick();
		assertTrue(toast("评论成功"));
		assertTrue(AppHost.idleUntil(() -> text(1).contains("张明:周五见")));
		row = row(1);											// a reply picked and closed, then a comment from the icon
		// d1 picks a comment to reply to and delete1 cancels the pick, so the next send is a plain
		// comment with an empty receiver.
		row.findViewById(R.id.d1).performClick();
		row.findViewById(R.id.delete1).performClick();
		row.findViewById(R.id.comment).performClick();
		EditText box = row.findViewById(R.id.chat_bottom_edittext);
		assertEquals("评论", box.getHint().toString());
		box.setText("好的");
		row.findViewById(R.id.chat_bottom_sendbutton).performClick();
		assertTrue(AppHost.idleUntil(() -> text(1).contains("张明:好的")));
		assertEquals("", receiver("6", 1));

		row = row(0);
		row.findViewById(R.id.d1).performClick();
		EditText input = row.findViewById(R.id.chat_bottom_edittext);
		// Picking the first comment of share 7 turns the box into a reply to its author, whose id
		// 302 is stored as the receiver.
		assertEquals("回复刘洋:", input.getHint().toString());
		input.setText("谢谢");
		row.findViewById(R.id.chat_bottom_sendbutton).performClick();
		assertTrue(AppHost.idleUntil(() -> text(0).contains("张明回复刘洋:谢谢")));
		assertEquals("302", share("7").getAsJsonArray("comments").get(2).getAsJsonObject().get("receive_user_id").getAsString());

		// six comments and more: the link opens the whole list in CommentActivity
		for (int i = 0; i < 3; i++) {
			// Gson's lenient parsing accepts unquoted keys and single quotes; 2 seeded comments, 1
			// reply and these 3 make six.
			share("7").getAsJsonArray("comments").add(JsonParser.parseString(
					"{send_user_id:'302',receive_user_id:'',comment:'第" + i + "条',date:'2020-01-01 10:00:00'}"));
		}
		// The reload brings the six comments, so the row's ago link shows and opens
		// CommentActivity.
		pull(feed, 10, 500);
		AppHost.idleUntil(() -> row(0).findViewById(R.id.ago).getVisibility() == View.VISIBLE);
		row(0).findViewById(R.id.ago).performClick();
		CommentActivity comments = (CommentActivity) AppHost.next();
		ListView list = comments.findViewById(R.id.chat_list);
		// All six comments are listed; tapping the first makes the next send a reply to its
		// author.
		AppHost.idleUntil(() -> list.getChildCount() == 6);
		list.performItemClick(list.getChildAt(0), 0, 0);
		EditText field = comments.findViewById(R.id.chat_bottom_edittext);
		assertEquals("回复刘洋:", field.getHint().toString());
		field.setText("好作品");
		comments.findViewById(R.id.chat_bottom_sendbutton).performClick();
		// The reply reloads the list to seven and is stored at index 6 with the first comment's
		// author as receiver.
		assertTrue(AppHost.idleUntil(() -> list.getCount() == 7));
		list.setSelection(6);
		assertTrue(AppHost.idleUntil(() -> AppHost.texts(list).contains("张明回复刘洋:好作品")));
		assertEquals("302", share("7").getAsJsonArray("comments").get(6).getAsJsonObject().get("receive_user_id").getAsString());
		list.performItemClick(null, 6, 6);						// the comment the reload brought
		assertEquals("回复张明:", field.getHint().toString());
		field.setText("收到");
		comments.findViewById(R.id.chat_bottom_sendbutton).performClick();
		// Replying to the user's own comment stores 101 as the receiver.
		assertTrue(AppHost.idleUntil(() -> share("7").getAsJsonArray("comments").size() == 8));
		assertEquals("101", share("7").getAsJsonArray("comments").get(7).getAsJsonObject().get("receive_user_id").getAsString());
		HttpServer empty = emptyReplies();						// a comment whose replies come back empty
		field.setText("丢了");
		comments.findViewById(R.id.chat_bottom_sendbutton).performClick();
		// The empty-reply request is drained before the base URL is restored and the empty server
		// is stopped.
		AppHost.drain();
		System.setProperty("scm.api.url", api.url());
		empty.stop(0);
		JsonObject gone = share("7");							// deleted meanwhile by its author
		// With share 7 gone the comment fails with a toast; the share is added back after the
		// drain so that later sends succeed.
		api.table("shares").remove(gone);
		field.setText("还在吗");
		comments.findViewById(R.id.chat_bottom_sendbutton).performClick();
		assertTrue(toast("评论失败"));
		AppHost.drain();
		api.table("shares").add(gone);
		View send = comments.findViewById(R.id.chat_bottom_sendbutton);
		field.setText("好");										// a plain comment after a reply
		send.performClick();
		// Nine comments means the two failed sends stored nothing; index 8 is this plain comment,
		// so an earlier reply pick did not carry over.
		assertTrue(AppHost.idleUntil(() -> list.getCount() == 9));
		assertEquals("", receiver("7", 8));
		list.performItemClick(null, 0, 0);						// a reply typed after a tap on the field
		// Tapping the field after picking a comment keeps the reply target, so 302 is stored.
		field.performClick();
		field.setText("再赞");
		send.performClick();
		assertTrue(AppHost.idleUntil(() -> list.getCount() == 10));
		assertEquals("302", receiver("7", 9));
		list.performItemClick(null, 0, 0);						// a reply cancelled; its reload comes back late
		comments.findViewById(R.id.delete2).performClick();
		field.setText("明天见");
		send.performClick();
		comments.findViewById(R.id.back).performClick();
		// back on the feed, the share shows the reply
		backOnFeed();
		// Resuming the main screen reloads the feed, so share 7 shows the reply sent from
		// CommentActivity.
		assertTrue(AppHost.idleUntil(() -> text(0).contains("张明回复刘洋:好作品")));
		assertTrue(AppHost.idleUntil(() -> CommentActivity.list2 != null));
		// Index 10 is the last send, made after the reply was cancelled, so it is stored as a
		// plain comment.
		assertEquals("", receiver("7", 10));
		pickClass(2);											// another class, then back on the feed
		assertTrue(AppHost.idleUntil(() -> main.findViewById(R.id.get).getVisibility() == View.VISIBLE));
		backOnFeed();
		// Resuming on the empty class shows no shares instead of the previous class's feed.
		assertEquals(0, shares());
	}

	@Test
	public void emptyRepliesToCommentAndPostLeaveScreensUp() throws Exception {
		openFeed();
		main.findViewById(R.id.add).performClick();
		MainShareAddActivity add = (MainShareAddActivity) AppHost.next();
		((EditText) add.findViewById(R.id.content_message)).setText("运动会");
		HttpServer empty = emptyReplies();
		// A post answered with an empty body shows the retry toast and leaves the add screen open.
		add.findViewById(R.id.commit).performClick();
		assertTrue(toast("请重试！"));
		add.findViewById(R.id.back).performClick();
		row(0).findViewById(R.id.comment).performClick();
		((EditText) row(0).findViewById(R.id.chat_bottom_edittext)).setText("好");
		row(0).findViewById(R.id.chat_bottom_sendbutton).performClick();
		AppHost.drain();
		System.setProperty("scm.api.url", api.url());
		empty.stop(0);
		// The inline comment sent under empty replies was not stored, leaving share 7 with its two
		// seeded comments.
		assertEquals(2, share("7").getAsJsonArray("comments").size());
	}

	@Test
	public void deletesOwnShareAndBlocksOthers() {
		openFeed();
		// Share 7 has no delete button; share 6 in row 1 does and is deleted once the dialog is
		// confirmed.
		assertEquals(View.GONE, row(0).findViewById(R.id.delete).getVisibility());
		row(1).findViewById(R.id.delete).performClick();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		assertTrue(toast("删除成功！"));
		assertEquals(null, share("6"));
		assertEquals(4, shares());
		// The list closes the gap, so share index 1 now shows the next share.
		assertTrue(text(1).contains("数学小测验成绩已发"));

		String[] prompts = { "是否屏蔽此分享信息？", "是否撤销屏蔽此分享信息？" };
		String[] states = { "0", "1" };
		for (int i = 0; i < 2; i++) {
			// Clearing toasts makes toast() wait for this round's message rather than match the
			// previous success toast.
			ShadowToast.reset();
			row(0).findViewById(R.id.forbidden).performClick();
			AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
			assertEquals(prompts[i], shadowOf(ask).getMessage().toString());
			ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			assertTrue(toast("成功！"));
			// The prompt alternates between the two rounds and the share's state goes from 0 to 1,
			// so one tap blocks and the next undoes it.
			assertEquals(states[i], share("7").get("state").getAsString());
		}
	}

	@Test
	public void opensSharePhotosAtTappedIndex() {
		openFeed();
		// Tapping the second image opens the loading gallery with all of share 7's image URLs,
		// built on the API base URL.
		row(0).findViewById(R.id.imageView2).performClick();
		GalleryLoadingActivity gallery = (GalleryLoadingActivity) AppHost.next();
		ArrayList<String> urls = gallery.getIntent().getStringArrayListExtra("pathList");
		assertEquals(Arrays.asList(api.url() + "/files/share-7-1.png", api.url() + "/files/share-7-2.png"), urls);
		// The pager starts at index 1, the image that was tapped.
		assertEquals(1, ((ViewPager) gallery.findViewById(R.id.gallery_pager)).getCurrentItem());
	}
}
