/*
 * Renders each comment as one line of coloured HTML text: the sender in orange, an optional reply
 * target, then a colon and the comment body in black. Every user-supplied string passes through
 * encode before it is wrapped in font tags. The built string is parsed with Html.fromHtml into the
 * single TextView of a recycled row.
 */
package com.melveza.scm.main.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.melveza.master.R;
import com.melveza.scm.ScmApplication;
import com.melveza.scm.main.entity.Comments;

import java.util.List;

/**
 * 评论列表适配器
 */
public class CommentsAdapter extends BaseAdapter {

	// 界面渲染工具
	private LayoutInflater layoutInflater;
	private List<Comments> list;
	private Comments bean;
	private String html;

	public CommentsAdapter(Context context, List<Comments> data) {
		this.layoutInflater = LayoutInflater.from(context);
		this.list = data;
	}

	public void setData(List<Comments> data) {
		this.list = data;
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

	public View getView(int position, View view, ViewGroup parent) {
		ViewHolder holder = null;
		if (view == null) {
			holder = new ViewHolder();
			view = layoutInflater.inflate(R.layout.course_item_layout1, null);
			holder.titleTextView = (TextView)view.findViewById(R.id.content1234);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}
		bean = list.get(position);
		StringBuffer builder  = new StringBuffer();
		builder.append("<font color= '#FF8800'>" + encode(bean.getSend_user_name()) + "</font>");
		// The reply part is added only when a receiver name is present (not null, empty or a
		// single space) and differs from the logged-in user's real name; e.g. sender A replying to
		// B shows "A回复B:text" to a third user C, but only "A:text" to B.
		if (bean.getReceive_user_name() != null && !bean.getReceive_user_name().equals(" ") && !bean.getReceive_user_name().equals("")){
			if (!ScmApplication.user.getReal_name().equals(bean.getReceive_user_name())) {
				builder.append("<font color= 'black'>" + "回复" + "</font>");
				builder.append("<font color= '#FF8800'>" + encode(bean.getReceive_user_name()) + "</font>");
			}
		}
		builder.append("<font color= 'black'>" + ":" + "</font>");
		builder.append("<font color= 'black'>" + encode(bean.getComment()) + "</font>");
		html = new String(builder);
		holder.titleTextView.setText(Html.fromHtml(html));
		return view;
	}

	/**
	 * Escapes HTML special characters so names and comment text cannot change the font markup
	 * around them; a null value becomes the literal text "null".
	 */
	private static String encode(String text) {
		return text == null ? "null" : TextUtils.htmlEncode(text);
	}

	private class ViewHolder {
		public TextView titleTextView;
		public ImageView imageView;
	}
}
