/*
 * Lists the leave requests addressed to the signed-in user and opens CheckActivity for the tapped
 * one, passing the QjModel under "a". Loading and refresh both use task id 9 and go to the same
 * branch. onResume refreshes without a progress dialog, so a decision made in CheckActivity shows
 * on return. mHandler codes 100 and 101 post a DealApply with code "1" or "2" as task 19, and its
 * completion triggers a fresh getInfo.
 */
package com.melveza.master;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import com.google.gson.reflect.TypeToken;
import com.melveza.framework.ActivityBase;
import com.melveza.framework.Task;
import com.melveza.framework.network.RequestTask;
import com.melveza.scm.ScmApplication;
import com.melveza.scm.main.adapter.QjTeacherAdapter;
import com.melveza.scm.main.entity.QjModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 老师审核请假
 * 
 * 
 */
public class SlideQjTeacherActivity extends ActivityBase implements AdapterView.OnItemClickListener {
	private Button backButton;
	private ListView listView;
	private List<QjModel> list;
	private QjTeacherAdapter adapter;
	private static final String SER_KEY = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.slide_qj_teacher);
		this.findWigetAndListener();
		initData();
	}

	protected void initData() {
		list = new ArrayList<QjModel>();
		adapter = new QjTeacherAdapter(this, list);
		listView.setAdapter(adapter);
		// Together with onResume, this means that on first creation two id 9 requests run, and
		// both are handled by the same branch.
		getInfo();
	}

	protected void findWigetAndListener() {
		backButton = (Button) findViewById(R.id.back);
		backButton.setOnClickListener(this);
		listView = (ListView) findViewById(R.id.listview);
		listView.setOnItemClickListener(this);
	}

	@Override
	protected void onResume() {
		// The silent reload runs every time the screen returns to the foreground.
		getInfo1();
		super.onResume();
	}

	public void getInfo() {
		String url = "http://school-api.example/api/GetApplyInfoForTeacher?receiver_id=" + ScmApplication.user.getId();
		RequestTask task = new RequestTask(this);
		task.setId(9);
		addTask(task);
		progressDialogFlag = true;
		task.execute(url, new TypeToken<List<QjModel>>() {
		});
	}

	public void getInfo1() {
		String url = "http://school-api.example/api/GetApplyInfoForTeacher?receiver_id=" + ScmApplication.user.getId();
		RequestTask task = new RequestTask(this);
		task.setId(9);
		// Unlike getInfo, progressDialogFlag is not set, so the refresh shows no dialog.
		addTask(task);
		task.execute(url, new TypeToken<List<QjModel>>() {
		});
	}

	
	
	public void setInfo(String applyType, String id) {
		String url = "http://school-api.example/api/DealApply?apply=" + applyType + "&id=" + id;
		RequestTask task = new RequestTask(this);
		task.setId(19);
		addTask(task);
		progressDialogFlag = true;
		task.execute(url, new TypeToken<String>() {
		});
	}
	Handler mHandler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
			// 100 maps to apply code "1" and 101 to "2". msg.obj must be the request id as a
			// String.
			case 100:
				setInfo("1", (String) msg.obj);
				break;
			case 101:
				setInfo("2", (String) msg.obj);
				break;
			}
		};
	};
	
	@Override
	public void onPostExecute(Task<?, ?> task, Object[] result) {
		super.onPostExecute(task, result);
		if (checkTaskResult(result)) {
			switch (task.getId()) {
			case 9:
				list.clear();
				// The field is replaced by the server's list. onItemClick reads this same field,
				// so positions match the rows the adapter shows.
				list = (List<QjModel>) result[0];
				adapter.setData(list);
				adapter.notifyDataSetChanged();
				break;
			case 19:
				// After a decision succeeds, the list is reloaded so the changed status appears.
				getInfo();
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
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent i = new Intent(this, CheckActivity.class);
		QjModel q = list.get(position);
		Bundle mBundle = new Bundle();
		// CheckActivity reads this Serializable back under the same key "a".
		mBundle.putSerializable("a", q);
		i.putExtras(mBundle);
		startActivity(i);
	}
}
