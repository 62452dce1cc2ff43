// Stand-in for AMap's com.amap.api.maps.LocationSource (the SDK the app imports is served by no
// registry): what gives the map its "my location". AMap activates it while the location layer is
// on and the map is resumed, and deactivates it otherwise.
package com.amap.api.maps;

import android.location.Location;

public interface LocationSource {

	void activate(OnLocationChangedListener listener);

	void deactivate();

	interface OnLocationChangedListener {
		void onLocationChanged(Location location);
	}
}
