/*
 * Shows contact groups, each row holding a group title and an always-visible inner ListView of
 * that group's members. getView builds a MainCommunicationTeacherExternListAdapter per row over
 * getGroupList(). A member click clears that member's count, refreshes the inner list and opens a
 * RongIM private chat with the member's id and name. The outer list and the inner member lists are
 * the objects the caller passed in, so the cleared count is written into the caller's data.
 */
package com.melveza.scm.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.melveza.master.R;
import com.melveza.scm.main.entity.GroupModel;

import io.rong.imkit.RongIM;

import java.util.List;

/**
 * 交流教师分组列表适配器
 */
public class MainCommunicationTeacherListAdapter extends BaseAdapter {

	// 界面渲染工具
	private LayoutInflater layoutInflater;
	private List<GroupModel> list;
	private GroupModel bean;
	private Context context;
	/**
	 * Last position from a tap on a row's line area; -1 until the first tap. Storing it does not
	 * redraw anything.
	 */
	private int pos = -1;

	public MainCommunicationTeacherListAdapter(Context context) {
		this.layoutInflater = LayoutInflater.from(context);
	}

	public MainCommunicationTeacherListAdapter(Context context, List<GroupModel> data) {
		this.layoutInflater = LayoutInflater.from(context);
		this.list = data;
		this.context = context;
	}

	public void setVisible(int pos) {
		this.pos = pos;
	}

	public void setData(List<GroupModel> data) {
		this.list = data;
		this.notifyDataSetChanged();
	}

	public void clearData() {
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
			view = layoutInflater.inflate(R.layout.course_item_layout, null);
			holder.titleTextView = (TextView)view.findViewById(R.id.title);
			holder.contentListView = (ListView)view.findViewById(R.id.listview);
			holder.extendLayout = (LinearLayout)view.findViewById(R.id.customer_extend_layout);
			holder.linearLayout = (LinearLayout)view.findViewById(R.id.line);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}
		bean = list.get(position);
		// Forced visible on every bind, so the member list stays expanded whatever pos holds.
		holder.extendLayout.setVisibility(View.VISIBLE);
		holder.titleTextView.setText(bean.getGroupName());
		holder.linearLayout.setOnClickListener(new AreaListener(position));
		MainCommunicationTeacherExternListAdapter adapter = new MainCommunicationTeacherExternListAdapter(context,bean.getGroupList());
		holder.contentListView.setAdapter(adapter);
		// The listener receives the outer position here because onItemClick only gets the inner
		// index.
		holder.contentListView.setOnItemClickListener(new listviewListener(position, adapter));

		return view;
	}

	private class ViewHolder {
		public LinearLayout linearLayout;
		public TextView titleTextView;
		public LinearLayout extendLayout;
		public ListView contentListView;
	}

	class listviewListener implements AdapterView.OnItemClickListener {
		private int pos;
		MainCommunicationTeacherExternListAdapter adapter;

		listviewListener() {
		}

		listviewListener(int pos) {
			this.pos = pos;
		}
		listviewListener(int pos, MainCommunicationTeacherExternListAdapter adapter) {
			this.pos = pos;
			this.adapter = adapter;
		}
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			// Two indices combine: pos picks the group and position picks the member; e.g. the
			// third member of group 1 is list.get(1).getGroupList().get(2). Clearing the count
			// before notifying lets the inner row redraw without it.
			list.get(pos).getGroupList().get(position).setCount("");
			adapter.notifyDataSetChanged();
				String userid = list.get(pos).getGroupList().get(position).getId();
				String userName = list.get(pos).getGroupList().get(position).getName();
				// The count is cleared before the chat starts, so it stays cleared even if
				// startPrivateChat throws and the exception is dropped.
				try {
						RongIM.getInstance().startPrivateChat(context, userid, userName);
				} catch (Exception e) {
				}
		}
	}

	class AreaListener implements View.OnClickListener {
		private int pos;

		AreaListener() {
		};

		AreaListener(int pos) {
			this.pos = pos;
		};

		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.line:
				setVisible(pos);
				break;
			}
		}
	}
}
