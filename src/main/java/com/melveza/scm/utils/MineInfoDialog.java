/*
 * A read-only dialog that shows a title and an indented message; both buttons only close it, and
 * no result goes back to the caller. Views are looked up and filled when onCreate runs.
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

public class MineInfoDialog extends Dialog implements
		android.view.View.OnClickListener{
	private Context context;
	private TextView content,titleTextView;
	private Button confirmBtn, cancleBtn;
	private String contentString, title;

	public MineInfoDialog(Context context) {
		super(context, R.style.category_dialog);
		this.context = context;
	}

	/**
	 * Only this constructor sets title and content; the Context-only one shows the layout's
	 * defaults.
	 */
	public MineInfoDialog(Activity context, String title,
			String content) {
		super(context, R.style.category_dialog);
		this.context = context;
		this.title = title;
		this.contentString = content;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mineinfo_dialog);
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

		// A null or empty title or content keeps the layout's text; content is shown after six
		// spaces, so "Saved" becomes "      Saved".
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
			this.dismiss();

		}
		if (v == cancleBtn) {
			this.dismiss();
		}
	}
}
