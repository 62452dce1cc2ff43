/*
 * Lists the students on a school bus, showing each PeopleInfo's name and class name. setData swaps
 * the backing list and leaves the redraw to the caller. getView reuses row views through a
 * ViewHolder stored in the view tag, and the item id is simply the position.
 */
package com.melveza.scm.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.melveza.master.R;
import com.melveza.scm.main.entity.PeopleInfo;

import java.util.List;

/**
 * 校车上的学生列表适配器：姓名和班级
 */
public class PeopleInfoAdapter extends BaseAdapter {

	// 界面渲染工具
	private LayoutInflater layoutInflater;
	private List<PeopleInfo> list;
	/**
	 * Scratch slot for the row being bound; it holds no state between getView calls.
	 */
	private PeopleInfo bean;

	public PeopleInfoAdapter(Context context, List<PeopleInfo> data) {
		this.layoutInflater = LayoutInflater.from(context);
		this.list = data;
	}

	/**
	 * Does not redraw; the caller calls notifyDataSetChanged.
	 */
	public void setData(List<PeopleInfo> data) {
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
		if (view == null) {
			holder = new ViewHolder();
			view = layoutInflater.inflate(R.layout.peopleinfo_item, null);
			holder.nameTextView = (TextView)view.findViewById(R.id.name);
			// The class name goes into the view whose id is cla.
			holder.classTextView = (TextView)view.findViewById(R.id.cla);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}
		bean = list.get(position);
		// Name and class are both overwritten on every bind, so recycled rows never keep another
		// student's data.
		holder.nameTextView.setText(bean.getName());
		holder.classTextView.setText(bean.getClass_name());
		return view;
	}

	private class ViewHolder {
		public TextView nameTextView;
		public TextView classTextView;
	}
}
