/*
 * One static list shared by every screen; GalleryActivity reads it by index.
 */
package com.melveza.framework.photo;

import java.util.ArrayList;

public class Bimp {

	public static ArrayList<ImageItem> tempSelectBitmap = new ArrayList<ImageItem>();	// 分享时选中的图片
}
