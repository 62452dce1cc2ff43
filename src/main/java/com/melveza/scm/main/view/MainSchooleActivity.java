/*
 * Lists the school's news and opens the tapped item by id in NewsActivity. onCreate binds the back
 * button and list and sends a LoginTask with id 14. onPostExecute keeps the returned
 * SchoolNewListModel list and builds one title/date map per item for a SimpleAdapter on
 * school_item_layout. The back button simply finishes the activity.
 */
package com.melveza.scm.main.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.melveza.framework.ActivityBase;
import com.melveza.framework.Task;
import com.melveza.master.R;
import com.melveza.scm.ScmApplication;
import com.melveza.scm.login.task.LoginTask;
import com.melveza.scm.main.entity.SchoolNewListModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 新闻通告：学校的新闻列表，点击打开NewsActivity
 */
public class MainSchooleActivity extends ActivityBase implements
		AdapterView.OnItemClickListener {
	private Button backButton;
	private ListView listView;
	/**
	 * Initialised empty so the field is never null; each reply replaces it rather than adding to
	 * it.
	 */
	private List<SchoolNewListModel> list = new ArrayList<SchoolNewListModel>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_schoole_layout);
		findWigetAndListener();
		init();
	}

	private void findWigetAndListener() {
		backButton = (Button) findViewById(R.id.back);
		backButton.setOnClickListener(this);
		listView = (ListView) findViewById(R.id.listview);
		listView.setOnItemClickListener(this);
	}

	private void init() {
		taskGetInfo();
	}

	private void taskGetInfo() {
		String url = "http://app.school.example/api/GetSchoolNews?school_id="
				+ ScmApplication.user.getSchool_id();
		LoginTask task = new LoginTask(this);
		// Ties this request to case 14 in onPostExecute.
		task.setId(14);
		addTask(task);
		progressDialogFlag = true;
		task.execute(url);
	}

	@Override
	public void onPostExecute(Task<?, ?> task, Object[] result) {
		super.onPostExecute(task, result);
		if (checkTaskResult(result)) {
			switch (task.getId()) {
			case 14:
				// Unchecked cast: for id 14, LoginTask must put a List<SchoolNewListModel> in
				// result[0].
				list = (List<SchoolNewListModel>) result[0];
				List<Map<String, String>> data = new ArrayList<Map<String, String>>();
				for (SchoolNewListModel m : list) {
					Map<String, String> map = new HashMap<String, String>();
					map.put("title", m.getTitle());
					map.put("date", m.getDate());
					data.add(map);
				}
				listView.setAdapter(new SimpleAdapter(this, data, R.layout.school_item_layout,
						new String[] { "title", "date" }, new int[] { R.id.title, R.id.date }));
				break;
			default:
				break;
			}
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(this, NewsActivity.class);
		// The row position indexes list directly, which works because the rows were built from
		// list in the same order; tapping the first row sends the id of list.get(0).
		intent.putExtra("id", list.get(position).getId());
		startActivity(intent);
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
