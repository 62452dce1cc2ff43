/*
 * A dialog with an editable text field prefilled from the constructor. Confirm sends the field's
 * text to the caller's Handler as what=17 and closes; cancel only closes. onCreate inflates the
 * layout, then initModule wires the views and initData sets the starting text.
 */
package com.melveza.scm.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.melveza.master.R;

public class MineEditDialog extends Dialog implements
		android.view.View.OnClickListener{
	private Context context;
	private EditText content;
	private TextView titleTextView;
	private Button confirmBtn, cancleBtn;
	private Handler handler;
	private String contentString, title;

	public MineEditDialog(Context context) {
		super(context, R.style.category_dialog);
		this.context = context;
	}

	/**
	 * The only constructor that sets the handler used by confirm.
	 */
	public MineEditDialog(Activity context, String title,
			String content, Handler handler) {
		super(context, R.style.category_dialog);
		this.context = context;
		this.title = title;
		this.contentString = content;
		this.handler = handler;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mine_edit_dialog);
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
		content = (EditText) findViewById(R.id.content);
		cancleBtn.setOnClickListener(this);
		confirmBtn.setOnClickListener(this);

		if (!TextUtils.isEmpty(title)) {
			titleTextView.setText(title);
		}
		if (!TextUtils.isEmpty(contentString)) {
			content.setText("      " + contentString);
		}
	}

	/**
	 * Runs after initModule, so the plain contentString replaces the six-space indented text set
	 * there.
	 */
	private void initData() {
		content.setText(contentString);
	}

	@Override
	public void onClick(View v) {
		if (v == confirmBtn) {
			// Only an empty field is skipped: text made of spaces still has length above zero and
			// is sent. The dialog closes either way.
			if (!TextUtils.isEmpty(content.getText().toString())) {
				handler.sendMessage(handler.obtainMessage(17, content.getText()
						.toString()));
			}
			this.dismiss();

		}
		if (v == cancleBtn) {
			this.dismiss();
		}
	}
}
