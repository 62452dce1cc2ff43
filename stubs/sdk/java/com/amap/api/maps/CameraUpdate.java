// Stand-in for AMap's com.amap.api.maps.CameraUpdate (the SDK the app imports is served by no
// registry): a camera move made by CameraUpdateFactory, applied by AMap.moveCamera.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

public final class CameraUpdate {
	/** null: the target stays */
	final LatLng target;
	/** NaN: the zoom stays */
	final float zoom;

	CameraUpdate(LatLng target, float zoom) {
		this.target = target;
		this.zoom = zoom;
	}
}
