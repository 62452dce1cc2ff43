/*
 * Since the layout is set before findWigetAndListener, getViewById works there and in initData but
 * not in field initializers.
 */
package com.melveza.framework;

import android.os.Bundle;
import android.view.View;

/**
 * 模板界面基类：onCreate 中先设置 setContentViewResId() 的布局，再 findWigetAndListener()、initData()。
 */
public abstract class ActivityBaseNew extends ActivityBase
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(setContentViewResId());
		findWigetAndListener();
		initData();
	}

	protected abstract int setContentViewResId();		// 布局资源ID

	protected abstract void findWigetAndListener();		// 查找控件并设置监听

	protected abstract void initData();					// 初始化数据

	@SuppressWarnings("unchecked")
	protected <T extends View> T getViewById(int id)
	{
		// The cast is unchecked: asking for the wrong view type fails with ClassCastException
		// where the result is assigned, and a missing id gives null.
		return (T) findViewById(id);
	}

	public void onProgressUpdate(Task<?, ?> task, String... values)
	{
	}
}
