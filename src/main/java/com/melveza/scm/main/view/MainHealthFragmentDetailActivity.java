/*
 * Displays HTML passed in the "memo" intent extra in a WebView, with JavaScript and file access
 * turned off and a transparent background, and closes when the back button is pressed.
 */
package com.melveza.scm.main.view;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import com.melveza.framework.ActivityBase;
import com.melveza.master.R;

public class MainHealthFragmentDetailActivity extends ActivityBase {
   private   WebView content;
   private Button backButton;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_health_details_layout);
		findWigetAndListener();
		init();
	}

	
	private void findWigetAndListener() {
		backButton=(Button)findViewById(R.id.back);
		backButton.setOnClickListener(this);
		content=(WebView)findViewById(R.id.content);
	}
	/**
	 * 初始化数据
	 */
	private void init(){
		content.getSettings().setJavaScriptEnabled(false);
		content.getSettings().setAllowFileAccess(false);
		// 0 is fully transparent in ARGB, so the layout behind the page shows through.
		content.setBackgroundColor(0); // 设置背景色 
		String memo = getIntent().getStringExtra("memo");
		// With a null base URL the page has no origin of its own; the string is rendered as HTML
		// decoded as UTF-8.
		content.loadDataWithBaseURL(null, memo, "text/html", "utf-8", null);
	
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
		  finish();
        break;
		
		default:
			break;
		}
		
	}
   
}
