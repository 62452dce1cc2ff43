/*
 * Template fragment that inflates its layout in onCreateView and keeps the root so getViewById can
 * search it.
 */
package com.melveza.framework;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 模板 Fragment 基类：onCreateView 中加载 setContentViewResId() 的布局，再 findWigetAndListener()、initData()。
 */
public abstract class FragmentBaseNew extends FragmentBase
{
	private View m_contentView;		// 本页的根视图

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// attachToRoot is false because the view is returned for the fragment to attach;
		// m_contentView is set before the hooks run so getViewById works inside them.
		m_contentView = inflater.inflate(setContentViewResId(), container, false);
		findWigetAndListener();
		initData();
		return m_contentView;
	}

	protected abstract int setContentViewResId();		// 布局资源ID

	protected abstract void findWigetAndListener();		// 查找控件并设置监听

	protected abstract void initData();					// 初始化数据

	@SuppressWarnings("unchecked")
	protected <T extends View> T getViewById(int id)
	{
		return (T) m_contentView.findViewById(id);
	}
}
