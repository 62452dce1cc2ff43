/*
 * Renders each Comments entry as one line of colored HTML: sender name, an optional reply marker
 * with the receiver name, then a colon and the text. getView builds the markup string row by row
 * and parses it with Html.fromHtml. Recycled rows reuse their TextView through a ViewHolder kept
 * in the view tag. The list is held by reference, so changes to it appear after the owner notifies
 * the adapter.
 */
package com.melveza.scm.main.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.melveza.master.R;
import com.melveza.scm.main.entity.Comments;

import java.util.List;

/**
 * 分享下的评论行适配器：“评论人[回复被回复人]:内容”
 */
public class DListAdapter extends BaseAdapter {

	// 界面渲染工具
	private LayoutInflater layoutInflater;
	private List<Comments> list;
	/**
	 * Scratch slot for the row being drawn in getView; it carries nothing from one call to the
	 * next.
	 */
	private Comments bean;

	public DListAdapter(Context context, List<Comments> data) {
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

	public View getView(int position, View view, ViewGroup parent) {
		ViewHolder holder = null;
		// A new row is inflated only when the ListView has no recycled view to offer; the holder
		// then caches the lookup so findViewById runs once per view.
		if (view == null) {
			holder = new ViewHolder();
			view = layoutInflater.inflate(R.layout.ex_comments_item, null);
			holder.commentTextView = (TextView)view.findViewById(R.id.comment);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}
		bean = list.get(position);
		StringBuffer builder = new StringBuffer();
		// 名字和内容先转义，用户输入的标记按文字显示
		builder.append("<font color= '#FF8800'>" + encode(bean.getSend_user_name()) + "</font>");
		// The receiver part is skipped when the name is null, empty or a single space; for
		// example, a receiver of " " renders as just "sender:text".
		if (!TextUtils.isEmpty(bean.getReceive_user_name()) && !bean.getReceive_user_name().equals(" ")) {
			builder.append("<font color= 'black'>" + "回复" + "</font>");
			builder.append("<font color= '#FF8800'>" + encode(bean.getReceive_user_name()) + "</font>");
		}
		builder.append("<font color= 'black'>" + ":" + encode(bean.getComment()) + "</font>");
		holder.commentTextView.setText(Html.fromHtml(builder.toString()));
		return view;
	}

	/**
	 * Null becomes an empty string, so a missing name or comment prints nothing rather than
	 * "null". htmlEncode turns characters such as < and & into entities, so Html.fromHtml shows
	 * them as text.
	 */
	private static String encode(String text) {
		return text == null ? "" : TextUtils.htmlEncode(text);
	}

	private class ViewHolder {
		public TextView commentTextView;
	}
}
