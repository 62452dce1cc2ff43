/*
 * Lists the students for one school bus. init binds an empty list to PeopleInfoAdapter and starts
 * task 38 with the bus_id from the launching intent. onPostExecute then swaps in the returned
 * list.
 */
package com.melveza.master;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import com.melveza.framework.ActivityBase;
import com.melveza.framework.Task;
import com.melveza.scm.login.task.LoginTask;
import com.melveza.scm.main.adapter.PeopleInfoAdapter;
import com.melveza.scm.main.entity.PeopleInfo;

import java.util.ArrayList;
import java.util.List;

public class PeopleListActivity extends ActivityBase {
	private Button back;
	private ListView listview;
	private PeopleInfoAdapter adapter;
	private List<PeopleInfo> peopleinfo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_people_list);
		this.findWigetAndListener();
		init();

	}

	private void findWigetAndListener() {
		listview = (ListView) findViewById(R.id.listview);
		back = (Button) findViewById(R.id.back);
		back.setOnClickListener(this);
	}

	private void init() {
		peopleinfo = new ArrayList<PeopleInfo>();
		adapter = new PeopleInfoAdapter(this, peopleinfo);
		listview.setAdapter(adapter);
		taskGetdata();

	}

	public void taskGetdata() {
		// The launching intent must carry extras with a "bus_id" string. If there are no extras,
		// getExtras() returns null and this line throws.
		String url = "http://school-api.example/api/GetSchoolBusStudents?bus_id="
				+ this.getIntent().getExtras().getString("bus_id");
		LoginTask task = new LoginTask(this);
		task.setId(38);
		addTask(task);
		progressDialogFlag = true;
		task.execute(url);
	}

	@Override
	public void onPostExecute(Task<?, ?> task, Object[] result) {
		super.onPostExecute(task, result);
		if (checkTaskResult(result)) {
			switch (task.getId()) {
			case 38:
				peopleinfo.clear();
				// The field is replaced by the list returned from LoginTask, and setData points
				// the adapter at that same object.
				peopleinfo = (List<PeopleInfo>) result[0];
				adapter.setData(peopleinfo);
				adapter.notifyDataSetChanged();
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
			PeopleListActivity.this.finish();
			break;
		default:
			break;
		}
	}

}
