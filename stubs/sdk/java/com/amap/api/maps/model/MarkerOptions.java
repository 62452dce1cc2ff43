// Stand-in for AMap's com.amap.api.maps.model.MarkerOptions (the SDK the app imports is served by
// no registry): what AMap.addMarker makes a marker from. Nothing is drawn, so icon and anchor
// change nothing.
package com.amap.api.maps.model;

public final class MarkerOptions {

	public MarkerOptions icon(BitmapDescriptor icon) {
		return this;
	}

	public MarkerOptions anchor(float u, float v) {
		return this;
	}
}
