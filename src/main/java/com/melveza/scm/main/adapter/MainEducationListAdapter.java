/*
 * Shows a feed of posts, each with the poster's avatar, name, date, memo text and up to three
 * image thumbnails. getView loads each thumbnail from the image's small path and collects the big
 * paths into one list. Every visible thumbnail gets an AreaListener that opens
 * GalleryLoadingActivity with that whole list. When a Handler was supplied, the first row also
 * shows an edit button whose click posts the memo to that handler. Views are recycled through a
 * ViewHolder, so every bind resets the visibility and listeners it relies on.
 */
package com.melveza.scm.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.melveza.framework.photo.GalleryLoadingActivity;
import com.melveza.master.R;
import com.melveza.scm.main.entity.ReceiveEducationModel;
import com.melveza.scm.utils.AppTools;

import java.util.ArrayList;
import java.util.List;

/**
 * 教育风采列表适配器
 */
public class MainEducationListAdapter extends BaseAdapter {

	// 界面渲染工具
	private LayoutInflater layoutInflater;
	private List<ReceiveEducationModel> list;
	private ReceiveEducationModel bean;
	private Context context;
	/**
	 * Receiver of edit requests; only the three-argument constructor sets it, and a null handler
	 * keeps the edit button hidden.
	 */
	private Handler mHandler;

	public MainEducationListAdapter(Context context, List<ReceiveEducationModel> data) {
		this.layoutInflater = LayoutInflater.from(context);
		this.list = data;
		this.context = context;
	}

	public MainEducationListAdapter(Context context, List<ReceiveEducationModel> data, Handler mHandler) {
		this.layoutInflater = LayoutInflater.from(context);
		this.list = data;
		this.context = context;
		this.mHandler = mHandler;
	}

	/**
	 * Leaves list, context and handler unset; setData must provide the list before the adapter is
	 * shown.
	 */
	public MainEducationListAdapter(Context context) {
		this.layoutInflater = LayoutInflater.from(context);
	}

	/**
	 * Swaps the reference without notifying; callers must redraw themselves.
	 */
	public void setData(List<ReceiveEducationModel> data) {
		this.list = data;
	}
	
	public void clearData(){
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
			view = layoutInflater.inflate(R.layout.main_education_item, null);
			holder.name = (TextView)view.findViewById(R.id.name);
			holder.time = (TextView)view.findViewById(R.id.time);
			holder.avadar = (ImageView)view.findViewById(R.id.share_avater);
			holder.shareContent = (TextView)view.findViewById(R.id.share_content);
			holder.imageView1 = (ImageView)view.findViewById(R.id.imageView1);
			holder.imageView2 = (ImageView)view.findViewById(R.id.imageView2);
			holder.imageView3 = (ImageView)view.findViewById(R.id.imageView3);
			holder.shareDelete = (ImageView)view.findViewById(R.id.delete);
			holder.edit = (ImageView)view.findViewById(R.id.edit);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}
		bean = list.get(position);
		holder.name.setText(bean.getTeacherName());
		holder.time.setText(bean.getDate());
		holder.shareContent.setText(bean.getMemo());
		// 头像加载
		AppTools.setImageViewAvatar(holder.avadar,bean.getTeacherLogo(),"0");
		holder.shareDelete.setVisibility(View.GONE);
		// Only the first row offers edit, and only with a handler to send it to; its listener carries
		// the memo text in the url slot. Other rows hide the button explicitly so a recycled first row
		// does not keep it.
		if (position == 0 && mHandler != null) {
			holder.edit.setVisibility(View.VISIBLE);
			holder.edit.setOnClickListener(new AreaListener(position, bean.getMemo()));
		}else {
			holder.edit.setVisibility(View.GONE);
		}

		/**
		 * 加载图片
		 */
		// 复用的视图可能已隐藏图片，先恢复可见
		holder.imageView1.setVisibility(View.VISIBLE);
		holder.imageView2.setVisibility(View.VISIBLE);
		holder.imageView3.setVisibility(View.VISIBLE);
		// Built fresh on each bind and handed to every thumbnail listener of that row, so all
		// thumbnails of one post share the same list of big-image paths, in image order.
		List<String> listPath = new ArrayList<String>();
		// The image count decides how many thumbnails stay visible: e.g. two images fill
		// imageView1 and imageView2, hide imageView3, and give both listeners a two-entry path
		// list. Zero images, or more than three, fall to default and hide all three, so a post
		// with four images shows no thumbnails.
		switch (bean.getImages().size()) {
		case 1:
			listPath.add(bean.getImages().get(0).getBigImage());
			AppTools.setImageViewAvatar(holder.imageView1,bean.getImages().get(0).getImage(),"1");
			holder.imageView2.setVisibility(View.GONE);
			holder.imageView3.setVisibility(View.GONE);
			holder.imageView1.setOnClickListener(new AreaListener(position, bean.getImages().get(0).getBigImage(), listPath));
			break;
		case 2:
			listPath.add(bean.getImages().get(0).getBigImage());
			listPath.add(bean.getImages().get(1).getBigImage());
			AppTools.setImageViewAvatar(holder.imageView1,bean.getImages().get(0).getImage(),"1");
			AppTools.setImageViewAvatar(holder.imageView2,bean.getImages().get(1).getImage(),"1");
			holder.imageView1.setOnClickListener(new AreaListener(position, bean.getImages().get(0).getBigImage(), listPath));
			holder.imageView2.setOnClickListener(new AreaListener(position, bean.getImages().get(1).getBigImage(), listPath));
			holder.imageView3.setVisibility(View.GONE);
			break;
		case 3:
			listPath.add(bean.getImages().get(0).getBigImage());
			listPath.add(bean.getImages().get(1).getBigImage());
			listPath.add(bean.getImages().get(2).getBigImage());
			AppTools.setImageViewAvatar(holder.imageView1,bean.getImages().get(0).getImage(),"1");
			AppTools.setImageViewAvatar(holder.imageView2,bean.getImages().get(1).getImage(),"1");
			AppTools.setImageViewAvatar(holder.imageView3,bean.getImages().get(2).getImage(),"1");
			holder.imageView1.setOnClickListener(new AreaListener(position, bean.getImages().get(0).getBigImage(), listPath));
			holder.imageView2.setOnClickListener(new AreaListener(position, bean.getImages().get(1).getBigImage(), listPath));
			holder.imageView3.setOnClickListener(new AreaListener(position, bean.getImages().get(2).getBigImage(), listPath));
			break;
		default:
			holder.imageView1.setVisibility(View.GONE);
			holder.imageView2.setVisibility(View.GONE);
			holder.imageView3.setVisibility(View.GONE);
			break;
		}
		return view;
	}

	/**
	 * Caches the row's nine child views once per inflated view, stored as its tag.
	 */
	private class ViewHolder {
		public TextView name;
		public TextView time;
		public ImageView avadar;
		public TextView shareContent;
		public ImageView imageView1;
		public ImageView imageView2;
		public ImageView imageView3;
		public ImageView shareDelete;
		public ImageView edit;
	}

	/**
	 * One listener class serves both actions: image clicks use pathList, while the edit click uses
	 * url, which for edit holds the memo rather than an address.
	 */
	class AreaListener implements View.OnClickListener{
		private int pos;
		private String url;
		private List<String> pathList;
		AreaListener(){};
		AreaListener(int pos, String url){
			this.pos = pos;
			this.url = url;
		};
		AreaListener(int pos, String url, List<String> pathList){
			this.pos = pos;
			this.url = url;
			this.pathList = pathList;
		};
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.imageView1:
				Intent intent1 = new Intent(context, GalleryLoadingActivity.class);
				// Image listeners are only built with the ArrayList created in getView, so the
				// cast succeeds; the gallery receives the list under the key pathList.
				intent1.putStringArrayListExtra("pathList",(ArrayList<String>) pathList);
				context.startActivity(intent1);
				break;
			case R.id.imageView2:
				Intent intent2 = new Intent(context, GalleryLoadingActivity.class);
				intent2.putStringArrayListExtra("pathList",(ArrayList<String>) pathList);
				context.startActivity(intent2);
				break;
			case R.id.imageView3:
				Intent intent3 = new Intent(context, GalleryLoadingActivity.class);
				intent3.putStringArrayListExtra("pathList",(ArrayList<String>) pathList);
				context.startActivity(intent3);
				break;
			case R.id.edit:
				// Sends the memo as the message object with what code 17; mHandler is non-null
				// here because the edit listener is only attached when a handler was set.
				mHandler.sendMessage(mHandler.obtainMessage(17, url));
				break;
			}
		}

	}
}
