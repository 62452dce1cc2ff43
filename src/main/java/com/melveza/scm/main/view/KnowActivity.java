/*
 * A version of the catalog list screen whose requests read the "id" extra each time. It adds two
 * more calls: load-more fetches the user's messages with task id 2, and tasketStatus marks a
 * message as read with task id 3. A non-null result for id 3 reloads the list through taskGetdata.
 * Refresh always sends refresh_date. Its rows are appended to lists1, which is then reversed,
 * while lists2 records earlier refresh batches so the list can scroll to the newest batch.
 */
package com.melveza.scm.main.view;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.google.gson.reflect.TypeToken;
import com.melveza.framework.ActivityBaseNew;
import com.melveza.framework.Task;
import com.melveza.framework.network.RequestTask;
import com.melveza.master.R;
import com.melveza.scm.ScmApplication;
import com.melveza.scm.main.adapter.RearingInfoAdapter;
import com.melveza.scm.main.entity.KnowInfoMessageModel;
import com.melveza.scm.utils.AppTools;
import com.melveza.scm.utils.XListView;

import java.util.Collections;
import java.util.List;

public class KnowActivity extends ActivityBaseNew implements XListView.IXListViewListener {
	private Button backButton;
	private XListView infoListView;
	private RearingInfoAdapter adapter;
	private List<KnowInfoMessageModel> lists;
	private List<KnowInfoMessageModel> lists1;
	private List<KnowInfoMessageModel> lists2;
	private String day;
	private String rdate;
	@Override
	protected int setContentViewResId() {
		return R.layout.activity_know;
	}

	@Override
	protected void findWigetAndListener() {
		backButton = (Button) findViewById(R.id.back);
		backButton.setOnClickListener(this);
	}

	@Override
	protected void initData() {

	}

	// 首次请求
	public void taskGetdata() {
		// Reads the "id" extra afresh on every call and appends it unencoded.
		String requestURL = "http://app.example/api/ParentingKnowledge"
				+ "?catalog=2&catalog_id=" + this.getIntent().getExtras().get("id");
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
		// rdate is appended as-is. Before any successful load it is null, and the URL carries the
		// text "null".
		String requestURL = "http://app.example/api/ParentingKnowledge"
				+ "?catalog=2&catalog_id=" + this.getIntent().getExtras().get("id") + "&refresh_date=" + rdate;
		Log.i("TAG",String.valueOf(rdate));
		RequestTask task = new RequestTask(this);
		task.setId(1);
		addTask(task);


		task.execute(requestURL,
				new TypeToken<List<KnowInfoMessageModel>>() {
				});
	}

	// 获取消息
	public void taskGetdata2() {
		// The user id and rank name come from ScmApplication.user and are not encoded. The result
		// is parsed as the same message list type.
		String requestURL = "http://app.example/api/GetMessage" + "?user_id="
				+ ScmApplication.user.getId() + "&rank_name="
				+ ScmApplication.user.getRank_name();

		RequestTask task = new RequestTask(this);
		task.setId(2);
		addTask(task);


		task.execute(requestURL,
				new TypeToken<List<KnowInfoMessageModel>>() {
				});
	}

	// 将消息标记为已读
	public void tasketStatus(String maxMsgId) {
		// message_state is always 1. The id-3 reply triggers a reload in onPostExecute.
		String requestURL = "http://app.example/api/SetMessageState"
				+ "?message_id=" + maxMsgId + "&message_state=1";

		RequestTask task = new RequestTask(this);
		task.setId(3);
		addTask(task);


		task.execute(requestURL, new TypeToken<String>() {
		});
	}

	Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {

			}
		};

	};

	@Override
	public void onPostExecute(Task<?, ?> task, Object[] result) {
		super.onPostExecute(task, result);
		// Uses the inherited checkTaskResult; on failure only the pull indicators are stopped.
		if (!checkTaskResult(result)) {
			onLoad();
			return;
		}
		switch (task.getId()) {
			// The first load does not call onLoad. After reversal, rdate comes from the new first
			// row.
			case 0:

				lists.clear();
				lists = (List<KnowInfoMessageModel>) result[0];
				Collections.reverse(lists);
				rdate = lists.get(0).getDate();
				adapter.setData(lists);
				adapter.notifyDataSetChanged();

				infoListView.setSelection(lists.size());
				infoListView.setPullLoadEnable(false);
				break;
			case 1:
				onLoad();
				lists.clear();
				lists = (List<KnowInfoMessageModel>) result[0];
				// New rows are appended and the whole list is reversed. With lists1 [a, b] and new
				// rows [c, d], it becomes [d, c, b, a] and rdate is d's date.
				lists1.addAll(lists);
				Collections.reverse(lists1);
				rdate = lists1.get(0).getDate();
				adapter.setData(lists1);
				adapter.notifyDataSetChanged();

				// lists2 holds every earlier refresh batch, so the difference is the size of this
				// batch. For example, 3 earlier rows and 2 new ones give 5 - 3 = 2.
				infoListView.setSelection(lists1.size() - lists2.size());
				infoListView.setPullLoadEnable(false);
				// Added after the selection so that the count above excludes the current batch.
				lists2.addAll(lists);
				break;

			case 3:

				// A non-null reply to marking a message read reloads the list from the first
				// request.
				if (result[0] != null) {
					taskGetdata();
				}
				break;
		}
	}

	@Override
	public void onProgressUpdate(Task<?, ?> task, Object[] values) {

	}

	@Override
	public void onClick(View arg0) {
		switch (arg0.getId()) {
		case R.id.back:
			finish();
			break;
		}
	}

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
				// Refresh always sends rdate and has no fallback to the first request.
				taskGetdata1();
			}
		}, 0);
	}

	@Override
	public void onLoadMore() {
		mHandler.postDelayed(new Runnable() {

			@Override
			public void run() {
				// Load-more fetches the user's messages rather than more catalog rows.
				taskGetdata2();
			}
		}, 0);
	}
}
