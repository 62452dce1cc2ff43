/*
 * A single-choice dialog over a grid of classes. The adapter marks the first class checked on
 * creation, and a tapped cell becomes the only checked one. Confirm sends the checked
 * ClassInfoModel to the caller's Handler before closing; cancel closes without sending anything.
 */
package com.melveza.scm.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import com.melveza.framework.network.ScmConstants;
import com.melveza.master.R;
import com.melveza.scm.main.entity.ClassInfoModel;

import java.util.List;

public class SelectMixModeDialog extends Dialog implements
		android.widget.AdapterView.OnItemClickListener,
		android.view.View.OnClickListener {
	private SelectMixModeAdapter adapter;
	private Context context;
	private GridView gridView;
	private Button confirmBtn, cancleBtn;
	private List<ClassInfoModel> choices;
	private String title;
	private Handler handler;
	private TextView titleTextView;

	public SelectMixModeDialog(Context context) {
		super(context, R.style.category_dialog);
		this.context = context;
	}

	/**
	 * Sets the list, handler and title; the Context-only constructor leaves all three null.
	 */
	public SelectMixModeDialog(Activity context,
			List<ClassInfoModel> list, Handler handler, String title) {
		super(context, R.style.category_dialog);
		this.context = context;
		this.choices = list;
		this.handler = handler;
		this.title = title;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tonnage_dialog);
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

		gridView = (GridView) findViewById(R.id.tonnage_gridview);
		// choices must be non-null, because the adapter reads its size directly.
		adapter = new SelectMixModeAdapter(context, choices);
		gridView.setAdapter(adapter);
		// Checks the first item up front, so confirming without a tap returns choices.get(0); for
		// an empty list nothing is checked.
		adapter.radioOnlyChecked(0);
		gridView.setOnItemClickListener(this);
		cancleBtn.setOnClickListener(this);
		confirmBtn.setOnClickListener(this);
		// A null or empty title keeps the layout's text.
		if (title != null && !"".equals(title)) {
			titleTextView.setText(title);
		}
	}

	private void initData() {

	}

	@Override
	public void onClick(View v) {
		if (v == confirmBtn) {

			// what=SALES_ASSISTANT_SELECT_MIX (4368) carries the checked item, or null if the list was empty.
			handler.sendMessage(handler.obtainMessage(ScmConstants.SALES_ASSISTANT_SELECT_MIX,
					adapter.getOnlyCheckedResult()));
			this.dismiss();
		}
		// Cancel sends no message, so the handler hears nothing when the dialog is dismissed this
		// way.
		if (v == cancleBtn) {
			this.dismiss();
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Clears every other cell, keeping the choice single.
		adapter.radioOnlyChecked(position);
	}

}
