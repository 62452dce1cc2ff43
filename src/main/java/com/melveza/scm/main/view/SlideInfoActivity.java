/*
 * Lists messages for the logged-in user and shows a tapped message in a MineInfoDialog. Loading is
 * LoginTask id 18. Tapping a message whose state is "0" also sends LoginTask id 21 to set its
 * state to 1, and a non-null reply to that triggers a full reload so the list shows the new state.
 */
package com.melveza.scm.main.view;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import com.melveza.framework.ActivityBase;
import com.melveza.framework.Task;
import com.melveza.master.R;
import com.melveza.scm.ScmApplication;
import com.melveza.scm.login.task.LoginTask;
import com.melveza.scm.main.adapter.MineInfoAdapter;
import com.melveza.scm.main.entity.MineInfoMessageModel;
import com.melveza.scm.utils.MineInfoDialog;

import java.util.ArrayList;
import java.util.List;

public class SlideInfoActivity extends ActivityBase implements
		AdapterView.OnItemClickListener {

	private Button backButton;
	private List<MineInfoMessageModel> lists;
	private MineInfoAdapter adapter;
	private ListView infoListView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.slide_info);
		findWigetAndListener();
		init();
	}

	private void findWigetAndListener() {
		backButton = (Button) findViewById(R.id.back);
		backButton.setOnClickListener(this);

		infoListView = (ListView) findViewById(R.id.listview);
		infoListView.setOnItemClickListener(this);
	}

	private void init() {
		lists = new ArrayList<MineInfoMessageModel>();
		adapter = new MineInfoAdapter(this, lists);
		infoListView.setAdapter(adapter);
		taskGetdata();
	}

	/**
	 * Builds the query from ScmApplication.user's id, so a user must be logged in before this
	 * screen opens.
	 */
	public void taskGetdata() {
		String url = "http://app.school.example/api/GetMessage?" + "user_id="
				+ ScmApplication.user.getId();
		LoginTask task = new LoginTask(this);
		task.setId(18);
		addTask(task);
		progressDialogFlag = true;
		task.execute(url);
	}

	/**
	 * The message id is concatenated into the query without encoding, and message_state is always
	 * "1". No progress dialog flag is raised for this call.
	 */
	public void tasketStatus(String messageId) {
		String url = "http://app.school.example/api/SetMessageState?" + "message_id="
				+ messageId + "&message_state="+ "1";
		LoginTask task = new LoginTask(this);
		task.setId(21);
		addTask(task);
		task.execute(url);
	}

	@Override
	public void onPostExecute(Task<?, ?> task, Object[] result) {
		super.onPostExecute(task, result);
		switch (task.getId()) {
		case 18:
			lists.clear();
			// Replaces the field with the parsed list, and onItemClick reads rows from this new
			// reference.
			lists = (List<MineInfoMessageModel>) result[0];
			adapter.setData(lists);
			adapter.notifyDataSetChanged();
			break;
		case 21:
			if (result[0]!=null) {
				taskGetdata();
			}
			break;
		default:
			break;
		}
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

	@Override
	public void onItemClick(AdapterView<?> l, View v, int position, long arg) {
		// Only state "0" triggers the status call. The dialog opens in every case, using the row
		// data as it was before any reload.
		if (lists.get(position).getState().equals("0")) {
			tasketStatus(lists.get(position).getId());
		}
		new MineInfoDialog(this, lists.get(position).getTitle(), lists.get(position).getMemo()).show();
	}

}
