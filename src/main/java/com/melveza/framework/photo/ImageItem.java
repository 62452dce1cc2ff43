/*
 * Holds one picked Bitmap for Bimp's list; the bitmap stays null until set.
 */
package com.melveza.framework.photo;

import android.graphics.Bitmap;

public class ImageItem {								// 选中的一张图片

	private Bitmap bitmap;

	public Bitmap getBitmap() {
		return bitmap;
	}

	public void setBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
	}
}
