/*
 * Static helpers for formatting the current time, checking connectivity through the application
 * context, loading remote images through Universal Image Loader, hiding the soft keyboard and
 * opening the dialer. The photo helpers work as a sequence. getCapturePath or getSystemImage
 * starts the camera or gallery with request code 2 or 1. For a gallery result, getAbsolutePath
 * turns the returned Uri into a file path. compressImage, getBitmapDegree and rotateBitmapByDegree
 * then shrink and straighten the picture. Each capture path is also stored in the shared static
 * ScmApplication.imagePath, which the next capture overwrites.
 */
package com.melveza.scm.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import com.melveza.framework.utils.AppConfig;
import com.melveza.scm.ScmApplication;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 常用工具：时间、网络、图片加载、软键盘、电话，以及拍照/相册/压缩图片。
 */
public class AppTools {

	/** 拍照的 requestCode（MainShareAddActivity.onActivityResult） */
	private static final int REQUEST_CAMERA = 2;
	/** 相册的 requestCode */
	private static final int REQUEST_GALLERY = 1;

	/**
	 * 按 pattern 格式化的当前时间
	 */
	public static String getTime(String pattern) {
		// A new SimpleDateFormat is made per call because the class is not thread-safe; it uses
		// the default locale and time zone.
		return new SimpleDateFormat(pattern).format(new Date());
	}

	/**
	 * 网络是否连通
	 */
	public static boolean netWorkJuder() {
		// Uses the application context from AppConfig, so no Activity is needed.
		// getActiveNetworkInfo returns null when no network is active, which counts as not
		// connected.
		ConnectivityManager manager = (ConnectivityManager) AppConfig.getContext()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	/**
	 * 加载网络图片。type "0" 为头像（圆角），"1" 为普通图片
	 */
	public static void setImageViewAvatar(ImageView imageView, String url, String type) {
		// Passing 0 as defaultResId makes getOptions skip the loading, empty-URI and failure
		// images.
		ImageLoader.getInstance().displayImage(url, imageView, getOptions(type, 0).build());
	}

	/**
	 * 同上，加载中和加载失败时显示 defaultResId
	 */
	public static void setImageViewAvatar(ImageView imageView, String url, String type, int defaultResId) {
		ImageLoader.getInstance().displayImage(url, imageView, getOptions(type, defaultResId).build());
	}

	/**
	 * 加载原尺寸的图片（如课程表，不缩小、不放内存缓存）
	 */
	public static void setImageViewAvatar1(ImageView imageView, String url, String type) {
		// Starts from the shared options and overrides two of them. ImageScaleType.NONE decodes at
		// full size, and memory caching is off so the large bitmap is not kept in the memory
		// cache; the disk cache stays on.
		DisplayImageOptions options = getOptions(type, 0)
				.imageScaleType(ImageScaleType.NONE)
				.cacheInMemory(false)
				.build();
		ImageLoader.getInstance().displayImage(url, imageView, options);
	}

	private static DisplayImageOptions.Builder getOptions(String type, int defaultResId) {
		// RGB_565 uses two bytes per pixel instead of four, halving memory but dropping
		// transparency. Type "0" gets corners rounded with radius 20 px; any other value,
		// including null, gets the plain displayer.
		DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder()
				.cacheInMemory(true)
				.cacheOnDisk(true)
				.bitmapConfig(Bitmap.Config.RGB_565)
				.displayer("0".equals(type) ? new RoundedBitmapDisplayer(20) : new SimpleBitmapDisplayer());
		// 0 means "no resource" here, since valid resource ids are never 0.
		if (defaultResId != 0) {
			builder.showImageOnLoading(defaultResId)
					.showImageForEmptyUri(defaultResId)
					.showImageOnFail(defaultResId);
		}
		return builder;
	}

	/**
	 * 隐藏软键盘
	 */
	public static void dismissSoftKey(View view) {
		InputMethodManager imm = (InputMethodManager) view.getContext()
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		// Uses the given view's window token, so the view must be attached to the window that owns
		// the keyboard.
		imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

	/**
	 * 打开拨号界面，号码已填好
	 */
	public static void callPhone(Context context, String phone) {
		// ACTION_DIAL only opens the dialer with the number filled in and needs no call
		// permission.
		Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
		context.startActivity(intent);
	}

	/**
	 * 打开系统相机拍照，照片存到返回的路径（也记在 ScmApplication.imagePath），结果回到 requestCode 2
	 */
	public static String getCapturePath(Activity activity) {
		// The path is made before the camera starts so it can be passed as EXTRA_OUTPUT; the
		// camera writes the full image there instead of returning a thumbnail.
		String path = newCapturePath(activity);
		activity.startActivityForResult(getCaptureIntent(path), REQUEST_CAMERA);
		return path;
	}

	public static String getCapturePath(Fragment fragment) {
		String path = newCapturePath(fragment.getActivity());
		// Started from the fragment so the result arrives in the fragment's onActivityResult; the
		// storage directory still comes from its activity.
		fragment.startActivityForResult(getCaptureIntent(path), REQUEST_CAMERA);
		return path;
	}

	private static String newCapturePath(Context context) {
		// This is the app's own pictures folder on external storage; mkdirs creates it when it is
		// missing and does nothing when it exists.
		File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
		dir.mkdirs();
		// The name is the current time to the second plus .jpg, so two captures within the same
		// second would get the same file.
		String path = new File(dir, getTime("yyyyMMddHHmmss") + ".jpg").getAbsolutePath();
		// Stored in a static field so code that did not keep the return value can still find the
		// last capture path.
		ScmApplication.imagePath = path;
		return path;
	}

	private static Intent getCaptureIntent(String path) {
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(path)));
		return intent;
	}

	/**
	 * 打开系统相册选图，结果（图片的 Uri）回到 requestCode 1
	 */
	public static void getSystemImage(Activity activity) {
		Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		intent.setType("image/*");
		activity.startActivityForResult(intent, REQUEST_GALLERY);
	}

	/**
	 * 相册返回的 Uri 对应的文件路径，找不到时为 ""
	 */
	public static String getAbsolutePath(Context context, Uri uri) {
		// A file Uri already holds the path. Otherwise the content resolver is asked for the DATA
		// column of the first row. A null cursor, an empty result or a null column value all end
		// in "", never null.
		if ("file".equals(uri.getScheme())) {
			return uri.getPath();
		}
		String path = null;
		Cursor cursor = context.getContentResolver().query(uri,
				new String[] { MediaStore.Images.Media.DATA }, null, null, null);
		if (cursor != null) {
			if (cursor.moveToFirst()) {
				path = cursor.getString(0);
			}
			// The cursor is closed whether or not a row was found.
			cursor.close();
		}
		return path == null ? "" : path;
	}

	/**
	 * 压缩图片存放的目录
	 */
	public static String getImageCompresPath(Context context) {
		// Lives in the app's private cache directory, which the system may clear when space is
		// low.
		File dir = new File(context.getCacheDir(), "compress");
		dir.mkdirs();
		return dir.getAbsolutePath();
	}

	/**
	 * 把 fromPath 的图片缩到宽不超过 width，以 JPEG 存到 toPath
	 * @return toPath
	 */
	public static String compressImage(String toPath, int width, String fromPath) throws IOException {
		BitmapFactory.Options options = new BitmapFactory.Options();
		// First pass: with inJustDecodeBounds set, only outWidth and outHeight are filled and no
		// pixels are decoded.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(fromPath, options);
		// 先按 2 的倍数缩小解码，省内存
		int sampleSize = 1;
		// Doubles the sample size while halving the width still reaches the target. For outWidth
		// 3000 and width 700: 1500 >= 700 gives 2, 750 >= 700 gives 4, 375 < 700 stops. The image
		// is decoded 750 wide, never below the target.
		while (options.outWidth / (sampleSize * 2) >= width) {
			sampleSize *= 2;
		}
		options.inJustDecodeBounds = false;
		options.inSampleSize = sampleSize;
		Bitmap bitmap = BitmapFactory.decodeFile(fromPath, options);
		// Second step scales exactly to width and keeps the aspect ratio, using integer division.
		// For 750x1000 and width 700, height is 1000*700/750 = 933. Narrower images are left as
		// they are and never enlarged.
		if (bitmap.getWidth() > width) {
			int height = bitmap.getHeight() * width / bitmap.getWidth();
			Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, height, true);
			// The intermediate bitmap is recycled at once, so only one full bitmap is held.
			bitmap.recycle();
			bitmap = scaled;
		}
		FileOutputStream out = new FileOutputStream(toPath);
		// Always written as JPEG at quality 80, whatever the source format was.
		bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
		out.flush();
		out.close();
		bitmap.recycle();
		return toPath;
	}

	/**
	 * 读取图片 EXIF 中的旋转角度（0、90、180、270）
	 */
	public static int getBitmapDegree(String path) {
		try {
			ExifInterface exif = new ExifInterface(path);
			// Only the three plain rotations are mapped. Flipped or transposed orientations, a
			// missing tag and read errors all give 0.
			switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
			case ExifInterface.ORIENTATION_ROTATE_90:
				return 90;
			case ExifInterface.ORIENTATION_ROTATE_180:
				return 180;
			case ExifInterface.ORIENTATION_ROTATE_270:
				return 270;
			default:
				return 0;
			}
		} catch (IOException e) {
			e.printStackTrace();
			return 0;
		}
	}

	/**
	 * 把图片顺时针旋转 degree 度，原图被旋转后的新图替换时回收原图
	 */
	public static Bitmap rotateBitmapByDegree(Bitmap bitmap, int degree) {
		Matrix matrix = new Matrix();
		matrix.postRotate(degree);
		// createBitmap may return the source itself when nothing changes, as with degree 0. So the
		// source is recycled only when a new bitmap came back, and otherwise the caller must not
		// use the bitmap it passed in.
		Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
		if (rotated != bitmap) {
			bitmap.recycle();
		}
		return rotated;
	}
}
