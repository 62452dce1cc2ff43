/*
 * Lists leave requests for review, showing the requester, class, date, leave type and result. A
 * request filed by a teacher is labeled with name, and one filed for a student with student. The
 * class line is hidden when the class name is empty. Rows are recycled through a ViewHolder, so
 * both visibility and color are reset on every bind.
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
import com.melveza.scm.main.entity.QjModel;

import java.util.List;

/**
 * 待审核的请假列表适配器：请假人、班级、日期、请假类型和审核结果
 */
public class QjTeacherAdapter extends BaseAdapter {

	// 界面渲染工具
	private LayoutInflater layoutInflater;
	private List<QjModel> list;
	/**
	 * Scratch slot for the row being bound; it holds no state between calls.
	 */
	private QjModel bean;

	public QjTeacherAdapter(Context context, List<QjModel> data) {
		this.layoutInflater = LayoutInflater.from(context);
		this.list = data;
	}

	/**
	 * Does not redraw; the caller calls notifyDataSetChanged.
	 */
	public void setData(List<QjModel> data) {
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
			// Fresh rows inflate qj_teacher_item and cache all five TextViews in the holder.
			view = layoutInflater.inflate(R.layout.qj_teacher_item, null);
			holder.nameTextView = (TextView)view.findViewById(R.id.name);
			holder.classTextView = (TextView)view.findViewById(R.id.cla);
			holder.dateTextView = (TextView)view.findViewById(R.id.date);
			holder.typeTextView = (TextView)view.findViewById(R.id.type);
			holder.stateTextView = (TextView)view.findViewById(R.id.state);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}
		bean = list.get(position);
		// 老师请假带 name，学生请假 name 为空、用 student（同 CheckActivity）
		if (bean.getName().equals("")) {
			holder.nameTextView.setText(bean.getStudent());
		} else {
			holder.nameTextView.setText(bean.getName());
		}
		if (bean.getClass_name().equals("")) {
			// An empty class name hides the class view. The other branch sets it visible again,
			// because a recycled row may have been hidden before.
			holder.classTextView.setVisibility(View.GONE);
		} else {
			holder.classTextView.setVisibility(View.VISIBLE);
			holder.classTextView.setText(bean.getClass_name());
		}
		holder.dateTextView.setText(bean.getDate());
		// Any type other than "0" shows the personal-leave label.
		holder.typeTextView.setText(bean.getType().equals("0") ? "病假" : "事假");
		// result "0" 待审核，"1" 已通过，"2" 未通过
		if (bean.getResult().equals("1")) {
			holder.stateTextView.setText("已通过");
			// Unlike QjAdapter, both decided results here are grey (71,71,71), and only the
			// pending case is red.
			holder.stateTextView.setTextColor(Color.rgb(71, 71, 71));
		} else if (bean.getResult().equals("2")) {
			holder.stateTextView.setText("未通过");
			holder.stateTextView.setTextColor(Color.rgb(71, 71, 71));
		} else {
			holder.stateTextView.setText("待审核");
			// Any result other than "1" or "2", including "0", counts as pending.
			holder.stateTextView.setTextColor(Color.RED);
		}
		return view;
	}

	private class ViewHolder {
		public TextView nameTextView;
		public TextView classTextView;
		public TextView dateTextView;
		public TextView typeTextView;
		public TextView stateTextView;
	}
}
