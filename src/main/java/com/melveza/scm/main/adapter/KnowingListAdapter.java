/*
 * Shows the catalog of parenting-knowledge entries, one title per row, taken from
 * ReceiveRearingModel. setData swaps the backing list and leaves the redraw to the caller. getView
 * reuses row views through a ViewHolder stored in the tag, and ids are simply positions.
 */
package com.melveza.scm.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.melveza.master.R;
import com.melveza.scm.main.entity.ReceiveRearingModel;

import java.util.List;

/**
 * 育儿知识目录列表适配器
 */
public class KnowingListAdapter extends BaseAdapter {

	// 界面渲染工具
	private LayoutInflater layoutInflater;
	private List<ReceiveRearingModel> list;

	public KnowingListAdapter(Context context, List<ReceiveRearingModel> data) {
		this.layoutInflater = LayoutInflater.from(context);
		this.list = data;
	}

	/**
	 * Does not redraw; the caller calls notifyDataSetChanged.
	 */
	public void setData(List<ReceiveRearingModel> data) {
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
		// A new row is inflated only when there is no recycled view to reuse.
		if (view == null) {
			holder = new ViewHolder();
			view = layoutInflater.inflate(R.layout.rearing_item_layout, null);
			holder.titleTextView = (TextView)view.findViewById(R.id.title);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}
		// Only the title is shown; all other fields of the model are ignored at this level.
		holder.titleTextView.setText(list.get(position).getTitle());
		return view;
	}

	private class ViewHolder {
		public TextView titleTextView;
	}
}
