/*
 * A settings screen with three toggle buttons whose backgrounds switch between two drawables as
 * they are checked and unchecked, plus a back button that closes the screen. onCreate sets the
 * layout, then findWigetAndListener looks up each widget and attaches its listener, and onClick
 * handles the back button.
 */
package com.melveza.scm.main.view;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import com.melveza.framework.ActivityBase;
import com.melveza.master.R;

public class SlideSetActivity extends ActivityBase {
	
	private Button backButton;
	private ToggleButton noticeButton;
	private ToggleButton onlineButton;
	private ToggleButton wifiButton;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.slide_set);
		// Must run after setContentView, because findViewById searches only the layout that has
		// already been set.
		findWigetAndListener();
	}
	
	private void findWigetAndListener() {
		backButton = (Button) findViewById(R.id.back);
		backButton.setOnClickListener(this);
		
		noticeButton = (ToggleButton) findViewById(R.id.tbutton);
		noticeButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				// Checked shows set_06 and unchecked shows set_07. The listener fires only on a
				// change, so the starting background comes from the layout.
				noticeButton.setBackgroundResource(isChecked ? R.drawable.set_06 : R.drawable.set_07);
			}
		});
		
		onlineButton = (ToggleButton) findViewById(R.id.onbutton);
		onlineButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				onlineButton.setBackgroundResource(isChecked ? R.drawable.set_06 : R.drawable.set_07);
			}
		});
		
		wifiButton = (ToggleButton) findViewById(R.id.wifibutton);
		wifiButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				wifiButton.setBackgroundResource(isChecked ? R.drawable.set_06 : R.drawable.set_07);
			}
		});
	}

	@Override
	public void onClick(View v) {
		// Only the back button is registered with this listener, and any other id falls through
		// with no action.
		switch (v.getId()) {
		case R.id.back:
			finish();
			break;

		default:
			break;
		}
	}
}
