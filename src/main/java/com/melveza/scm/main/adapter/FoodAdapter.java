/*
 * Shows a list of plain strings, one per row, using sell_helper_item_layout. getItem returns the
 * string itself, and the item id is just the position. The constructor keeps the caller's list
 * rather than a copy, so later edits to it appear after the adapter is notified.
 */
package com.melveza.scm.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.melveza.master.R;

import java.util.List;

/**
 * 弹出框文字列表适配器（SellHelperView），每行一条文字
 */
public class FoodAdapter extends BaseAdapter {

	// 界面渲染工具
	private LayoutInflater layoutInflater;
	private List<String> list;

	public FoodAdapter(Context context, List<String> data) {
		this.layoutInflater = LayoutInflater.from(context);
		this.list = data;
	}

	public int getCount() {
		return list.size();
	}

	public Object getItem(int position) {
		return list.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View view, ViewGroup arg2) {
		ViewHolder holder = null;
		// A layout is inflated only when there is no recycled row; otherwise the cached holder
		// from the tag is reused.
		if (view == null) {
			holder = new ViewHolder();
			view = layoutInflater.inflate(R.layout.sell_helper_item_layout, null);
			holder.contentTextView = (TextView)view.findViewById(R.id.content);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}
		// Every row overwrites its text, so a recycled row never shows the string it held before.
		holder.contentTextView.setText(list.get(position));
		return view;
	}

	private class ViewHolder {
		public TextView contentTextView;
	}
}
