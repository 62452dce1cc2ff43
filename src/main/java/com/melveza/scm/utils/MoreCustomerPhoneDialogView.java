/*
 * A dialog that shows one phone number and hands it to AppTools.callPhone when either the confirm
 * button or the aciton_phone row is tapped, closing afterwards; cancel only closes. The number
 * comes from the constructor and is written into the content view in onCreate.
 */
package com.melveza.scm.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melveza.master.R;

public class MoreCustomerPhoneDialogView extends Dialog implements
		android.view.View.OnClickListener {
	private LinearLayout  aciton_phone;
	private TextView phoneTextView;
	private Context context;
	private Button confirmBtn, cancleBtn;

	private String phoneString;

	/**
	 * Leaves phoneString empty, so initData shows no number and the dialler opens without one.
	 */
	public MoreCustomerPhoneDialogView(Context context) {

		super(context, R.style.category_dialog);
		this.phoneString = "";
		this.context = context;
	}

	/**
	 * phone may be null; initData then leaves the layout's text, and the null is still passed to
	 * callPhone on tap.
	 */
	public MoreCustomerPhoneDialogView(Context context, String phone) {

		super(context, R.style.category_dialog);
		this.phoneString = phone;
		this.context = context;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.call_phone_dialog);
		init();
	}

	private void init() {
		initModule();
		initData();
	}

	private void initModule() {
		confirmBtn = (Button) findViewById(R.id.confirm);
		cancleBtn = (Button) findViewById(R.id.cancle);
		phoneTextView = (TextView) findViewById(R.id.content);
		aciton_phone = (LinearLayout) findViewById(R.id.aciton_phone);
		cancleBtn.setOnClickListener(this);
		confirmBtn.setOnClickListener(this);
		// The whole row is clickable and acts the same as confirm.
		aciton_phone.setOnClickListener(this);
	}

	private void initData() {
		if (phoneString != null) {
			phoneTextView.setText(phoneString);
		}

	}

	@Override
	public void onClick(View v) {
		if (v == confirmBtn) {
			// callPhone receives the dialog's context and the stored number; dismiss follows in
			// both call paths.
			AppTools.callPhone(context, phoneString);
			this.dismiss();
		}

		else if (v == cancleBtn) {
			this.dismiss();
		}
		else if (v == aciton_phone) {
			AppTools.callPhone(context, phoneString);
			this.dismiss();
		}
		

	}
}
