/*
 * Binds a list of Attendances records to the rows of a list widget, one row per record, and reuses
 * inflated rows through a holder kept in each row's tag. The list comes from the constructor or
 * from setData, and getCount and getView read it directly, so it must be set before the widget
 * asks for rows. For each row getView writes the name, uses each time's state string to choose
 * which of two blocks shows the sign-in and sign-out times or shows the missing mark instead, and
 * toggles a pair of icons for each of three absence flags.
 */
package com.melveza.scm.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melveza.master.R;
import com.melveza.scm.main.entity.Attendances;

import java.util.List;

public class TAttendanceListAdapter extends BaseAdapter {
	private List<Attendances> list;
	private LayoutInflater layoutInflater;
	/**
	 * Holds the record of the row bound last; getView overwrites it on every call, so it only
	 * means something during one getView call.
	 */
	private Attendances bean;
	public TAttendanceListAdapter(Context context, List<Attendances> list){
		this.layoutInflater = LayoutInflater.from(context);
		this.list = list;
	}
	/**
	 * Leaves the list null, so setData has to run before the widget calls getCount.
	 */
	public TAttendanceListAdapter(Context context){
		this.layoutInflater = LayoutInflater.from(context);
	}
	/**
	 * Only swaps the reference and does not call notifyDataSetChanged, so the caller must notify
	 * for the rows to redraw.
	 */
	public void setData(List<Attendances> list){
		this.list = list;
	}
	
	/**
	 * Empties the very list object that was handed in, because the field keeps the caller's
	 * reference, so the caller's list is cleared too.
	 */
	public void clearData(){
		this.list.clear();
		notifyDataSetChanged();
	}
	
	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns null for every position; rows read their data straight from the list inside
		// getView.
		return null;
	}

	@Override
	public long getItemId(int position) {
		// The row id is just its position, so ids move when the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// Inflates and looks up the views only when no row is there to recycle, then keeps them in
		// the tag so later calls skip findViewById.
		if(convertView == null){
			holder = new ViewHolder();
			convertView = layoutInflater.inflate(R.layout.more_customer_list_item, null);
			holder.item1TextView = (TextView)convertView.findViewById(R.id.item1);
			holder.item2TextView = (TextView)convertView.findViewById(R.id.item2);
			holder.zs2 = (LinearLayout) convertView.findViewById(R.id.zs2);
			holder.sitem2 = (TextView) convertView.findViewById(R.id.sitem2);
			holder.cd2 = (LinearLayout) convertView.findViewById(R.id.cd2);
			holder.item21 = (TextView) convertView.findViewById(R.id.item21);
			holder.sitem21 = (TextView) convertView.findViewById(R.id.sitem21);
			holder.w2 = (ImageView) convertView.findViewById(R.id.w2);
			
			holder.item3TextView = (TextView)convertView.findViewById(R.id.item3);
			holder.zs3 = (LinearLayout) convertView.findViewById(R.id.zs3);
			holder.sitem3 = (TextView) convertView.findViewById(R.id.sitem3);
			holder.cd3 = (LinearLayout) convertView.findViewById(R.id.cd3);
			holder.item31 = (TextView) convertView.findViewById(R.id.item31);
			holder.sitem31 = (TextView) convertView.findViewById(R.id.sitem31);
			holder.w3 = (ImageView) convertView.findViewById(R.id.w3);
			
			holder.item4 = (ImageView) convertView.findViewById(R.id.item4);
			holder.item41 = (ImageView) convertView.findViewById(R.id.item41);
			
			holder.item5 = (ImageView) convertView.findViewById(R.id.item5);
			holder.item51 = (ImageView) convertView.findViewById(R.id.item51);
			
			holder.item6 = (ImageView) convertView.findViewById(R.id.item6);
			holder.item61 = (ImageView) convertView.findViewById(R.id.item61);
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder)convertView.getTag();
		}
	
		// Every getter used below must return a non-null string, since equals is called on each
		// result.
		bean = list.get(position);
		holder.item1TextView.setText(bean.getName());
		// sign-in: shown in the block for state "0" or "1", or the missing mark when there is no time
		if(!bean.getSignInTime().equals(""))
		{
			// A time with a state other than "0" or "1" changes no visibility, so the row keeps
			// whatever its recycled view showed. For example, time "08:05" with state "1" hides
			// zs2 and w2, shows cd2 and puts "08:05" in item21.
			if(bean.getSignInState().equals("0"))
			{
				holder.zs2.setVisibility(View.VISIBLE);
				holder.cd2.setVisibility(View.GONE);
				holder.w2.setVisibility(View.GONE);
				holder.item2TextView.setText(bean.getSignInTime());
			}else if(bean.getSignInState().equals("1"))
			{
				holder.zs2.setVisibility(View.GONE);
				holder.cd2.setVisibility(View.VISIBLE);
				holder.w2.setVisibility(View.GONE);
				holder.item21.setText(bean.getSignInTime());
			}
		}else{
			holder.zs2.setVisibility(View.GONE);
			holder.cd2.setVisibility(View.GONE);
			holder.w2.setVisibility(View.VISIBLE);
		}
		
		// sign-out: same layout as sign-in
		if(!bean.getSignOutTime().equals(""))
		{
			if(bean.getSignOutState().equals("0"))
			{
				holder.zs3.setVisibility(View.VISIBLE);
				holder.cd3.setVisibility(View.GONE);
				holder.w3.setVisibility(View.GONE);
				holder.item3TextView.setText(bean.getSignOutTime());
			}else if(bean.getSignOutState().equals("1"))
			{
				holder.zs3.setVisibility(View.GONE);
				holder.cd3.setVisibility(View.VISIBLE);
				holder.w3.setVisibility(View.GONE);
				holder.item31.setText(bean.getSignOutTime());
			}
		}
		else
		{
			holder.zs3.setVisibility(View.GONE);
			holder.cd3.setVisibility(View.GONE);
			holder.w3.setVisibility(View.VISIBLE);
		}
		
		// absence flags: "1" shows the marked icon, empty shows the unmarked one
		if(bean.getAccidentAbsence().equals(""))
		{
			// Any value other than "" or "1" leaves both icons as the recycled row had them; the
			// sick and official pairs below follow the same rule.
			holder.item4.setVisibility(View.GONE);
			holder.item41.setVisibility(View.VISIBLE);
		}
		else if(bean.getAccidentAbsence().equals("1"))
		{
			holder.item4.setVisibility(View.VISIBLE);
			holder.item41.setVisibility(View.GONE);
		}
		
		if(bean.getSickAbsence().equals(""))
		{
			holder.item5.setVisibility(View.GONE);
			holder.item51.setVisibility(View.VISIBLE);
		}
		else if(bean.getSickAbsence().equals("1"))
		{
			holder.item5.setVisibility(View.VISIBLE);
			holder.item51.setVisibility(View.GONE);
		}
		
		if(bean.getOfficialAbsence().equals(""))
		{
			holder.item6.setVisibility(View.GONE);
			holder.item61.setVisibility(View.VISIBLE);
		}
		else if(bean.getOfficialAbsence().equals("1"))
		{
			holder.item6.setVisibility(View.VISIBLE);
			holder.item61.setVisibility(View.GONE);
		}
		return convertView;
	}
	
	
	/**
	 * Keeps every view that one inflated row needs, found once when the row is inflated and stored
	 * as the row's tag.
	 */
	private class ViewHolder{
		public TextView item1TextView;
		public TextView item2TextView;
		public TextView sitem2;
		public LinearLayout zs2;
		public TextView sitem21;
		public TextView item21;
		public LinearLayout cd2;
		public ImageView w2;
		
		public TextView item3TextView;
		public TextView sitem3;
		public LinearLayout zs3;
		public TextView sitem31;
		public TextView item31;
		public LinearLayout cd3;
		public ImageView w3;
		
		public ImageView item4;
		public ImageView item41;
		public ImageView item5;
		public ImageView item51;
		public ImageView item6;
		public ImageView item61;
	}


}
