/*
 * Lists the members of a chat group, each with a name and an optional unread-message badge.
 * getView binds one ComunityModel per row and reuses views through a ViewHolder kept in the tag.
 * Because rows are recycled, the badge's visibility is set on every bind. The list is held by
 * reference, not copied.
 */
package com.melveza.scm.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.melveza.master.R;
import com.melveza.scm.main.entity.ComunityModel;

import java.util.List;

/**
 * 交流分组内成员列表适配器：名字和未读消息数
 */
public class MainCommunicationTeacherExternListAdapter extends BaseAdapter {

	// 界面渲染工具
	private LayoutInflater layoutInflater;
	private List<ComunityModel> list;
	/**
	 * Scratch slot for the row currently being bound; it holds nothing between calls.
	 */
	private ComunityModel bean;

	public MainCommunicationTeacherExternListAdapter(Context context, List<ComunityModel> data) {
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
		// Fresh rows are inflated and their two TextViews looked up once; recycled rows reuse the
		// cached holder.
		if (view == null) {
			holder = new ViewHolder();
			view = layoutInflater.inflate(R.layout.communication_extern_layout, null);
			holder.nameTextView = (TextView)view.findViewById(R.id.name);
			holder.countTextView = (TextView)view.findViewById(R.id.count);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}
		bean = list.get(position);
		holder.nameTextView.setText(bean.getName());
		// 未读数为空或 "0" 时不显示（打开聊天后计数被清空）
		if (TextUtils.isEmpty(bean.getCount()) || bean.getCount().equals("0")) {
			holder.countTextView.setVisibility(View.GONE);
		} else {
			// VISIBLE must be set again here, because a recycled row may have been hidden by an
			// earlier member with no unread messages. For example, a count of "3" shows the badge
			// with the text 3.
			holder.countTextView.setVisibility(View.VISIBLE);
			holder.countTextView.setText(bean.getCount());
		}
		return view;
	}

	private class ViewHolder {
		public TextView nameTextView;
		public TextView countTextView;
	}
}
