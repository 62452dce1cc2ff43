/*
 * Shows a list of strings in a drop-down popup anchored under a given view. The constructor builds
 * the popup once through init, and showView and dismiss then toggle that same window. setData
 * swaps in a new list later by rebinding the existing ListView.
 */
package com.melveza.scm.utils;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.melveza.master.R;
import com.melveza.scm.main.adapter.FoodAdapter;

import java.util.List;

/**
 * 
 * @className:SellHelperView.java
 * @classDescription:购物车备注
 *
 */
public class SellHelperView implements View.OnTouchListener,View.OnClickListener {

	private Activity activity;
	private List<String> list;
	private PopupWindow sellHelperPopu;
	private View sellListView;
	private ListView listView;
	private FoodAdapter adapter;

	public SellHelperView(Activity activity, List<String> list) {
		this.activity = activity;
		this.list = list;
		init();
	}

	/**
	 * Builds a fresh adapter instead of updating the old one. listView already exists because the
	 * constructor ran init.
	 */
	public void setData(List<String> list) {

		this.list = list;
		adapter = new FoodAdapter(activity, list);
		listView.setAdapter(adapter);

	}

	private void init() {

		adapter = new FoodAdapter(activity, list);

		sellListView = activity.getLayoutInflater().inflate(
				R.layout.sell_helper_layout, null);

		// The popup takes its size from the inflated layout, since both dimensions are
		// WRAP_CONTENT.
		sellHelperPopu = new PopupWindow(sellListView);
		sellHelperPopu.setHeight(LayoutParams.WRAP_CONTENT);

		sellHelperPopu.setWidth(LayoutParams.WRAP_CONTENT);
		sellHelperPopu.setFocusable(true);
		ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
		// A non-null background lets the focusable popup close on outside touches and the back
		// key; transparency keeps any default frame from showing.
		sellHelperPopu.setBackgroundDrawable(dw);
		sellHelperPopu.setTouchInterceptor(this);
		sellHelperPopu.setAnimationStyle(android.R.style.Animation_Toast);

		listView = (ListView) sellListView.findViewById(R.id.listview);

		listView.setAdapter(adapter);

	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Returning false leaves every touch to the popup's normal handling.
		return false;
	}

	public void showView(View view) {

		// Shifts the popup 40 px right of and 30 px up from the anchor's bottom-left corner.
		sellHelperPopu.showAsDropDown(view, 40, -30);

	}

	
	public void dismiss(){
		sellHelperPopu.dismiss();
	}
	
	
	@Override
	public void onClick(View v) {
		dismiss();
	}
}
