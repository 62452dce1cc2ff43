// Stand-in for AMap's com.amap.api.maps.model.BitmapDescriptor (the SDK the app imports is served
// by no registry): the image a marker would be drawn with. Nothing is drawn, so it holds nothing.
package com.amap.api.maps.model;

public final class BitmapDescriptor {

	BitmapDescriptor() {
	}
}
