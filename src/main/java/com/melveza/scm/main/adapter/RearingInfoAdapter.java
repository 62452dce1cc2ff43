/*
 * Lists parenting articles, each showing a date and a title. Tapping a title opens NewsActivity
 * with that article's id. setData swaps the backing list and the caller must notify the adapter.
 * getView rebinds text and click listener by position, with views recycled through a ViewHolder
 * kept in the view tag.
 */
package com.melveza.scm.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.melveza.master.R;
import com.melveza.scm.main.entity.KnowInfoMessageModel;
import com.melveza.scm.main.view.NewsActivity;

import java.util.List;

/**
 * 育儿知识文章列表适配器：日期和标题，点击一行打开文章（NewsActivity）
 */
public class RearingInfoAdapter extends BaseAdapter {

	// 界面渲染工具
	private LayoutInflater layoutInflater;
	private List<KnowInfoMessageModel> list;
	/**
	 * Scratch slot for the row being bound; the click listener captures its id at bind time
	 * instead of reading this field later.
	 */
	private KnowInfoMessageModel bean;
	/**
	 * The context is kept to start NewsActivity from a click; a non-activity context would need
	 * FLAG_ACTIVITY_NEW_TASK to start it.
	 */
	private Context context;

	public RearingInfoAdapter(Context context, List<KnowInfoMessageModel> data) {
		this.layoutInflater = LayoutInflater.from(context);
		this.list = data;
		this.context = context;
	}

	/**
	 * Does not redraw; the caller calls notifyDataSetChanged.
	 */
	public void setData(List<KnowInfoMessageModel> data) {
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
			// Fresh rows inflate the layout and cache both TextViews in the holder.
			view = layoutInflater.inflate(R.layout.rearinginfolayout, null);
			holder.dateTextView = (TextView)view.findViewById(R.id.date);
			holder.titleTextView = (TextView)view.findViewById(R.id.title);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}
		bean = list.get(position);
		holder.dateTextView.setText(bean.getDate());
		holder.titleTextView.setText(bean.getTitle());
		// 监听器每次按本行重建，复用的行不会打开上一篇文章
		holder.titleTextView.setOnClickListener(new AreaListener(bean.getId()));
		return view;
	}

	private class ViewHolder {
		public TextView dateTextView;
		public TextView titleTextView;
	}

	/**
	 * Opens the article; NewsActivity loads it by id (catalog 3).
	 */
	class AreaListener implements View.OnClickListener {
		/**
		 * Fixed when the listener is created, so each listener keeps the id of the row it was
		 * bound to.
		 */
		private String id;

		AreaListener(String id) {
			this.id = id;
		}

		public void onClick(View v) {
			Intent intent = new Intent(context, NewsActivity.class);
			// The id is passed under the extra key "id".
			intent.putExtra("id", id);
			context.startActivity(intent);
		}
	}
}
