// Stand-in for AMap's com.amap.api.location.AMapLocation (the SDK the app imports is served by no
// registry): a location fix as LocationManagerProxy hands it on.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {

	public AMapLocation(Location location) {
		super(location);
	}
}
