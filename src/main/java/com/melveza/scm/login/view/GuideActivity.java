/*
 * Three-page intro built on ActivityBase rather than ActivityBaseNew, so onCreate sets the layout
 * and calls its own private findWigetAndListener. The pages are inflated once and reused by the
 * adapter; the start button on the last page opens LoginActivity and finishes this screen so Back
 * does not return to it.
 */
package com.melveza.scm.login.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.melveza.framework.ActivityBase;
import com.melveza.master.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 首次运行的引导页，最后一页的按钮进入登录界面
 */
public class GuideActivity extends ActivityBase {

	private ViewPager viewPager;
	private List<View> views;
	private Button startButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.guide_activity_main);
		findWigetAndListener();
	}

	private void findWigetAndListener() {
		viewPager = (ViewPager) findViewById(R.id.viewpager);
		LayoutInflater inflater = LayoutInflater.from(this);
		views = new ArrayList<View>();
		// Inflated with a null parent so the pager, not the inflater, attaches them.
		views.add(inflater.inflate(R.layout.guide_view01, null));
		views.add(inflater.inflate(R.layout.guide_view02, null));
		views.add(inflater.inflate(R.layout.guide_view03, null));
		// 最后一页的“开始使用”
		startButton = (Button) views.get(views.size() - 1).findViewById(R.id.start);
		startButton.setOnClickListener(this);
		viewPager.setAdapter(new PagerAdapter() {
			@Override
			public int getCount() {
				return views.size();
			}

			@Override
			public boolean isViewFromObject(View view, Object object) {
				return view == object;
			}

			@Override
			public Object instantiateItem(ViewGroup container, int position) {
				container.addView(views.get(position));
				return views.get(position);
			}

			@Override
			public void destroyItem(ViewGroup container, int position, Object object) {
				// Removing the shared view frees it so instantiateItem can add the same view
				// again; a view with a parent cannot be added twice.
				container.removeView(views.get(position));
			}
		});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.start:
			Intent intent = new Intent(this, LoginActivity.class);
			startActivity(intent);
			finish();
			break;
		default:
			break;
		}
	}
}
