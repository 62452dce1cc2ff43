/*
 * Shows the layout returned by setContentViewResId through ActivityBaseNew. Every widget, data,
 * progress and click hook is empty, so the screen has no behaviour.
 */
package com.melveza.master;

import android.view.View;

import com.melveza.framework.ActivityBaseNew;
import com.melveza.framework.Task;

public class SafeCarActivity extends ActivityBaseNew{
	
	@Override
	protected int setContentViewResId() {
		return R.layout.activity_safe_car;
	}

	@Override
	protected void findWigetAndListener() {
		
	}

	@Override
	protected void initData() {
		
	}

	@Override
	public void onProgressUpdate(Task<?, ?> task, Object[] result) {
		
	}
	
	@Override
	public void onClick(View v) {
	}
}
