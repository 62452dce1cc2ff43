// Stand-in for AMap's com.amap.api.maps.AMap (the SDK the app imports is served by no registry).
// Nothing is rendered: the map keeps its camera, markers, controls and location layer so that what
// the screen did can be read back (getCameraPosition, getMapScreenMarkers, getMyLocation).
package com.amap.api.maps;

import android.location.Location;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class AMap {
	private final UiSettings uiSettings = new UiSettings();
	private final List<Marker> markers = new ArrayList<Marker>();
	private LatLng target;
	private float zoom;
	private LocationSource locationSource;
	private boolean myLocationEnabled;
	private int myLocationType = 1;
	private boolean locationActive;
	private boolean paused;
	private Location myLocation;

	AMap(LatLng target, float zoom) {
		this.target = target;
		this.zoom = zoom;
	}

	public void moveCamera(CameraUpdate update) {
		if (update.target != null) {
			target = update.target;
		}
		if (!Float.isNaN(update.zoom)) {
			zoom = update.zoom;
		}
	}

	public CameraPosition getCameraPosition() {
		return new CameraPosition(target, zoom);
	}

	public UiSettings getUiSettings() {
		return uiSettings;
	}

	public void setLocationSource(LocationSource source) {
		locationSource = source;
	}

	/** Turns the location layer on or off, activating or deactivating the location source. */
	public void setMyLocationEnabled(boolean enabled) {
		myLocationEnabled = enabled;
		updateLocationSource();
	}

	public boolean isMyLocationEnabled() {
		return myLocationEnabled;
	}

	public void setMyLocationType(int type) {
		myLocationType = type;
	}

	public int getMyLocationType() {
		return myLocationType;
	}

	/** The last location the location source reported; null before any. */
	public Location getMyLocation() {
		return myLocation;
	}

	public Marker addMarker(MarkerOptions options) {
		Marker marker = new Marker(options);
		markers.add(marker);
		return marker;
	}

	/** Every marker added, in order. */
	public List<Marker> getMapScreenMarkers() {
		return new ArrayList<Marker>(markers);
	}

	void setPaused(boolean paused) {
		this.paused = paused;
		updateLocationSource();
	}

	/**
	 * The source is active while the layer is on and the map is not paused (MapView.onPause until
	 * onResume, and after onDestroy).
	 */
	private void updateLocationSource() {
		boolean wanted = myLocationEnabled && locationSource != null && !paused;
		if (wanted && !locationActive) {
			locationActive = true;
			locationSource.activate(new LocationSource.OnLocationChangedListener() {
				@Override
				public void onLocationChanged(Location location) {
					myLocation = location;
				}
			});
		} else if (!wanted && locationActive) {
			locationActive = false;
			locationSource.deactivate();
		}
	}
}
