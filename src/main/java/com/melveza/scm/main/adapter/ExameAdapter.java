/*
 * Lists exam results as "subject:rank" lines, one per ExaminModel, through a recycled
 * single-TextView row.
 */
package com.melveza.scm.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.melveza.master.R;
import com.melveza.scm.main.entity.ExaminModel;

import java.util.List;

/**
 * 考试列表适配器
 */
public class ExameAdapter extends BaseAdapter {

	// 界面渲染工具
	private LayoutInflater layoutInflater;
	private List<ExaminModel> list;
	private ExaminModel bean;

	public ExameAdapter(Context context, List<ExaminModel> data) {
		this.layoutInflater = LayoutInflater.from(context);
		this.list = data;
	}

	public ExameAdapter(Context context) {
		this.layoutInflater = LayoutInflater.from(context);
	}

	public void setData(List<ExaminModel> data) {
		this.list = data;
	}
	
	public void clearData(){
		list.clear();
		this.notifyDataSetChanged();
	}

	/**
	 * Reports one fewer row than the list holds, so the final element is never shown: with 5
	 * exams, only rows 0 to 3 appear.
	 */
	public int getCount() {
		return list.size() - 1;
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
			view = layoutInflater.inflate(R.layout.main_examine_item, null);
			holder.titleTextView = (TextView)view.findViewById(R.id.subject_1);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}
		bean = list.get(position);
		if (position != (list.size()-1)) {
			// E.g. subject Math with rank 3 is shown as "Math:3".
			holder.titleTextView.setText(bean.getSubject() + ":" + bean.getRank());
		}
		return view;
	}

	private class ViewHolder {
		public TextView titleTextView;
	}
}
