/*
 * Lists one day's lessons in the right pane of the timetable, one CurriculumsModel per row showing
 * its section and subject. Row views are recycled through a ViewHolder stored as the view tag, and
 * ids are simply positions.
 */
package com.melveza.scm.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.melveza.master.R;
import com.melveza.scm.main.entity.CurriculumsModel;

import java.util.List;

/**
 * 课程表右侧一天的课程列表适配器：节次和科目
 */
public class MainCourseExternListAdapter extends BaseAdapter {

	// 界面渲染工具
	private LayoutInflater layoutInflater;
	private List<CurriculumsModel> list;
	/**
	 * Scratch reference for the row being bound; it carries no state across getView calls.
	 */
	private CurriculumsModel bean;

	public MainCourseExternListAdapter(Context context, List<CurriculumsModel> data) {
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
		if (view == null) {
			holder = new ViewHolder();
			view = layoutInflater.inflate(R.layout.course_item_extern_layout, null);
			// The layout ids item1 and item2 hold the section and the subject respectively.
			holder.sectionTextView = (TextView)view.findViewById(R.id.item1);
			holder.subjectTextView = (TextView)view.findViewById(R.id.item2);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}
		bean = list.get(position);
		// Section and subject are shown as the model's raw strings, with no lookup or formatting.
		holder.sectionTextView.setText(bean.getSection());
		holder.subjectTextView.setText(bean.getSubject());
		return view;
	}

	private class ViewHolder {
		public TextView sectionTextView;
		public TextView subjectTextView;
	}
}
