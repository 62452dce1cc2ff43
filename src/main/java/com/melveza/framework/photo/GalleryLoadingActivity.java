/*
 * Pages through network images in a ViewPager whose adapter reads pathList by position; each page
 * is a new ImageView filled by the shared ImageLoader without blocking. The back button finishes
 * the screen.
 */
package com.melveza.framework.photo;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.melveza.master.R;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

/**
 * 查看网络图片: extra "pathList" 为图片地址列表, 从 extra "n" 指定的那张开始
 */
public class GalleryLoadingActivity extends Activity implements View.OnClickListener {

	private ArrayList<String> pathList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.show_image);
		Button back = (Button) findViewById(R.id.back);
		back.setOnClickListener(this);
		// pathList must be present: getCount reads its size, so a missing extra fails when the
		// pager asks for it.
		pathList = getIntent().getStringArrayListExtra("pathList");
		ViewPager pager = (ViewPager) findViewById(R.id.gallery_pager);
		pager.setAdapter(new ImagePagerAdapter());
		// Without n the first image shows; ViewPager clamps an index beyond the last page.
		pager.setCurrentItem(getIntent().getIntExtra("n", 0));
	}

	@Override
	public void onClick(View v) {
		finish();
	}

	private class ImagePagerAdapter extends PagerAdapter {

		@Override
		public int getCount() {
			return pathList.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// The page object is the ImageView itself, so identity is the match.
			return view == object;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			ImageView imageView = new ImageView(GalleryLoadingActivity.this);
			imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
			ImageLoader.getInstance().displayImage(pathList.get(position), imageView);
			container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
			return imageView;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			// Removing the view lets ViewPager drop pages far from the current one;
			// instantiateItem builds a fresh view when it returns.
			container.removeView((View) object);
		}
	}
}
