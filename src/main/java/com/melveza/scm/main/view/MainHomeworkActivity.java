/*
 * Shows school-wide homework counts in three text views, with one row per class below them. init
 * gives the adapter an empty list and sends a LoginTask with id 27. onPostExecute casts the reply
 * to HomeworkManageModelAll, writes its class, submitted and uncommitted counts, and passes its
 * assignments to the adapter.
 */
package com.melveza.scm.main.view;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.melveza.framework.ActivityBase;
import com.melveza.framework.Task;
import com.melveza.master.R;
import com.melveza.scm.ScmApplication;
import com.melveza.scm.login.task.LoginTask;
import com.melveza.scm.main.adapter.HomeWorkNewListAdapter;
import com.melveza.scm.main.entity.HomeworkManageModel;
import com.melveza.scm.main.entity.HomeworkManageModelAll;

import java.util.ArrayList;
import java.util.List;

/**
 * 作业管理：全校作业提交统计，以及各班是否提交和任课老师
 */
public class MainHomeworkActivity extends ActivityBase {
	private Button backButton;
	private TextView totalTextView, commitedTextView, uncommitedTextView;
	private ListView listView;
	private HomeWorkNewListAdapter adapter;
	private List<HomeworkManageModel> list;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_homework_layout);
		findWigetAndListener();
		init();
	}

	private void findWigetAndListener() {
		backButton = (Button) findViewById(R.id.back);
		backButton.setOnClickListener(this);
		totalTextView = (TextView) findViewById(R.id.total);
		commitedTextView = (TextView) findViewById(R.id.commited);
		uncommitedTextView = (TextView) findViewById(R.id.uncommited);
		listView = (ListView) findViewById(R.id.listview);
	}

	private void init() {
		// Created empty before the request so the adapter always has a list, even if the reply
		// carries no assignments.
		list = new ArrayList<HomeworkManageModel>();
		adapter = new HomeWorkNewListAdapter(this, list);
		listView.setAdapter(adapter);
		taskGetInfo();
	}

	private void taskGetInfo() {
		String url = "http://app.school.example/api/HomeworkStatistics?school_id="
				+ ScmApplication.user.getSchool_id();
		LoginTask task = new LoginTask(this);
		// Must match case 27 below, which expects a HomeworkManageModelAll in result[0].
		task.setId(27);
		addTask(task);
		progressDialogFlag = true;
		task.execute(url);
	}

	@Override
	public void onPostExecute(Task<?, ?> task, Object[] result) {
		super.onPostExecute(task, result);
		if (checkTaskResult(result)) {
			switch (task.getId()) {
			case 27:
				HomeworkManageModelAll model = (HomeworkManageModelAll) result[0];
				totalTextView.setText(model.getClassesCnt());
				commitedTextView.setText(model.getSubmittedCnt());
				uncommitedTextView.setText(model.getUncommittedCnt());
				// A null assignments list keeps the current list, so the adapter is refreshed with
				// the previous rows (empty on the first load) instead of null.
				if (model.getAssignments() != null) {
					list = model.getAssignments();
				}
				adapter.setData(list);
				break;
			default:
				break;
			}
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
}
