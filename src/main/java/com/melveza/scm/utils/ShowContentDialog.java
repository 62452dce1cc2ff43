/*
 * Shows a modal dialog with an optional title and body text and two buttons that both just close
 * it. The constructors only store strings. The views are bound in onCreate, which runs when the
 * dialog is first shown, so text passed to the constructor is applied then.
 */
package com.melveza.scm.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.melveza.master.R;

public class ShowContentDialog extends Dialog implements View.OnClickListener {
	private Button confirmBtn;
	private Button cancleBtn;
	private Context context;
	private String id, title,contentString;
	private TextView titleTextView,content;

	/**
	 * Leaves title and content null, so the layout's own text stays in place.
	 */
	public ShowContentDialog(Context context) {
		super(context, R.style.category_dialog);
		this.context = context;
	}
	
	public ShowContentDialog(Activity context,String title,String content) {
		super(context, R.style.category_dialog);
		this.context = context;
		this.title=title;
		this.contentString=content;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.acontent_dialog);
		init();
	}

	private void init() {
		initModule();
		initData();
	}

	private void initModule() {
		titleTextView = (TextView) findViewById(R.id.title);
		confirmBtn = (Button) findViewById(R.id.confirm);
		cancleBtn = (Button) findViewById(R.id.cancle);
		content=(TextView) findViewById(R.id.content);
		
		cancleBtn.setOnClickListener(this);
		confirmBtn.setOnClickListener(this);
		
		// An empty or null title keeps whatever text the layout defines.
		if(!TextUtils.isEmpty(title)){
		 titleTextView.setText(title);
		}
		
		
		if(!TextUtils.isEmpty(contentString)){
			// Six leading spaces imitate a first-line paragraph indent.
			content.setText("      "+contentString);
		}
		
		
	}

	private void initData() {

	}

	@Override
	public void onClick(View v) {
		// Confirm and cancel behave the same: each closes the dialog without reporting which one
		// was pressed.
		if (v == confirmBtn) {
			dismiss();
		}
		if (v ==cancleBtn){
			dismiss();
		}
	}

}
