/*
 * Backs a grid of class names shown as radio buttons, keeping each item's checked state in the
 * caller's ClassInfoModel objects rather than in the views. getView copies the name and checked
 * flag into recycled rows. The radio methods change flags and call notifyDataSetChanged so visible
 * rows redraw, and getOnlyCheckedResult reads the state back.
 */
package com.melveza.scm.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;

import com.melveza.master.R;
import com.melveza.scm.main.entity.ClassInfoModel;

import java.util.List;

public class SelectMixModeAdapter extends BaseAdapter {

	   private List<ClassInfoModel> list; 
	    private LayoutInflater layoutInflater;  
	      
	    public SelectMixModeAdapter(Context context, List<ClassInfoModel> list) {  
	    	layoutInflater = LayoutInflater.from(context);
	        // The list is kept by reference, so flag changes are seen by the caller, and the list
	        // must be non-null.
	        this.list = list;  
	    }  
	        
	    @Override  
	    public int getCount() {  
	        return list.size();  
	    }  
	  
	    @Override  
	    public Object getItem(int position) {  
	        return list.get(position);  
	    }  
	  
	    @Override  
	    public long getItemId(int position) {  
	        return position;  
	    }  
	      
	    @Override  
	    public View getView(int position, View convertView, ViewGroup parent) {  
	        View v = null;  
	        ClassInfoModel data = list.get(position);  
	        // A null element yields a null view for that position.
	        if (data != null) {  
	            ViewHolder holder = null;  
	            if (convertView == null) {  
	                // A new row is inflated only when no recycled view is offered; its ViewHolder
	                // is cached in the tag so later calls skip findViewById.
	                convertView = layoutInflater.inflate(R.layout.department_gridview_item, null);  
	                holder = new ViewHolder();  
	                holder.depName = (RadioButton) convertView.findViewById(R.id.depart_name);
	                convertView.setTag(holder);  
	            } else {  
	                holder = (ViewHolder) convertView.getTag();  
	            }  
	            bindData(data, holder); 
	            v = convertView;  
	        }  
	        return v;  
	    }  
	  
	    private void bindData(ClassInfoModel choice, ViewHolder holder) {      
	        // 设置数据   
	        holder.depName.setText(choice.getClass_name());  
	        holder.depName.setChecked(choice.isCheck());
	    }  
	      
	    private class ViewHolder {  
	    	public RadioButton depName;
	    }  
	      
	    public void radioChecked(int position)
	    {
	    	
	        // Toggles one item without touching the others, so several can be checked at once.
	        list.get(position).setCheck(!list.get(position).isCheck());  
	        notifyDataSetChanged();
	    }
	    
	    public void radioOnlyChecked(int position) {
	        for (int i = 0; i < list.size(); ++i) {  
	        	// Only the item at position ends up checked; a position outside the range clears
	        	// every item.
	        	list.get(i).setCheck((i == position));  
	        }  
	        notifyDataSetChanged();  
	    }
	    
	    public void radioOnlyCheckedDefault(int position) {
	        // Checks this item but leaves the others as they are.
	        list.get(position).setCheck(true);  
	        notifyDataSetChanged();  
	    }
	    
	    public ClassInfoModel getOnlyCheckedResult() {
	        // Returns the first checked item in list order, or null if none is checked.
	        for (ClassInfoModel choice : list) {  
	        	if(choice.isCheck())
	        		return choice;  
	        }  
	        return null;  
	    } 
}
