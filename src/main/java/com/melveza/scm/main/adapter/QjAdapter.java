/*
 * Lists a parent's leave requests, showing the student, date, leave type and review result.
 * getView maps the type and result code strings to Chinese labels and the result to a text color.
 * setData swaps the backing list and the caller must notify the adapter. Rows are recycled through
 * a ViewHolder kept as the view tag.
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
 * 家长的请假记录列表适配器：学生、日期、请假类型和审核结果
 */
public class QjAdapter extends BaseAdapter {

	// 界面渲染工具
	private LayoutInflater layoutInflater;
	private List<QjModel> list;
	/**
	 * Scratch reference for the row being bound; it holds nothing between calls.
	 */
	private QjModel bean;

	public QjAdapter(Context context, List<QjModel> data) {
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
			// Fresh rows inflate qj_item and cache all four TextViews in the holder at once.
			view = layoutInflater.inflate(R.layout.qj_item, null);
			holder.nameTextView = (TextView)view.findViewById(R.id.name);
			holder.dateTextView = (TextView)view.findViewById(R.id.date);
			holder.typeTextView = (TextView)view.findViewById(R.id.type);
			holder.stateTextView = (TextView)view.findViewById(R.id.state);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}
		bean = list.get(position);
		holder.nameTextView.setText(bean.getStudent());
		holder.dateTextView.setText(bean.getDate());
		// type "0" 病假，"1" 事假（与 SlideQjActivity 的选项一致）
		holder.typeTextView.setText(bean.getType().equals("0") ? "病假" : "事假");
		// result "0" 待审核，"1" 已通过，"2" 未通过
		if (bean.getResult().equals("1")) {
			holder.stateTextView.setText("已通过");
			// Approved is shown in grey (71,71,71), rejected in red and pending in orange
			// (255,136,0). Each branch sets the color, so recycled rows never keep a stale one.
			holder.stateTextView.setTextColor(Color.rgb(71, 71, 71));
		} else if (bean.getResult().equals("2")) {
			holder.stateTextView.setText("未通过");
			holder.stateTextView.setTextColor(Color.RED);
		} else {
			holder.stateTextView.setText("待审核");
			holder.stateTextView.setTextColor(Color.rgb(255, 136, 0));
		}
		return view;
	}

	private class ViewHolder {
		public TextView nameTextView;
		public TextView dateTextView;
		public TextView typeTextView;
		public TextView stateTextView;
	}
}
