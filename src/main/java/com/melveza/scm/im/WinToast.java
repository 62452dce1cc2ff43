/*
 * Shows a short toast whose text comes from a string resource id.
 */
package com.melveza.scm.im;

import android.content.Context;
import android.widget.Toast;

public class WinToast {

	public static void toast(Context context, int resId) {
		Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
	}
}
