/*
 * Lists homework per class, showing the class name, a submitted or unsubmitted state, and an inner
 * ListView of that class's teachers. For each bound row getView builds a fresh
 * HomeWorkNewExternListAdapter over bean.getTeachers(). It attaches that adapter together with an
 * item listener that remembers the outer row position.
 */
package com.melveza.scm.main.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.melveza.master.R;
import com.melveza.scm.main.entity.HomeworkManageModel;

import java.util.List;

/**
 * 作业列表适配器
 */
public class HomeWorkNewListAdapter extends BaseAdapter {

	// 界面渲染工具
	private LayoutInflater layoutInflater;
	private List<HomeworkManageModel> list;
	private HomeworkManageModel bean;
	private Context context;
	/**
	 * Holds the last position passed to setVisible, starting at -1 for none.
	 */
	private int pos = -1;

	/**
	 * Sets neither list nor context; setData must supply the list before the adapter is shown.
	 */
	public HomeWorkNewListAdapter(Context context) {
		this.layoutInflater = LayoutInflater.from(context);
	}

	public HomeWorkNewListAdapter(Context context, List<HomeworkManageModel> data) {
		this.layoutInflater = LayoutInflater.from(context);
		this.list = data;
		this.context = context;
	}

	public void setVisible(int pos) {
		this.pos = pos;
	}

	/**
	 * Unlike clearData, which empties the current list in place, this swaps the reference and
	 * redraws at once.
	 */
	public void setData(List<HomeworkManageModel> data) {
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
			view = layoutInflater.inflate(R.layout.homework_item_layout, null);
			holder.className = (TextView)view.findViewById(R.id.item1);
			holder.state  = (TextView)view.findViewById(R.id.state);
			holder.contentListView = (ListView)view.findViewById(R.id.listview);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}
		bean = list.get(position);
		holder.className.setText(bean.getClassName());
		// Only the exact string "0" means not submitted, shown in red; any other value shows
		// submitted in dark grey (71, 71, 71). Both branches set text and colour, so a recycled
		// row never keeps the previous styling.
		if (bean.getState().equals("0")) {
			holder.state.setText("未提交");
			holder.state.setTextColor(Color.RED);
		}else {
			holder.state.setText("已提交");
			holder.state.setTextColor(Color.rgb(71, 71, 71));
		}

		// A new inner adapter is built on every bind, recycled or not, so the teacher list always
		// matches the current row.
		HomeWorkNewExternListAdapter adapter = new HomeWorkNewExternListAdapter(context,bean.getTeachers());
		holder.contentListView.setAdapter(adapter);
		holder.contentListView.setOnItemClickListener(new listviewListener(position, adapter));

		return view;
	}

	private class ViewHolder {
		public TextView className;
		public TextView state;
		public ListView contentListView;
	}

	/**
	 * Captures the outer row position and the inner adapter at bind time; the position argument of
	 * onItemClick indexes the inner list.
	 */
	class listviewListener implements AdapterView.OnItemClickListener {
		private int pos;
		HomeWorkNewExternListAdapter adapter;

		listviewListener() {
		}

		listviewListener(int pos) {
			this.pos = pos;
		}
		listviewListener(int pos, HomeWorkNewExternListAdapter adapter) {
			this.pos = pos;
			this.adapter = adapter;
		}
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		}
	}

	/**
	 * Maps a click on the view with id line to setVisible for the row it was built with; other ids
	 * are ignored.
	 */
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
