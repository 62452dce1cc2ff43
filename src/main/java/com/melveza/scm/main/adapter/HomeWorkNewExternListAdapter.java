/*
 * Lists the names of one class's teachers, one string per row, in homework_extern_item. Rows are
 * recycled through a ViewHolder kept in the view tag. Both the item id and the item key are simply
 * the position, and the list is kept by reference.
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
 * 作业列表中一个班级的老师名单适配器
 */
public class HomeWorkNewExternListAdapter extends BaseAdapter {

	// 界面渲染工具
	private LayoutInflater layoutInflater;
	private List<String> list;

	public HomeWorkNewExternListAdapter(Context context, List<String> data) {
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
		// Inflation runs only when the ListView offers no recycled view, so the name lookup
		// happens once per row view.
		if (view == null) {
			holder = new ViewHolder();
			view = layoutInflater.inflate(R.layout.homework_extern_item, null);
			holder.nameTextView = (TextView)view.findViewById(R.id.name);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}
		// The string is shown as given; the adapter applies no formatting or trimming.
		holder.nameTextView.setText(list.get(position));
		return view;
	}

	private class ViewHolder {
		public TextView nameTextView;
	}
}
