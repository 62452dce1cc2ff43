package com.melveza.scm.utils;

import static com.melveza.stub.host.AppHost.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View.MeasureSpec;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.melveza.framework.databaseaccess.DatabaseAccess;
import com.melveza.framework.exception.BusinessException;
import com.melveza.framework.utils.CameraManager;
import com.melveza.master.R;
import com.melveza.scm.im.GsonArrayParser;
import com.melveza.scm.im.GsonParser;
import com.melveza.scm.im.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.sharesdk.framework.TitleLayout;
import obrivan.MyAdapter;

@RunWith(RobolectricTestRunner.class)
public class ReusablePiecesTest {
	private final List<Message> got = new ArrayList<Message>();
	private final Handler handler = new Handler(Looper.getMainLooper()) {
		public void handleMessage(Message msg) {
			got.add(Message.obtain(msg));
		}
	};

	private static Activity activity() {
		return Robolectric.buildActivity(FragmentActivity.class).setup().get();
	}

	private static String shown(android.app.Dialog d) {
		return texts(d.getWindow().getDecorView());
	}

	private void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void databaseCreatedAllOrNone() {
		android.content.Context app = RuntimeEnvironment.getApplication();
		DatabaseAccess ok = new DatabaseAccess(app);
		ok.setArray(new String[] { "create table t (x text)", null, "", "insert into t values ('a')" });
		assertEquals(1, ok.getReadableDatabase().rawQuery("select x from t", null).getCount());
		ok.close();
		app.deleteDatabase("sam.db");
		DatabaseAccess bad = new DatabaseAccess(app);
		bad.setArray(new String[] { "create table t (x text)", "create tabel u" });
		try {
			bad.getWritableDatabase();
			fail("a failed creation opened the database");
		} catch (SQLException e) {
		}
		bad.setArray(new String[] { "create table t (x text)" });	// the next open creates it again
		SQLiteDatabase db = bad.getWritableDatabase();
		assertEquals(1, db.rawQuery("select name from sqlite_master where name = 't'", null).getCount());
	}

	@Test
	public void gsonParsersReadObjectAndList() throws Exception {
		User one = new GsonParser<User>(User.class).jsonParse(new JsonReader(new StringReader(
				"{\"userId\":\"u1\",\"username\":\"张明\"}")));
		assertEquals("张明", one.getUsername());
		ArrayList<User> list = new GsonArrayParser<User>(new TypeToken<ArrayList<User>>() {
		}).jsonParse(new JsonReader(new StringReader("[{\"userId\":\"u1\"},{\"userId\":\"u2\"}]")));
		assertEquals("u2", list.get(1).getUserId());
	}

	@Test
	public void agreeDialogReportsChoiceWithId() {
		MineAgreeDialog d = new MineAgreeDialog(activity(), "审批", "同意请假吗？", "7", handler);
		d.show();
		assertTrue(shown(d).contains("审批") && shown(d).contains("同意请假吗？"));
		d.findViewById(R.id.confirm).performClick();
		MineAgreeDialog d2 = new MineAgreeDialog(activity(), "审批", "同意请假吗？", "8", handler);
		d2.show();
		d2.findViewById(R.id.cancle).performClick();
		idle();
		assertEquals(100, got.get(0).what);
		assertEquals("7", got.get(0).obj);
		assertEquals(101, got.get(1).what);
		assertEquals("8", got.get(1).obj);
		assertFalse(d.isShowing() || d2.isShowing());
	}

	@Test
	public void editDialogReturnsTypedText() {
		MineEditDialog d = new MineEditDialog(activity(), "昵称", "旧名", handler);
		d.show();
		TextView box = d.findViewById(R.id.content);
		assertEquals("旧名", box.getText().toString());
		box.setText("新名");
		d.findViewById(R.id.confirm).performClick();
		idle();
		assertEquals(17, got.get(0).what);
		assertEquals("新名", got.get(0).obj);
	}

	@Test
	public void phoneDialogDialsItsNumber() {
		Activity a = activity();
		MoreCustomerPhoneDialogView d = new MoreCustomerPhoneDialogView(a, "010-12345678");
		d.show();
		assertTrue(shown(d).contains("010-12345678"));
		d.findViewById(R.id.confirm).performClick();
		Intent dial = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals(Uri.parse("tel:010-12345678"), dial.getData());
		MoreCustomerPhoneDialogView blank = new MoreCustomerPhoneDialogView(a);		// no number: the dialler opens empty
		blank.show();
		blank.findViewById(R.id.aciton_phone).performClick();
		assertEquals(Uri.parse("tel:"), shadowOf(a).getNextStartedActivity().getData());
	}

	@Test
	public void contentDialogShowsTitleAndText() {
		ShowContentDialog d = new ShowContentDialog(activity(), "通知", "明天放假。");
		d.show();
		assertTrue(shown(d).contains("通知") && shown(d).contains("明天放假。"));
		d.findViewById(R.id.confirm).performClick();
		assertFalse(d.isShowing());
	}

	@Test
	public void sellHelperShowsItsListUnderTheAnchor() {
		Activity a = activity();
		SellHelperView helper = new SellHelperView(a, Arrays.asList("少放辣", "不要葱"));
		helper.showView(a.getWindow().getDecorView());
		assertEquals("少放辣 | 不要葱 | ", popupText());
		helper.dismiss();
		helper.setData(Arrays.asList("多加醋"));
		helper.showView(a.getWindow().getDecorView());
		assertEquals("多加醋 | ", popupText());
	}

	private String popupText() {
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		assertTrue(popup.isShowing());
		shadowOf(Looper.getMainLooper()).idle();
		android.view.View v = popup.getContentView();
		v.measure(MeasureSpec.makeMeasureSpec(400, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(400, MeasureSpec.AT_MOST));
		v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
		return texts(popup.getContentView());
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void pieChartDrawsWedgesByPercent() {
		PanelPieChart chart = new PanelPieChart(activity());
		chart.setData(25, 50);
		android.util.DisplayMetrics dm = chart.getResources().getDisplayMetrics();
		Bitmap b = Bitmap.createBitmap(dm.widthPixels, dm.heightPixels, Bitmap.Config.ARGB_8888);
		chart.draw(new Canvas(b));
		int x = dm.widthPixels / 5, y = dm.heightPixels / 12, r = dm.heightPixels / 14;
		// 90° to 270° in the second colour, 0° to 90° in the first
		assertEquals(Color.rgb(255, 197, 45), b.getPixel(x - r / 2, y));
		assertEquals(Color.rgb(222, 157, 45), b.getPixel(x + r / 2, y));
	}

	@Test
	public void cameraManagerRemembersWhereThePhotoGoes() {
		FragmentActivity a = (FragmentActivity) activity();
		Fragment f = new Fragment();
		a.getSupportFragmentManager().beginTransaction().add(f, "f").commitNow();
		CameraManager.intance().camera(f);
		Intent shot = shadowOf(a).getNextStartedActivity();
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.getAction());
		assertEquals(Uri.fromFile(new File(CameraManager.intance().getCameraPath())),
				shot.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
	}

	@Test
	public void businessExceptionMessagesByCode() {
		assertEquals("网络连接不上。", new BusinessException(1).getMessage());
		assertEquals("超时", new BusinessException(1, "超时").getMessage());
		assertEquals("登陆已经过期,请重新登录。", new BusinessException(3, "x").getMessage());
		assertEquals("访问文件发生错误。", new BusinessException(4).getMessage());
		assertEquals("功能暂时不支持。", new BusinessException(0).getMessage());
		assertEquals("服务器发生错误。", new BusinessException(-1).getMessage());
		assertEquals("x", new BusinessException("x").getMessage());
		assertEquals(999, new BusinessException("x").code());
	}

	@Test
	public void authorizePageTakesTheAppsLook() {
		Activity a = activity();
		MyAdapter adapter = new MyAdapter();
		adapter.setTitleLayout(new TitleLayout(a));
		FrameLayout content = new FrameLayout(a);
		TextView body = new TextView(a);
		content.addView(body);
		adapter.setBodyView(body);
		assertNull(content.getAnimation());
		adapter.onCreate();
		assertTrue(adapter.isShareSDKLogoHidden() && adapter.isPopUpAnimationDisabled());
		assertEquals(a.getString(R.string.app_name), adapter.getTitleLayout().getTvTitle().getText().toString());
		assertEquals(500, content.getAnimation().getDuration());
	}
}
