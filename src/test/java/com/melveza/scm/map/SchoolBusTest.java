package com.melveza.scm.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.melveza.master.PeopleListActivity;
import com.melveza.master.R;
import com.melveza.master.SafeCarActivity;
import com.melveza.scm.main.view.MainMiddleFragment;
import com.melveza.stub.api.SchoolApiServer;
import com.melveza.stub.host.AppHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.List;
import java.util.concurrent.CountDownLatch;

@RunWith(RobolectricTestRunner.class)
public class SchoolBusTest {
	private SchoolApiServer api;

	@Before
	public void setUp() throws Exception {
		api = AppHost.startApi();
	}

	@After
	public void tearDown() {
		api.stop();
	}

	/** Logs in as the principal and taps an entry of the "more" tab. */
	private static Activity openMore(int entry) {
		FragmentActivity main = (FragmentActivity) AppHost.login("zhangming", "123456");
		main.findViewById(R.id.tab_bottom_more).performClick();
		View[] more = {null};
		AppHost.idleUntil(() -> {
			for (Fragment f : main.getSupportFragmentManager().getFragments()) {
				if (f instanceof MainMiddleFragment) {
					more[0] = f.getView();
				}
			}
			return more[0] != null;
		});
		((ListView) more[0].findViewById(R.id.listview)).performItemClick(null, entry, entry);
		return AppHost.next();
	}

	private static Activity openMap() {
		Activity map = openMore(10);
		Spinner buses = map.findViewById(R.id.spinner01);
		AppHost.idleUntil(() -> buses.getAdapter() != null);
		return map;
	}

	private static Marker marker(Activity map) {
		List<Marker> markers = ((MapView) map.findViewById(R.id.map)).getMap().getMapScreenMarkers();
		return markers.get(markers.size() - 1);
	}

	private static LatLng camera(Activity map) {
		return ((MapView) map.findViewById(R.id.map)).getMap().getCameraPosition().target;
	}

	private static String at(LatLng l) {
		return l.latitude + "," + l.longitude;
	}

	private static void pick(Activity map, int bus) {
		((Spinner) map.findViewById(R.id.spinner01)).setSelection(bus);
		AppHost.idleUntil(() -> ((Spinner) map.findViewById(R.id.spinner01)).getSelectedItemPosition() == bus);
		shadowOf(android.os.Looper.getMainLooper()).idle();
	}

	@Test
	public void busesFillTheSpinnerAndTheMarkerFollowsThePick() {
		Activity map = openMap();
		Spinner buses = map.findViewById(R.id.spinner01);
		assertEquals(3, buses.getAdapter().getCount());
		assertEquals("1号车 2号车 3号车", buses.getAdapter().getItem(0) + " " + buses.getAdapter().getItem(1) + " " + buses.getAdapter().getItem(2));
		assertEquals("39.9087,116.3975", at(camera(map)));
		assertEquals("39.9087,116.3975", at(marker(map).getPosition()));
		assertEquals("3", ((TextView) map.findViewById(R.id.safe_num)).getText().toString());
		pick(map, 1);
		assertEquals("39.915,116.404", at(marker(map).getPosition()));
		assertEquals("39.915,116.404", at(camera(map)));
		assertTrue(marker(map).isVisible());
		pick(map, 2);
		assertEquals("未获得校车位置", ShadowToast.getTextOfLatestToast());
		assertFalse(marker(map).isVisible());

		ReflectionHelpers.callInstanceMethod(Activity.class, map, "performPause");	// left and come back to
		ReflectionHelpers.callInstanceMethod(Activity.class, map, "performResume",
				ClassParameter.from(boolean.class, false), ClassParameter.from(String.class, "back"));
		pick(map, 0);
		assertEquals(1, ((MapView) map.findViewById(R.id.map)).getMap().getMapScreenMarkers().size());
		assertEquals("39.9087,116.3975", at(marker(map).getPosition()));
	}

	@Test
	public void ridersPanelOpensTheBusChildrenOrSaysThereAreNone() {
		Activity map = openMap();
		map.findViewById(R.id.people).performClick();
		Activity riders = AppHost.next();
		assertEquals(PeopleListActivity.class, riders.getClass());
		ListView lv = riders.findViewById(R.id.listview);
		AppHost.idleUntil(() -> lv.getAdapter().getCount() == 3);
		assertEquals("刘小雨林可欣周一鸣", name(lv, 0) + name(lv, 1) + name(lv, 2));
		pick(map, 1);
		map.findViewById(R.id.people).performClick();
		assertEquals("当前没有打卡信息", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
	}

	@Test
	public void busesLoadWhenTheScreenIsLeftMeanwhileOrTheSchoolHasNone() throws Exception {
		AppHost.login("zhangming", "123456");
		CountDownLatch hold = new CountDownLatch(1);				// the bus request waits behind this one
		AsyncTask.SERIAL_EXECUTOR.execute(() -> {
			try {
				hold.await();
			} catch (InterruptedException e) {
			}
		});
		Activity map = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), MultyLocationActivity.class));
		ReflectionHelpers.callInstanceMethod(Activity.class, map, "performPause");	// left before the buses came
		hold.countDown();
		ReflectionHelpers.callInstanceMethod(Activity.class, map, "performResume",
				ClassParameter.from(boolean.class, false), ClassParameter.from(String.class, "back"));
		Spinner buses = map.findViewById(R.id.spinner01);
		assertTrue(AppHost.idleUntil(() -> buses.getAdapter() != null && buses.getAdapter().getCount() == 3));

		while (api.table("buses").size() > 0) {
			api.table("buses").remove(0);
		}
		Activity none = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), MultyLocationActivity.class));
		AppHost.drain();
		assertNull(((Spinner) none.findViewById(R.id.spinner01)).getAdapter());
	}

	private static String name(ListView lv, int i) {
		return ((TextView) lv.getAdapter().getView(i, null, lv).findViewById(R.id.name)).getText().toString();
	}

	@Test
	public void safeCarOpensWithItsLayout() {
		Activity safe = openMore(11);
		assertEquals(SafeCarActivity.class, safe.getClass());
		assertEquals("校车安全 | ", AppHost.texts(safe.findViewById(android.R.id.content)));
	}
}
