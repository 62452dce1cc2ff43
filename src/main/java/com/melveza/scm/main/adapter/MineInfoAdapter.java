/*
 * Shows the user's messages, each with a title, memo text and an unread marker driven by the
 * model's state string. setData swaps the backing list, leaving the redraw to the caller. getView
 * binds by position and reuses row views through a ViewHolder stored as the view tag, so the
 * marker's visibility is set on every bind.
 */
package com.melveza.scm.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.melveza.master.R;
import com.melveza.scm.main.entity.MineInfoMessageModel;

import java.util.List;

/**
 * 我的消息列表适配器：标题、内容摘要，未读（state 为 "0"）的标出
 */
public class MineInfoAdapter extends BaseAdapter {

	// 界面渲染工具
	private LayoutInflater layoutInflater;
	private List<MineInfoMessageModel> list;
	/**
	 * Scratch reference for the row being bound; it carries nothing between calls.
	 */
	private MineInfoMessageModel bean;

	public MineInfoAdapter(Context context, List<MineInfoMessageModel> data) {
		this.layoutInflater = LayoutInflater.from(context);
		this.list = data;
	}

	/**
	 * Does not redraw; the caller calls notifyDataSetChanged.
	 */
	public void setData(List<MineInfoMessageModel> data) {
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
		// A fresh row inflates the layout and caches all three TextViews at once.
		if (view == null) {
			holder = new ViewHolder();
			view = layoutInflater.inflate(R.layout.mineinfo_item, null);
			holder.titleTextView = (TextView)view.findViewById(R.id.title);
			holder.contentTextView = (TextView)view.findViewById(R.id.content);
			holder.stateTextView = (TextView)view.findViewById(R.id.state);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}
		bean = list.get(position);
		holder.titleTextView.setText(bean.getTitle());
		holder.contentTextView.setText(bean.getMemo());
		// "0" 为未读，SlideInfoActivity 点击时把它设为已读
		if (bean.getState().equals("0")) {
			holder.stateTextView.setVisibility(View.VISIBLE);
		} else {
			// Any state other than "0", such as "1", hides the marker. Both branches set
			// visibility, because a recycled row may still show the marker from an unread message.
			holder.stateTextView.setVisibility(View.GONE);
		}
		return view;
	}

	private class ViewHolder {
		public TextView titleTextView;
		public TextView contentTextView;
		public TextView stateTextView;
	}
}
