/*
 * Shows a title-less dialog whose content is a vertical LinearLayout of full-width buttons. The
 * Builder collects titles and listeners in two parallel lists. show() then creates the dialog,
 * adds the item buttons in the order they were added, puts the negative button last, and displays
 * it. A click only calls that button's listener with the dialog, and nothing here dismisses the
 * dialog, so a listener that wants it closed must close it itself.
 */
package com.melveza.scm.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 选项对话框：自上而下列出各选项，取消项在最后。点选项时回调它的 OnItemClickListener。
 */
public class AlertChooser extends Dialog {

	public interface OnItemClickListener {
		void OnItemClick(AlertChooser chooser);
	}

	private LinearLayout mLayout;

	/**
	 * The constructor is private, so Builder.show() is the only way to get an instance.
	 */
	private AlertChooser(Context context) {
		super(context);
		// This must come before setContentView, because a window feature requested after content
		// is set throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		mLayout = new LinearLayout(context);
		mLayout.setOrientation(LinearLayout.VERTICAL);
		setContentView(mLayout);
	}

	private void addItemView(String title, final OnItemClickListener listener) {
		Button button = new Button(getContext());
		button.setText(title);
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The listener gets the dialog rather than the button, so it can dismiss the
				// chooser.
				listener.OnItemClick(AlertChooser.this);
			}
		});
		mLayout.addView(button, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
	}

	public static class Builder {
		private Context context;
		private List<String> titles = new ArrayList<String>();
		private List<OnItemClickListener> listeners = new ArrayList<OnItemClickListener>();
		private String negativeTitle;
		private OnItemClickListener negativeListener;

		public Builder(Context context) {
			this.context = context;
		}

		public Builder addItem(String title, OnItemClickListener listener) {
			// addItem always appends to both lists, so they stay the same length and show() can
			// pair them by index.
			titles.add(title);
			listeners.add(listener);
			return this;
		}

		/** 取消项，显示在最后 */
		public Builder setNegativeItem(String title, OnItemClickListener listener) {
			negativeTitle = title;
			negativeListener = listener;
			return this;
		}

		public AlertChooser show() {
			AlertChooser chooser = new AlertChooser(context);
			for (int i = 0; i < titles.size(); i++) {
				chooser.addItemView(titles.get(i), listeners.get(i));
			}
			// With no negative title, no cancel button is added, and a negative listener set alone
			// is ignored.
			if (negativeTitle != null) {
				chooser.addItemView(negativeTitle, negativeListener);
			}
			chooser.show();
			return chooser;
		}
	}
}
