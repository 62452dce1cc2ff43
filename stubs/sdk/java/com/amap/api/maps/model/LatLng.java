// Stand-in for AMap's com.amap.api.maps.model.LatLng (the SDK the app imports is served by no
// registry): a latitude/longitude pair in degrees.
package com.amap.api.maps.model;

public final class LatLng {
	public final double latitude;
	public final double longitude;

	public LatLng(double latitude, double longitude) {
		this.latitude = latitude;
		this.longitude = longitude;
	}
}
