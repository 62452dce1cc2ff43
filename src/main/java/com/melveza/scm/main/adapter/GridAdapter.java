/*
 * Feeds a grid of tiles, each made of an icon resource and a title taken from two parallel arrays
 * at the same index. getCount uses titles.length, so icons must be at least that long. For
 * example, with six titles and five icons, drawing position 5 reads past the end of icons.
 */
package com.melveza.scm.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.melveza.master.R;

/**
 * 首页功能宫格适配器：每格一个图标和一个标题，icons 与 titles 按位置一一对应
 */
public class GridAdapter extends BaseAdapter {

	// 界面渲染工具
	private LayoutInflater layoutInflater;
	private int[] icons;
	private String[] titles;

	public GridAdapter(Context context, int[] icons, String[] titles) {
		this.layoutInflater = LayoutInflater.from(context);
		this.icons = icons;
		this.titles = titles;
	}

	public int getCount() {
		return titles.length;
	}

	public Object getItem(int position) {
		// getItem returns the title string, not the icon id.
		return titles[position];
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View view, ViewGroup arg2) {
		ViewHolder holder = null;
		if (view == null) {
			holder = new ViewHolder();
			view = layoutInflater.inflate(R.layout.gridview_item, null);
			holder.icon = (ImageView)view.findViewById(R.id.imageview);
			holder.title = (TextView)view.findViewById(R.id.title);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}
		// icons and titles are read at the same position; that shared index is the only link
		// between an icon and its label.
		holder.icon.setImageResource(icons[position]);
		holder.title.setText(titles[position]);
		return view;
	}

	private class ViewHolder {
		public ImageView icon;
		public TextView title;
	}
}
