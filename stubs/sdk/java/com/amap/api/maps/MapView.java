// Stand-in for AMap's com.amap.api.maps.MapView (the SDK the app imports is served by no
// registry): the view that holds an AMap. It draws no map; it runs the map's life cycle and keeps
// the camera across a saved instance state.
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public class MapView extends FrameLayout {
	private static final String KEY_LAT = "map.lat";
	private static final String KEY_LNG = "map.lng";
	private static final String KEY_ZOOM = "map.zoom";
	/** the zoom a new map starts at */
	private static final float DEFAULT_ZOOM = 10f;

	private AMap map;

	public MapView(Context context) {
		super(context);
	}

	public MapView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MapView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/** Makes the map, with the camera a saved state kept; getMap returns null before this. */
	public void onCreate(Bundle savedInstanceState) {
		LatLng target = null;
		float zoom = DEFAULT_ZOOM;
		if (savedInstanceState != null && savedInstanceState.containsKey(KEY_ZOOM)) {
			zoom = savedInstanceState.getFloat(KEY_ZOOM);
			if (savedInstanceState.containsKey(KEY_LAT)) {
				target = new LatLng(savedInstanceState.getDouble(KEY_LAT),
						savedInstanceState.getDouble(KEY_LNG));
			}
		}
		map = new AMap(target, zoom);
	}

	public AMap getMap() {
		return map;
	}

	public void onResume() {
		map.setPaused(false);
	}

	public void onPause() {
		map.setPaused(true);
	}

	public void onSaveInstanceState(Bundle outState) {
		CameraPosition camera = map.getCameraPosition();
		outState.putFloat(KEY_ZOOM, camera.zoom);
		if (camera.target != null) {
			outState.putDouble(KEY_LAT, camera.target.latitude);
			outState.putDouble(KEY_LNG, camera.target.longitude);
		}
	}

	public void onDestroy() {
		map.setPaused(true);
	}
}
