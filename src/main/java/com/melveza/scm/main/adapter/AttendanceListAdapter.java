/*
 * Binds a list of per-class attendance records to six-column rows, one row per AttendanceModel.
 * The list is held by reference: setData only swaps it, while clearData empties the caller's own
 * list in place and redraws. Rows are recycled through a ViewHolder kept as the view tag, so each
 * view looks up its six TextViews once and later binds only set text.
 */
package com.melveza.scm.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.melveza.master.R;
import com.melveza.scm.main.entity.AttendanceModel;

import java.util.List;

/**
 * 考勤统计列表适配器
 */
public class AttendanceListAdapter extends BaseAdapter {

	// 界面渲染工具
	private LayoutInflater layoutInflater;
	private List<AttendanceModel> list;
	/**
	 * Scratch reference to the record bound most recently by getView; it carries no state from one
	 * call to the next.
	 */
	private AttendanceModel bean;

	public AttendanceListAdapter(Context context, List<AttendanceModel> data) {
		this.layoutInflater = LayoutInflater.from(context);
		this.list = data;
	}

	/**
	 * Leaves the list unset, so setData must supply it before the adapter is shown or cleared,
	 * since getCount and clearData read the list directly.
	 */
	public AttendanceListAdapter(Context context) {
		this.layoutInflater = LayoutInflater.from(context);
	}

	/**
	 * Replaces the list without notifying; the caller must call notifyDataSetChanged for the new
	 * data to appear.
	 */
	public void setData(List<AttendanceModel> data) {
		this.list = data;
	}
	
	public void clearData(){
		list.clear();
		this.notifyDataSetChanged();
	}

	public int getCount() {
		return list.size();
	}

	public Object getItem(int position) {
		return null;
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View view, ViewGroup arg2) {
		ViewHolder holder = null;
		if (view == null) {
			holder = new ViewHolder();
			view = layoutInflater.inflate(R.layout.more_customer_list_item1, null);
			holder.item1TextView = (TextView)view.findViewById(R.id.item1);
			holder.item2TextView = (TextView)view.findViewById(R.id.item2);
			holder.item3TextView = (TextView)view.findViewById(R.id.item3);
			holder.item4TextView  = (TextView)view.findViewById(R.id.item4);
			holder.item5TextView  = (TextView)view.findViewById(R.id.item5);
			holder.item6TextView  = (TextView)view.findViewById(R.id.item6);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}
		// Columns map in order: class name, attendance count, student count, accidental absences,
		// sick absences, leavings.
		bean = list.get(position);
		holder.item1TextView.setText(bean.getClassName());
		holder.item2TextView.setText(bean.getAttendanceCnt());
		holder.item3TextView.setText(bean.getStudentsCnt());
		holder.item4TextView.setText(bean.getAccidentAbsenceCnt());
		holder.item5TextView.setText(bean.getSickAbsenceCnt());
		holder.item6TextView.setText(bean.getLeavingCnt());
		return view;
	}

	private class ViewHolder {
		public TextView item1TextView;
		public TextView item2TextView;
		public TextView item3TextView;
		public TextView item4TextView;
		public TextView item5TextView;
		public TextView item6TextView;
	}
}
