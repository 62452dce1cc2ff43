// Stand-in for AMap's com.amap.api.maps.model.BitmapDescriptorFactory (the SDK the app imports is
// served by no registry). Nothing is drawn, so the view is not rendered.
package com.amap.api.maps.model;

import android.view.View;

public final class BitmapDescriptorFactory {

	public static BitmapDescriptor fromView(View view) {
		return new BitmapDescriptor();
	}
}
