/*
 * Lists the weekdays in the left pane of the timetable and highlights the one chosen through
 * setVisible. getView compares each position with pos and paints either the selected style or the
 * normal style. The caller must notify the adapter after setVisible for the highlight to move.
 */
package com.melveza.scm.main.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.melveza.master.R;
import com.melveza.scm.main.entity.CurriculumsList;

import java.util.List;

/**
 * 课程表左侧的星期列表适配器，选中的一天高亮
 */
public class MainCourseListAdapter extends BaseAdapter {

	// 界面渲染工具
	private LayoutInflater layoutInflater;
	private List<CurriculumsList> list;
	/**
	 * Starts at -1, which matches no position, so nothing is highlighted until setVisible is
	 * called.
	 */
	private int pos = -1;

	public MainCourseListAdapter(Context context, List<CurriculumsList> data) {
		this.layoutInflater = LayoutInflater.from(context);
		this.list = data;
	}

	/**
	 * Marks the chosen day; the caller calls notifyDataSetChanged.
	 */
	public void setVisible(int pos) {
		this.pos = pos;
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
			// Inflation happens only when no recycled row is offered; recycled rows reuse the
			// cached holder.
			view = layoutInflater.inflate(R.layout.course_item_master_layout, null);
			holder.weekTextView = (TextView)view.findViewById(R.id.title);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}
		holder.weekTextView.setText(list.get(position).getWeek());
		// 每次都设置两种状态，复用的行不会留着上一次的高亮
		if (position == pos) {
			// Selected style: white background with orange text (255,136,0).
			holder.weekTextView.setBackgroundColor(Color.WHITE);
			holder.weekTextView.setTextColor(Color.rgb(255, 136, 0));
		} else {
			// Normal style: light grey background (238,238,238) with dark grey text (71,71,71).
			holder.weekTextView.setBackgroundColor(Color.rgb(238, 238, 238));
			holder.weekTextView.setTextColor(Color.rgb(71, 71, 71));
		}
		return view;
	}

	private class ViewHolder {
		public TextView weekTextView;
	}
}
