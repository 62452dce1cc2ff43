// Stand-in for AMap's com.amap.api.maps.model.CameraPosition (the SDK the app imports is served by
// no registry): the camera AMap.getCameraPosition reads back.
package com.amap.api.maps.model;

public final class CameraPosition {
	/** null until the camera has been centred */
	public final LatLng target;
	public final float zoom;

	public CameraPosition(LatLng target, float zoom) {
		this.target = target;
		this.zoom = zoom;
	}
}
