/*
 * Shows a dialog with three touchable areas and reports the choice to the Handler its creator
 * passes in. The layout is set and the listeners are attached in onCreate, so the three view
 * fields are null until the dialog is first created.
 */
package com.melveza.scm.main.entity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;

import com.melveza.master.R;

public class CheckInfoDiolog extends Dialog implements android.view.View.OnClickListener{

	private RelativeLayout agree;
	
	private RelativeLayout disagree;
	
	private RelativeLayout cancel;
	
	private String id;
	
	private String type;
	
	private Handler handler;
	
	public CheckInfoDiolog(Context context,String id,String type,Handler handler) {
		// The style resource is fixed here, so every instance looks the same whatever context it
		// gets.
		super(context, R.style.category_dialog1);
		this.id = id;
		this.type = type;
		this.handler = handler;
	}	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.checkinfo_dialog);
		
		init();
	}
	
	private void init() {
		initModule();
		
	}
	
	private void initModule() {
		agree = (RelativeLayout) findViewById(R.id.agree);
		disagree = (RelativeLayout) findViewById(R.id.disagree);
		cancel = (RelativeLayout) findViewById(R.id.cancel);
		
		agree.setOnClickListener(this);
		disagree.setOnClickListener(this);
		cancel.setOnClickListener(this);
	}

	// agree sends what=1, disagree what=2, both with the id; cancel only closes
	@Override
	public void onClick(View v) {
		// Compares by reference against the three stored views; a click on anything else does
		// nothing.
		if(v == agree)
		{
			// obtainMessage gives a Message tied to this handler, and sendMessage queues it on
			// that handler's thread, where handleMessage gets what and the id in obj.
			Message msgMessage = handler.obtainMessage();
			msgMessage.what = 1;
			msgMessage.obj = id;
			handler.sendMessage(msgMessage);
			dismiss();
		}
		if(v == disagree)
		{
			Message msgMessage = handler.obtainMessage();
			msgMessage.what = 2;
			msgMessage.obj = id;
			handler.sendMessage(msgMessage);
			dismiss();
		}
		if(v == cancel)
		{
			dismiss();
		}
	}

	

}
