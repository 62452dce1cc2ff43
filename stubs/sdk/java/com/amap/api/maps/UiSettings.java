// Stand-in for AMap's com.amap.api.maps.UiSettings (the SDK the app imports is served by no
// registry): the map's controls. Nothing is drawn, so setting them changes nothing.
package com.amap.api.maps;

public final class UiSettings {

	UiSettings() {
	}

	public void setMyLocationButtonEnabled(boolean enabled) {
	}
}
