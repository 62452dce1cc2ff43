/*
 * Shows school buses on an AMap map. At create it fetches the bus list for the current user's
 * school through a LoginTask, then places one marker at the selected bus and fills a spinner with
 * bus names. Choosing a spinner entry sets position, which indexes buses for the marker, the
 * camera, the count text and the people panel. The marker is made in activate(), the
 * LocationSource callback, and updateLocation1 skips moving it while it is still null. Tasks are
 * kept in m_tasks so onDestroy can cancel them. The platform and AMap location callbacks are
 * empty, so the marker moves only from bus data.
 */
package com.melveza.scm.map;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerProxy;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.melveza.framework.Task;
import com.melveza.master.PeopleListActivity;
import com.melveza.master.R;
import com.melveza.scm.ScmApplication;
import com.melveza.scm.login.entity.Position;
import com.melveza.scm.login.task.LoginTask;
import com.melveza.scm.utils.AppTools;

import java.util.ArrayList;
import java.util.List;

public class MultyLocationActivity extends Activity implements LocationSource,Task.TaskListener,AMapLocationListener,
		View.OnClickListener {
	private AMap aMap;
	private Marker mGPSMarker1;
	private RadioGroup mGPSModeGroup;
	private Button back;
	private MapView mapView;
	public static final String TAG = "TAG";
	private boolean firstResult = true;
	private ImageView imageView;
	/**
	 * Replaced by task 37's result; until then it is empty.
	 */
	private List<Position> buses;
	private Spinner mySpinner1,mySpinner2;
	private Double lat,lon;
	private TextView safe_num;
	/**
	 * Index of the selected bus, used for both buses and the spinner. It starts at 0, so the first
	 * load shows the first bus.
	 */
	private int position=0;
	/**
	 * Created lazily by addTask. Tasks are never removed, so cancelAllTasks also calls cancel on
	 * tasks that have already finished.
	 */
	private ArrayList<Task<?,?>> m_tasks;
	private List busNames;
	private LinearLayout people;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_multy_location);
		mapView = (MapView) findViewById(R.id.map);
		// The MapView must receive onCreate with the saved state before init calls getMap. The
		// lifecycle overrides below forward the remaining callbacks.
		mapView.onCreate(savedInstanceState);
		mySpinner1 = (Spinner) findViewById(R.id.spinner01);
		people = (LinearLayout) findViewById(R.id.people);
		safe_num = (TextView) findViewById(R.id.safe_num);
		back = (Button) findViewById(R.id.back);
		back.setOnClickListener(this);
		init();
	}

	/**
	 * 初始化AMap对象
	 */
	private void init() {
		// setUpMap runs only on the call that first obtains the map.
		if (aMap == null) {
			aMap = mapView.getMap();
			setUpMap();
		}
		buses = new ArrayList<Position>();
		taskGetInfo();
	}

	private void setUpMap() {
		aMap.moveCamera(CameraUpdateFactory.zoomTo(16f));
		 // 设置定位监听
		aMap.setLocationSource(this);
		 // 是否显示定位按钮
		aMap.getUiSettings().setMyLocationButtonEnabled(false);
		// 是否可触发定位并显示定位层
		aMap.setMyLocationEnabled(true);
		aMap.setMyLocationType(1);
	}

	@Override/** 方法必须重写*/
	protected void onResume() {
		super.onResume();
		mapView.onResume();
	}
	
	@Override// 方法必须重写
	protected void onPause() {
		super.onPause();
		mapView.onPause();
		// Stops location updates while the screen is paused; the map activates them again on resume.
		deactivate();
	}

	@Override// 方法必须重写
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		mapView.onSaveInstanceState(outState);
	}

	@Override// 方法必须重写
	protected void onDestroy() {
		super.onDestroy();
		mapView.onDestroy();
		// The bus list is loaded only once, at create, so a load still running is cancelled only here.
		cancelAllTasks();
	}

	@Override
	public void onLocationChanged(Location location) {

	}

	@Override
	public void onProviderDisabled(String provider) {

	}

	@Override
	public void onProviderEnabled(String provider) {

	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {

	}

	@Override
	public void onLocationChanged(AMapLocation amapLocation) {

	}

	private void taskGetInfo() {
		String url = "https://api.schoolbus.example/api/GetSchoolBuses?school_id="+ScmApplication.user.getSchool_id()+"&para=new";
		LoginTask task = new LoginTask(this);
		// Id 37 is the key onPostExecute switches on to treat the result as the bus list.
		task.setId(37);
		// Registered before execute so that cancelAllTasks can still reach it while it runs.
		addTask(task);
		task.execute(url);
	}
	
	@Override
	public void onPreExecute(Task<?, ?> task) {
	}

	@Override
	public void onPostExecute(Task<?, ?> task, Object[] result) {
		// A failed or empty result returns here, leaving the buses list, the marker, the spinner
		// and the people panel untouched.
		if (!checkTaskResult(result))
			return;
		switch (task.getId()) {
			case 37:
				// Assumes LoginTask returns a List<Position> as the first element for this id.
				buses = (List<Position>) result[0];
				// Coordinates arrive as strings. An empty lat or lon shows a toast and hides the
				// marker instead of being parsed.
				if(!buses.get(position).getLat().equals("")) {
					if(!buses.get(position).getLon().equals("")) {
						// firstResult makes the camera jump only for the first result. Later results move
						// only the marker.
						if(firstResult) {
							aMap.moveCamera(CameraUpdateFactory.changeLatLng(
									new LatLng(Double.valueOf(buses.get(ScmApplication.position).getLat()), 
											Double.valueOf(buses.get(ScmApplication.position).getLon()))));
						firstResult=false;}
				updateLocation1(buses.get(position).getLat(),buses.get(position).getLon());
					}
					else  {
						Toast.makeText(this, "未获得校车位置", 1000).show();
						mGPSMarker1.setVisible(false);
					}
				}
				else {
					Toast.makeText(this, "未获得校车位置", 1000).show();
					mGPSMarker1.setVisible(false);
				}
				// The people panel listens only after a successful load, so onClick can rely on buses
				// being filled.
				people.setOnClickListener(this);
					// The count string is shown as it is. onClick treats an empty count as having
					// no check-in records.
					safe_num.setText(buses.get(position).getCount());
				// Setting a new adapter makes the spinner report its first item through
				// onItemSelected once it is laid out, which moves the camera and marker again.
				showSpinner1(buses);
				break;
	
			default:
				break;
		}
	}
	
	
	
	/**
	 * Spinner entries keep the order of buses, so a selected index is also an index into buses.
	 */
	public void showSpinner1(final List<Position> buses) {
		// Names are added in the same order as buses.
		busNames = new ArrayList();
		for(int i =0;i<buses.size();i++) {
			busNames.add(buses.get(i).getBus_name());
		}
		ArrayAdapter<String> adapter =  new ArrayAdapter<String>( this,R.layout.simple_spinner,busNames);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		mySpinner1.setAdapter(adapter);
		mySpinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int index, long id) {
				// The marker is shown first so that a bus with coordinates becomes visible again
				// after an earlier bus without coordinates hid it.
				mGPSMarker1.setVisible(true);
				position = index;
				// Unlike the first load, every selection recentres the camera on the chosen bus.
				if(!buses.get(position).getLat().equals("")) {
					if(!buses.get(position).getLon().equals("")) {
				aMap.moveCamera(CameraUpdateFactory.changeLatLng(
						new LatLng(Double.valueOf(buses.get(position).getLat()), 
								Double.valueOf(buses.get(position).getLon()))));
				updateLocation1(buses.get(position).getLat(),buses.get(position).getLon());
					}
					else {
						Toast.makeText(MultyLocationActivity.this, "未获得校车位置", 1000).show();
						mGPSMarker1.setVisible(false);
					}
				}
				else {
					Toast.makeText(MultyLocationActivity.this, "未获得校车位置", 1000).show();
					mGPSMarker1.setVisible(false);
				}
				parent.setVisibility(View.VISIBLE);
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				parent.setVisibility(View.VISIBLE);
				Log.e("", "aaaaaaaaaaaaaaaaaaaaaaaa+333333333");
			}
		});
	}


	/**
	 * Parses both strings with Double.valueOf, so "31.2" and "121.5" become LatLng(31.2, 121.5). A
	 * non-numeric string throws NumberFormatException, and callers pass only non-empty values.
	 */
	private void updateLocation1(String lat,String lon) {
		if (mGPSMarker1 != null) {
			mGPSMarker1.setPosition(new LatLng(Double.valueOf(lat), Double
					.valueOf(lon)));
		}
	}
	
	
	
	public void addTask(Task<?, ?> task) {
		if (m_tasks == null) {
			m_tasks = new ArrayList<Task<?, ?>>();
		}
		m_tasks.add(task);
	}

	public void cancelTask(Task<?, ?> task) {
		task.cancel(true);
	}

	public void cancelAllTasks() {
		if (m_tasks != null) {
			for (int i = 0; i < m_tasks.size(); i++) {
				m_tasks.get(i).cancel(true);
			}
		}
	}
	
	/**
	 * Returns true as soon as any registered task is RUNNING. It expects addTask to have run
	 * first, since m_tasks is created there.
	 */
	public boolean getTaskStatus() {
		boolean flag = false;
		for (int i = 0; i < m_tasks.size(); i++) {
			if (m_tasks.get(i).getStatus() == AsyncTask.Status.RUNNING) {
				flag = true;
				break;
			}
		}
		return flag;
	}

	/**
	 * Passes only when the first element is non-null, is not an Exception and does not read "[]"
	 * (an empty list). On failure, a toast appears only when the network check reports no connection.
	 */
	public boolean checkTaskResult(Object[] result) {
		boolean flag = false;
		if (result != null && result[0] != null
				&& !(result[0] instanceof Exception)
				&& !result[0].toString().equals("[]") 
				&&!result.equals("[]")) {
			flag = true;
		} else {
			// On a working network, an empty bus list fails without any message.
			if(!AppTools.netWorkJuder()) {
			Toast.makeText(MultyLocationActivity.this, "网络不给力啊！", Toast.LENGTH_SHORT)
			.show();
			}
		}
		return flag;
	}

	@Override
	public void onProgressUpdate(Task<?, ?> task, Object[] result) {
		
	}

	@Override
	public void activate(OnLocationChangedListener listener) {
		mListener = listener;		
		// The manager is built only when none exists, so after deactivate() clears it the next
		// activate() builds it again. The marker is added once and kept for the screen's life.
		if (mAMapLocationManager == null) {
			mAMapLocationManager = LocationManagerProxy.getInstance(this);
			//自定义图标
			FrameLayout frameLayout = new FrameLayout(this);
			// The icon is drawn from a 78 by 83 pixel view with the location drawable. Anchor 0.5,
			// 0.5 centres it on the bus coordinates.
			frameLayout.setLayoutParams(new LinearLayout.LayoutParams(78,
					83));
			frameLayout
					.setBackgroundResource(R.drawable.location);
			markerIcon = BitmapDescriptorFactory.fromView(frameLayout);
			MarkerOptions markOptions1 = new MarkerOptions();
			markOptions1.icon(markerIcon).anchor(0.5f, 0.5f);
			if (mGPSMarker1 == null) {
				mGPSMarker1 = aMap.addMarker(markOptions1);
			}
			// Requests fixes from the "lbs" provider at most every 60000 ms or 150 metres. The
			// results reach the empty onLocationChanged overrides.
			mAMapLocationManager.requestLocationData(
					"lbs", 60000, 150.f, this);
		}
	}

	private OnLocationChangedListener mListener;
	private LocationManagerProxy mAMapLocationManager;

	@Override
	public void deactivate() {
		mListener = null;
		// A second call finds the reference already null and only clears mListener.
		if (mAMapLocationManager != null) {
			mAMapLocationManager.removeUpdates(this);
			mAMapLocationManager.destroy();
		}
		mAMapLocationManager = null;
	}
	private BitmapDescriptor markerIcon;
	@Override
	public void onClick(View v) {
		Intent i ;
		switch(v.getId()) {
		case R.id.back:
			finish();
			break;
		case R.id.people:
			// An empty count means no check-ins, so no list is opened. Otherwise the selected
			// bus's bus_id is passed to PeopleListActivity.
			if(buses.get(position).getCount().equals("")) {
				Toast.makeText(this, "当前没有打卡信息", 1000).show();
			}
			else {
				i = new Intent();
				i.putExtra("bus_id", buses.get(position).getBus_id());
				i.setClass(this, PeopleListActivity.class);
				startActivity(i);
			}
			break;
		}
	}

}
