/*
 * Shows the class messages a teacher has posted, one row per ReceiveEducationModel with its date
 * and memo. setData swaps in a new backing list. getView binds by position and reuses row views
 * through a ViewHolder stored as the view tag.
 */
package com.melveza.scm.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.melveza.master.R;
import com.melveza.scm.main.entity.ReceiveEducationModel;

import java.util.List;

/**
 * 老师发布的课堂信息历史列表适配器：日期和内容
 */
public class EducationTeacherAdapter extends BaseAdapter {

	// 界面渲染工具
	private LayoutInflater layoutInflater;
	private List<ReceiveEducationModel> list;
	/**
	 * Scratch reference for the row being bound; it holds no state between getView calls.
	 */
	private ReceiveEducationModel bean;

	public EducationTeacherAdapter(Context context, List<ReceiveEducationModel> data) {
		this.layoutInflater = LayoutInflater.from(context);
		this.list = data;
	}

	/**
	 * Does not redraw; the caller calls notifyDataSetChanged.
	 */
	public void setData(List<ReceiveEducationModel> data) {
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
		// Inflation and the two findViewById lookups happen only for fresh rows; recycled rows
		// take their cached holder from the tag.
		if (view == null) {
			holder = new ViewHolder();
			view = layoutInflater.inflate(R.layout.ecucation_item, null);
			holder.dateTextView = (TextView)view.findViewById(R.id.date);
			holder.contentTextView = (TextView)view.findViewById(R.id.content);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}
		bean = list.get(position);
		// The date string is shown exactly as the model gives it, with no parsing or formatting.
		holder.dateTextView.setText(bean.getDate());
		// 行内只显示开头两行，点击后在对话框里看全文
		holder.contentTextView.setText(bean.getMemo());
		return view;
	}

	private class ViewHolder {
		public TextView dateTextView;
		public TextView contentTextView;
	}
}
