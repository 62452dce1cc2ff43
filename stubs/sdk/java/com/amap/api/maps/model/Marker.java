// Stand-in for AMap's com.amap.api.maps.model.Marker (the SDK the app imports is served by no
// registry): a marker the map keeps. Nothing is drawn; position and visibility can be read back.
package com.amap.api.maps.model;

public final class Marker {
	private LatLng position;
	private boolean visible = true;

	public void setPosition(LatLng position) {
		this.position = position;
	}

	/** null until a position is set */
	public LatLng getPosition() {
		return position;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public boolean isVisible() {
		return visible;
	}
}
