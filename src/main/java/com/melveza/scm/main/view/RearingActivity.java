/*
 * Shows a pull-to-refresh list of parenting knowledge articles and opens the tapped one in
 * Know1Activity. initData binds the list to the adapter and starts the first load, and onRefresh
 * starts the same load again. Every load is a RequestTask with id 1, and onPostExecute routes its
 * parsed result to the adapter. The result always replaces the `list` field, and item clicks read
 * from that field.
 */
package com.melveza.scm.main.view;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import com.google.gson.reflect.TypeToken;
import com.melveza.framework.ActivityBaseNew;
import com.melveza.framework.Task;
import com.melveza.framework.network.RequestTask;
import com.melveza.master.R;
import com.melveza.scm.main.adapter.KnowingListAdapter;
import com.melveza.scm.main.entity.ImageModel;
import com.melveza.scm.main.entity.ReceiveRearingModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

public class RearingActivity extends ActivityBaseNew implements
		AdapterView.OnItemClickListener,SwipeRefreshLayout.OnRefreshListener{

	private Button back;

	private List<ImageModel> imagesImageModels;

	private List<ReceiveRearingModel> list;

	private KnowingListAdapter adapter;

	private ListView listView;

	private SwipeRefreshLayout swipeLayout;// 下拉刷新进度条


	private ScheduledExecutorService scheduledExecutorService;

	@Override
	protected int setContentViewResId() {
		return R.layout.activity_rearing;
	}

	@Override
	protected void findWigetAndListener() {
		swipeLayout = getViewById(R.id.swipe_container);
		swipeLayout.setOnRefreshListener(this);
		// 设置下拉进度的主题颜色
		swipeLayout.setColorScheme(android.R.color.holo_green_light,
				android.R.color.holo_orange_light,
				android.R.color.holo_red_light, android.R.color.white);

	}

	@Override
	protected void initData() {
		back = getViewById(R.id.back);
		back.setOnClickListener(this);

		imagesImageModels = new ArrayList<ImageModel>();

		listView = (ListView) findViewById(R.id.listview);
		listView.setOnItemClickListener(this);
		list = new ArrayList<ReceiveRearingModel>();
		adapter = new KnowingListAdapter(this, list);
		listView.setAdapter(adapter);
		taskGetInfo();

	}

	/**
	 * Set only by a pull gesture and cleared after the next successful response, so the first load
	 * in initData never clears anything.
	 */
	private boolean refreshFlag;

	@Override
	public void onRefresh() {
		refreshFlag = true;
		taskGetInfo();

	}

	/**
	 * Uses task id 1, which is the only id onPostExecute acts on. The task is registered with
	 * addTask before execute, and progressDialogFlag is raised, as on the other screens.
	 */
	private void taskGetInfo() {// 网络请求初始化任务

		String url = "http://app.school.example/api/ParentingKnowledge?" + 
					"catalog=1&catalog_id=0";
		RequestTask task = new RequestTask(this);
		task.setId(1);
		addTask(task);
		progressDialogFlag = true;
		// The TypeToken gives the task the target type, so result[0] arrives as a
		// List<ReceiveRearingModel> and not as raw text.
		task.execute(url, new TypeToken<List<ReceiveRearingModel>>() {
		});
	}

	@Override
	public void onPostExecute(Task<?, ?> task, Object[] result) {
		super.onPostExecute(task, result);
		if (checkTaskResult(result)) {// 判断不为空
			switch (task.getId()) {
			case 1:
				// Stops the spinner on success. The else branch stops it on failure too, so a
				// failed refresh does not leave the indicator running.
				swipeLayout.setRefreshing(false);
				if (refreshFlag) {
					list.clear();
					imagesImageModels.clear();
					refreshFlag = false;
				}
				// Reassigns the field instead of copying into it, so onItemClick indexes the same
				// list the adapter now shows.
				list = (List<ReceiveRearingModel>) result[0];
				adapter.setData(list);
				adapter.notifyDataSetChanged();
				break;
			default:
				break;
			}
		} else {
			swipeLayout.setRefreshing(false);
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
	public void onProgressUpdate(Task<?, ?> task, Object[] result) {

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		
		Intent intent = new Intent(this,Know1Activity.class);
		// position comes from the adapter, which holds this same list after a load, so the id and
		// title match the tapped row.
		intent.putExtra("id", list.get(position).getId());
		intent.putExtra("title", list.get(position).getTitle());
		startActivity(intent);
	}

}
