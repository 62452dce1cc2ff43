/*
 * Shows a list of KnowInfoMessageModel rows for one catalog id. The id and title come from push
 * state when BaiduUtils.id is 1, and from the "id" and "title" extras otherwise. initData fetches
 * the list with task id 0. Pull-to-refresh fetches again with task id 1, passing rdate, the date
 * of the shown list's first row, as refresh_date. Both results are reversed: the first load fills
 * lists1, and each refresh is prepended to it. Failures and empty results stop the pull indicators
 * and show a toast.
 */
package com.melveza.scm.main.view;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.melveza.framework.ActivityBaseNew;
import com.melveza.framework.Task;
import com.melveza.framework.network.RequestTask;
import com.melveza.master.R;
import com.melveza.scm.main.adapter.RearingInfoAdapter;
import com.melveza.scm.main.entity.KnowInfoMessageModel;
import com.melveza.scm.push.BaiduUtils;
import com.melveza.scm.utils.AppTools;
import com.melveza.scm.utils.XListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Know1Activity extends ActivityBaseNew implements XListView.IXListViewListener {
	private Button backButton;
	private TextView title;
	private XListView infoListView;
	private RearingInfoAdapter adapter;
	private List<KnowInfoMessageModel> lists;
	private List<KnowInfoMessageModel> lists1;
	private List<KnowInfoMessageModel> lists2;
	private String day;
	private String rdate = null;
	/**
	 * Copied from BaiduUtils.id in initData; the value 1 selects the push-state source for id and
	 * title.
	 */
	public int i = 0;
	public String id;
	String message_id;
	@Override
	protected int setContentViewResId() {
		return R.layout.activity_know;
	}

	@Override
	protected void findWigetAndListener() {
		title = getViewById(R.id.title);
		backButton = (Button) findViewById(R.id.back);
		backButton.setOnClickListener(this);
		infoListView = (XListView) findViewById(R.id.listView);
	}

	@Override
	protected void initData() {
		// The static is reset after it is read, so a later launch without new push state takes the
		// extras path.
		i = BaiduUtils.id;
		BaiduUtils.id = 0;
		message_id = BaiduUtils.Message_id;

		lists = new ArrayList<KnowInfoMessageModel>();
		lists1 = new ArrayList<KnowInfoMessageModel>();
		lists2 = new ArrayList<KnowInfoMessageModel>();
		adapter = new RearingInfoAdapter(this, lists);
		infoListView.setAdapter(adapter);
		infoListView.setPullLoadEnable(true);
		day = AppTools.getTime("HH:mm:ss");
		infoListView.setRefreshTime(day);
		infoListView.setXListViewListener(this);
		if(i==1){
			id = message_id;
			taskGetdata();
		}else {
			// String.valueOf turns a missing "id" extra into the text "null", which then goes into
			// the URL.
			id = String.valueOf(this.getIntent().getExtras().get("id"));
			taskGetdata();
		}

		title.setText(i == 1 ? BaiduUtils.title : String.valueOf(this.getIntent().getExtras().get("title")));
	}

	// 首次请求
	public void taskGetdata() {
		// catalog_id is appended without URL encoding. Only this first request sets
		// progressDialogFlag.
		String requestURL = "http://app.example/api/ParentingKnowledge"
				+ "?catalog=2&catalog_id=" + id;
		RequestTask task = new RequestTask(this);
		task.setId(0);
		addTask(task);

		progressDialogFlag = true;

		task.execute(requestURL,
				new TypeToken<List<KnowInfoMessageModel>>() {
				});
	}

	// 下拉刷新
	public void taskGetdata1() {
		// Only spaces are escaped; for example "a b" becomes "a%20b". rdate must be non-null, and
		// onRefresh checks this before calling.
		String rdate1 = rdate.replace(" ", "%20");
		String requestURL = "http://app.example/api/ParentingKnowledge"
				+ "?catalog=2&catalog_id=" + id + "&refresh_date=" + rdate1;

		RequestTask task = new RequestTask(this);
		task.setId(1);
		addTask(task);


		task.execute(requestURL,
				new TypeToken<List<KnowInfoMessageModel>>() {
				});
	}
	/**
	 * Has no message cases. It only schedules the refresh and load-more runnables on the thread
	 * that builds the activity.
	 */
	Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {

			}
		};

	};

	@Override
	public void onPostExecute(Task<?, ?> task, Object[] result) {
		// Runs the base handling first. A failed or empty result then only stops the pull
		// indicators.
		super.onPostExecute(task, result);
		if (!checkTaskResult(result)) {
			onLoad();
			return;
		}
		switch (task.getId()) {
			case 0:
				onLoad();
				// Clears the previous result list before the reference is replaced; lists1 keeps
				// its own references to those elements.
				lists.clear();
				lists = (List<KnowInfoMessageModel>) result[0];
				// After reversal, rdate is read from the new first row. checkTaskResult rejects an
				// empty list, so get(0) always has a row.
				Collections.reverse(lists);
				lists1.addAll(lists);
				rdate = lists.get(0).getDate();
				adapter.setData(lists);
				adapter.notifyDataSetChanged();
				// Selecting lists.size() scrolls to the end, and load-more is then disabled.
				infoListView.setSelection(lists.size());
				infoListView.setPullLoadEnable(false);
				break;
			case 1:
				onLoad();
				lists.clear();
				lists = (List<KnowInfoMessageModel>) result[0];
				Collections.reverse(lists);
				// New rows go in front of lists1. Selecting lists.size() keeps the old first row
				// in view; for example, 3 prepended rows select position 3.
				lists1.addAll(0, lists);
				// rdate now comes from the first prepended row.
				rdate = lists1.get(0).getDate();
				adapter.setData(lists1);
				adapter.notifyDataSetChanged();
				infoListView.setSelection(lists.size());
				infoListView.setPullLoadEnable(false);
				break;
			case 3:
				if (result[0] != null) {
					taskGetdata();
				}
				break;
		}
	}


	/**
	 * Rejects null, an Exception, or a result whose string form is "[]", which is an empty list.
	 * The toast says whether the network check failed or there was simply no new data.
	 */
	@Override
	public boolean checkTaskResult(Object[] result) {
		boolean ok = false;
		if (result == null || result[0] == null  ||  result[0] instanceof Exception
					|| result[0].equals("[]") || result[0].toString().equals("[]")) {
			if (!AppTools.netWorkJuder()) {
				Toast.makeText(this, "网络不给力啊！", Toast.LENGTH_SHORT).show();
			} else {
				Toast.makeText(this, "当前没有新数据...", Toast.LENGTH_SHORT).show();
			}
		} else {
			ok = true;
		}
		return ok;
	}
	@Override
	public void onClick(View arg0) {
		switch (arg0.getId()) {
		case R.id.back:
			finish();
			break;
		}
	}

	/**
	 * Stops both pull indicators and stamps the header with the current time.
	 */
	private void onLoad() {
		infoListView.stopRefresh();
		infoListView.stopLoadMore();
		day = AppTools.getTime("HH:mm:ss");
		infoListView.setRefreshTime(day);
	}

	@Override
	public void onRefresh() {
		mHandler.postDelayed(new Runnable() {

			@Override
			public void run() {
				// A null rdate means no load has succeeded yet, so refresh retries the first
				// request instead.
				if (rdate != null) {
					taskGetdata1();

				} else {
					taskGetdata();
				}
			}
		}, 0);
	}

	@Override
	public void onLoadMore() {
		mHandler.postDelayed(new Runnable() {

			@Override
			public void run() {
				// Load-more only stops its footer; no request is made.
				infoListView.stopLoadMore();
			}
		}, 0);
	}

	@Override
	public void onProgressUpdate(Task<?, ?> task, Object[] values) {

	}
}
