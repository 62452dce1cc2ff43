/*
 * A two-button dialog that shows a title and an indented message and reports the choice to the
 * caller's Handler. Confirm sends what=100 and cancel sends what=101, both carrying the id given
 * to the constructor, and each click closes the dialog. Views are looked up and filled in onCreate
 * through init.
 */
package com.melveza.scm.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.melveza.master.R;

public class MineAgreeDialog extends Dialog implements
		android.view.View.OnClickListener{
	private Context context;
	private TextView content,titleTextView;
	private Button confirmBtn, cancleBtn;
	private Handler handler;
	private String id;
	
	private String contentString, title;

	public MineAgreeDialog(Context context) {
		super(context, R.style.category_dialog);
		this.context = context;
	}

	/**
	 * Sets the handler and id that onClick needs; the Context-only constructor leaves handler
	 * null.
	 */
	public MineAgreeDialog(Activity context, String title,
			String content, String id, Handler handler) {
		super(context, R.style.category_dialog);
		this.context = context;
		this.title = title;
		this.contentString = content;
		this.handler = handler;
		this.id = id;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mineagree_dialog);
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
		content = (TextView) findViewById(R.id.content);
		cancleBtn.setOnClickListener(this);
		confirmBtn.setOnClickListener(this);

		// An empty or null title or content leaves the layout's own text in place; content gets
		// six leading spaces, so "Agree?" shows as "      Agree?".
		if (!TextUtils.isEmpty(title)) {
			titleTextView.setText(title);
		}
		if (!TextUtils.isEmpty(contentString)) {
			content.setText("      " + contentString);
		}
	}

	private void initData() {

	}

	@Override
	public void onClick(View v) {
		if (v == confirmBtn) {
			
			// obtainMessage takes a pooled Message already bound to this handler.
			Message msgMessage = handler.obtainMessage();
			msgMessage.what = 100;
			msgMessage.obj = id;
			handler.sendMessage(msgMessage);
			
			this.dismiss();

		}
		if (v == cancleBtn) {
			
			Message msgMessage = handler.obtainMessage();
			msgMessage.what = 101;
			msgMessage.obj = id;
			handler.sendMessage(msgMessage);
			
			this.dismiss();
		}
	}
}
