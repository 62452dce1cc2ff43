// Stand-in for AMap's com.amap.api.maps.AMap (the SDK the app imports is served by no registry).
// Nothing is rendered: the map keeps its camera and markers so that what the screen did can be read
// back (getCameraPosition, getMapScreenMarkers), and runs the location source with the location layer.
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
	private boolean locationActive;
	private boolean paused;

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

	/** Nothing is drawn, so the look of the location layer changes nothing. */
	public void setMyLocationType(int type) {
	}

	public Marker addMarker(MarkerOptions options) {
		Marker marker = new Marker();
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
			// Locations the source reports to this listener are dropped and go nowhere, unlike
			// AMap, which shows each one as the my-location point on the map.
			locationSource.activate(new LocationSource.OnLocationChangedListener() {
				@Override
				public void onLocationChanged(Location location) {
				}
			});
		} else if (!wanted && locationActive) {
			locationActive = false;
			locationSource.deactivate();
		}
	}
}
