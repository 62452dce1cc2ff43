// Stand-in for AMap's com.amap.api.location.AMapLocationListener (the SDK the app imports is
// served by no registry): an android.location.LocationListener that also takes AMap's fixes.
package com.amap.api.location;

import android.location.LocationListener;

public interface AMapLocationListener extends LocationListener {

	void onLocationChanged(AMapLocation amapLocation);
}
