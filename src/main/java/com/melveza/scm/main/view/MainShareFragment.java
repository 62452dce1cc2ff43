/*
 * Shows the share feed of the selected class in a pull-to-refresh list and keeps it in step with
 * the server. Each request is a task tagged with an id: 0 is a plain reload, 4 a reload with the
 * progress flag, 2 an older page, 3 a single share, 1 a delete and 36 a state toggle.
 * onPostExecute dispatches on that id to update the lists field and the adapter. Row actions from
 * the adapter arrive through mHandler, which stores the row index in position or reloadPosition
 * before the request goes out, so the result handler can find that row when the response comes
 * back.
 */
package com.melveza.scm.main.view;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.melveza.framework.FragmentBaseNew;
import com.melveza.framework.Task;
import com.melveza.framework.network.RequestTask;
import com.melveza.framework.network.ScmConstants;
import com.melveza.master.R;
import com.melveza.scm.ScmApplication;
import com.melveza.scm.login.task.LoginTask;
import com.melveza.scm.main.adapter.MainShareListAdapter;
import com.melveza.scm.main.entity.ClassInfoModel;
import com.melveza.scm.main.entity.ShareForbiddenModel;
import com.melveza.scm.main.entity.ShareModel;
import com.melveza.scm.utils.AppTools;
import com.melveza.scm.utils.JsonUtil;
import com.melveza.scm.utils.SelectMixModeDialog;
import com.melveza.scm.utils.XListView;
import com.melveza.scm.utils.XListViewFooter;

import java.util.ArrayList;
import java.util.List;

public class MainShareFragment extends FragmentBaseNew implements XListView.IXListViewListener {
	private ImageView addButton;
	private boolean expanded = false;
	/**
	 * Static and so shared across instances; onDestroy clears it only while it still refers to
	 * this fragment's own list view.
	 */
	public static XListView mListView;
	private MainShareListAdapter adapter;
	/**
	 * Last page returned for an older-shares request; it is appended onto lists, not assigned to
	 * it.
	 */
	private List<ShareModel> olderShares;
	/**
	 * Last single-share response; only its first element is used, to replace one row.
	 */
	private List<ShareModel> reloadedShares;
	private XListViewFooter mFooterView;
	String day;
	/**
	 * When true, the next successful fetch of any list kind clears lists before using the result,
	 * then resets itself.
	 */
	private boolean refreshFlag;
	private TextView textView;
	private RelativeLayout top;
	/**
	 * Rows the adapter shows. Fetches 0 and 4 replace this field with a new list object, so the
	 * adapter must be handed it again with setData each time.
	 */
	private List<ShareModel> lists;
	public EditText editText;
	public String classId;
	private TextView classname;
	private ListView listView;
	/**
	 * Row index of the pending delete or state toggle, written in mHandler before the request and
	 * read when the delete result arrives.
	 */
	private int position;
	/**
	 * Row index of the pending single-share reload, read by case 3.
	 */
	private int reloadPosition;
	@Override
	public void onResume() {
		super.onResume();
		// 评论页的结果可能在换班级、刷新之后才回来
		if (CommentActivity.list2 != null) {
			replaceIfStillAt(CommentActivity.position, CommentActivity.list2.get(0));
			// Cleared so the same comment result is not applied again on the next resume.
			CommentActivity.list2 = null;
		}

		// Rebinds the adapter because a fetch may have replaced lists with a new object while the
		// fragment was away.
		adapter.setData(lists);
		adapter.notifyDataSetChanged();
	}

	@Override
	protected int setContentViewResId() {
		return R.layout.main_share_layout;
	}

	@Override
	protected void findWigetAndListener() {
		addButton = (ImageView) getViewById(R.id.add);
		addButton.setOnClickListener(this);
		
		classname = (TextView) getViewById(R.id.classname);	
		classname.setOnClickListener(this);

		mListView = (XListView) getViewById(R.id.listView);

		top = (RelativeLayout) getViewById(R.id.top_bar);
		textView = (TextView) getViewById(R.id.get);
	
	}

	@Override
	protected void initData() {
		lists = new ArrayList<ShareModel>();
		// The adapter gets the first class id, or null when the user has no classes.
		adapter = new MainShareListAdapter(getActivity(), lists,mHandler,ScmApplication.user.getClass_ids() != null
				&& ScmApplication.user.getClass_ids().size() > 0 ? ScmApplication.user.getClass_ids().get(0)
				.getClass_id() : null);
		mListView.setAdapter(adapter);

		mListView.setPullLoadEnable(true);
		// Refresh time label is the current clock time in HH:mm:ss.
		day = AppTools.getTime("HH:mm:ss");
		mListView.setRefreshTime(day);
		mListView.setXListViewListener(this);

		// With no classes, classId stays null and no fetch starts.
		if (ScmApplication.user.getClass_ids() != null
				&& ScmApplication.user.getClass_ids().size() > 0) {
			classId = ScmApplication.user.getClass_ids()
					.get(0).getClass_id();
			classname.setText(ScmApplication.user
					.getClass_ids().get(0).getClass_name());
			taskGetInfoWithProgress(classId);
		}
		textView.setOnClickListener(this);
	}

	/**
	 * Tagged 0 and sent without the progress flag; used by pull-down, class switching and the
	 * return from the add screen.
	 */
	private void taskGetInfo(String classId) {
		String url = "http://app.school.example/api/GetShareInfo"
				+ "?" + "class_id=" + classId + "&user_id="
				+ ScmApplication.user.getId() + "&rank_name="
				+ ScmApplication.user.getRank_name();

		RequestTask task = new RequestTask(this);
		task.setId(0);
		addTask(task);
		task.execute(url, new TypeToken<List<ShareModel>>() {
		});
	}

	/**
	 * Same query as taskGetInfo, but tagged 4 with progressDialogFlag raised. Its result is
	 * handled like case 0, except that the refresh and load-more indicators are not stopped.
	 */
	private void taskGetInfoWithProgress(String classId) {
		String url = "http://app.school.example/api/GetShareInfo"
				+ "?" + "class_id=" + classId + "&user_id="
				+ ScmApplication.user.getId() + "&rank_name="
				+ ScmApplication.user.getRank_name();

		RequestTask task = new RequestTask(this);
		task.setId(4);
		addTask(task);
		progressDialogFlag = true;
		task.execute(url, new TypeToken<List<ShareModel>>() {
		});
	}

	/**
	 * Type "old" plus an anchor share id asks for shares after that row. Tagged 2, so the result
	 * is appended.
	 */
	private void taskGetOlderInfo(String classId, String type, String share_id) {
		String url = "http://app.school.example/api/GetShareInfo"
				+ "?" + "type=" + type + "&class_id=" + classId
				+ "&user_id=" + ScmApplication.user.getId() + "&rank_name="
				+ ScmApplication.user.getRank_name() + "&share_id=" + share_id;
		RequestTask task = new RequestTask(this);
		task.setId(2);
		addTask(task);
		task.execute(url, new TypeToken<List<ShareModel>>() {
		});
	}

	// 传递更新
		private void taskGetSingleInfo(String classId, String type, String share_id) {
			// Type "single" fetches one share by id. Tagged 3, so the result replaces a row
			// instead of the list.
			String url = "http://app.school.example/api/GetShareInfo"
					+ "?" + "type=" + type + "&class_id=" + classId
					+ "&user_id=" + ScmApplication.user.getId() + "&rank_name="
					+ ScmApplication.user.getRank_name() + "&share_id=" + share_id;
			RequestTask task = new RequestTask(this);
			task.setId(3);
			addTask(task);
			progressDialogFlag = true;
			task.execute(url, new TypeToken<List<ShareModel>>() {
			});
		}

	// 删除
	private void taskDeleteInfo(String id) {
		// Tagged 1; the response is read as a plain string.
		String url = "http://app.school.example/api/DeleteShareInfo"
				+ "?" + "share_id=" + id + "&user_id="
				+ ScmApplication.user.getId();
		RequestTask task = new RequestTask(this);
		task.setId(1);
		addTask(task);
		task.execute(url, new TypeToken<String>() {
		});
	}

	@Override
	public void onProgressUpdate(Task<?, ?> task, Object[] result) {

	}

	@SuppressWarnings("unchecked")
	@Override
	public void onPostExecute(Task<?, ?> task, Object[] result) {
		super.onPostExecute(task, result);
		// On a failed result the indicators stop. With no rows, the list is hidden and the text
		// view shows; tapping it reloads through taskGetInfoWithProgress.
		if (!checkTaskResult(result)) {
			onLoad();
			if (lists == null || lists.size() == 0) {
				textView.setVisibility(View.VISIBLE);
				mListView.setVisibility(View.GONE);
			}
		} else {
			switch (task.getId()) {
			case 0:
				onLoad();
				if (refreshFlag) {
					lists.clear();
					refreshFlag = false;
				}
				// The response list becomes lists itself, and the adapter is rebound to it below.
				lists = (List<ShareModel>) result[0];
				if (lists == null || lists.size() == 0) {
					textView.setVisibility(View.VISIBLE);
				} else {
					mListView.setVisibility(View.VISIBLE);
					textView.setVisibility(View.GONE);
				}
				adapter.setData(lists);
				adapter.notifyDataSetChanged();
				break;
			case 2:
				onLoad();
				if (refreshFlag) {
					lists.clear();
					refreshFlag = false;
				}
				olderShares = (List<ShareModel>) result[0];
				// Visibility is judged on the rows already held, before the older page is
				// appended.
				if (lists == null || lists.size() == 0) {

					textView.setVisibility(View.VISIBLE);
				} else {
					mListView.setVisibility(View.VISIBLE);
					textView.setVisibility(View.GONE);
				}

				for (int i = 0; i < olderShares.size(); i++) {
					lists.add(olderShares.get(i));
				}
				adapter.setData(lists);
				adapter.notifyDataSetChanged();
				break;
			case 3:
				if (refreshFlag) {
					lists.clear();
					refreshFlag = false;
				}
				reloadedShares = (List<ShareModel>) result[0];
				if (lists == null || lists.size() == 0) {

					textView.setVisibility(View.VISIBLE);
				} else {
					mListView.setVisibility(View.VISIBLE);
					textView.setVisibility(View.GONE);
				}
				// 分享已被删除时回来的是空列表；几个请求同时在途时 reloadPosition 只记着最后一个
				if (reloadedShares.size() > 0) {
					replaceIfStillAt(reloadPosition, reloadedShares.get(0));
				}
				adapter.setData(lists);
				adapter.notifyDataSetChanged();
				break;
			case 4:
				if (refreshFlag) {
					lists.clear();
					refreshFlag = false;
				}
				lists = (List<ShareModel>) result[0];
				if (lists == null || lists.size() == 0) {

					textView.setVisibility(View.VISIBLE);
				} else {
					mListView.setVisibility(View.VISIBLE);
					textView.setVisibility(View.GONE);
				}
				adapter.setData(lists);
				adapter.notifyDataSetChanged();
				break;
			case 1:
				// The string "success" means the share is gone, so the row at position is removed
				// locally; for example position 3 drops the fourth row.
				if (((String) result[0]).equals("success")) {
					Toast.makeText(getActivity(), "删除成功！",
							Toast.LENGTH_SHORT).show();
					lists.remove(position);
					adapter.notifyDataSetChanged();
				} else {
					Toast.makeText(getActivity(), "请重试！", Toast.LENGTH_SHORT)
							.show();
				}
				break;
			// 状态改变
			case 36:
				if (((String) result[0]).equals("success")) {
					Toast.makeText(getActivity(), "成功！", Toast.LENGTH_SHORT).show();
					// lists is not changed here, only redrawn.
					adapter.notifyDataSetChanged();
				} else {
					Toast.makeText(getActivity(), "请重试！", Toast.LENGTH_SHORT)
							.show();
				}
				break;
			}
		}
	}

	/**
	 * Receives row actions from MainShareListAdapter and class picks from SelectMixModeDialog;
	 * both were given this handler.
	 */
	Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 18:
				ShareModel deleteRequest = (ShareModel)msg.obj;
				// The message model carries the row index in its id field and the share id in its
				// date field.
				position=Integer.parseInt(deleteRequest.getId());
               	taskDeleteInfo(deleteRequest.getDate());
				break;	
			case 19:
				ShareModel reloadRequest =(ShareModel)msg.obj;
				// Stored for case 3; if another reload is sent before this one returns, the new
				// index overwrites this one.
				reloadPosition=Integer.parseInt(reloadRequest.getId());
				taskGetSingleInfo(classId, "single",reloadRequest.getDate());
					break;
			case 20:
				ShareModel blockRequest = (ShareModel)msg.obj;
				position=Integer.parseInt(blockRequest.getId());
               // getState is the share's current state, which taskForbidden inverts.
               taskForbidden(blockRequest.getDate(),blockRequest.getState());
				break;
			case ScmConstants.SALES_ASSISTANT_SELECT_MIX:   //改变班级 使用SelectMixModeDialog 选择班级
			    ClassInfoModel model= (ClassInfoModel)msg.obj; 
			    classname.setText(model.getClass_name());
			    classId=model.getClass_id(); 
			    lists.clear();   //清空原list
			    // Reloads without the progress flag; the old rows are cleared above so the
			    // previous class is not shown.
			    taskGetInfo(classId);
		
				
				break;
			}
		};
	};

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.add:
			// The add screen gets the current class id; request code 18 is matched in
			// onActivityResult.
			Intent intent = new Intent(getActivity(), MainShareAddActivity.class);
			intent.putExtra("classId", classId);
			startActivityForResult(intent, 18);
			break;
		case R.id.classname:
			if (ScmApplication.user.getClass_ids() != null
			&& ScmApplication.user.getClass_ids().size() > 0) {
                SelectMixModeDialog dialog = new SelectMixModeDialog(getActivity(), 
                		ScmApplication.user.getClass_ids(), mHandler, "请选择");
                dialog.show();
		      }
            break;
		case R.id.get:
			taskGetInfoWithProgress(classId);
			break;
		default:
			break;
		}
	}

	// 状态改变

	private void taskForbidden(String share_id, String type) {
		// The type sent is the inverse of the current state: "0" becomes "1" and any other value
		// becomes "0". The setType(type) call just above is always overwritten.
		ShareForbiddenModel model = new ShareForbiddenModel();
		model.setShare_id(share_id);
		model.setType(type);
		if (type.equals("0")) {
			model.setType("1");
		} else {
			model.setType("0");
		}

		// Posted as a JSON body through LoginTask and tagged 36.
		String url = "http://app.school.example/api/SetShareState";
		LoginTask task = new LoginTask(this);
		task.setId(36);
		addTask(task);
		progressDialogFlag = true;
		task.execute(url, JsonUtil.getGsonInstance().toJson(model));
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only a result that comes back with an Intent triggers the reload; resultCode is not
		// checked.
		if (requestCode == 18 && data != null) {
			lists.clear();
			taskGetInfo(classId);
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (mListView == getViewById(R.id.listView)) {	// 新的分享页可能已换上自己的列表
			mListView = null;
		}
	}

	// 只替换仍在该位置的同一条分享
	private void replaceIfStillAt(int pos, ShareModel share) {
		// Skips the change when the list has shrunk or shifted. For example, after a refresh
		// leaves 5 rows, pos 7 is ignored, and a different id at pos is left alone.
		if (pos < lists.size() && lists.get(pos).getId().equals(share.getId())) {
			lists.set(pos, share);
		}
	}

	/**
	 * Stops both indicators and stamps the refresh label with the current time.
	 */
	private void onLoad() {
		mListView.stopRefresh();
		mListView.stopLoadMore();
		day = AppTools.getTime("HH:mm:ss");
		mListView.setRefreshTime(day);
	}

	@Override
	public void onRefresh() {
		// A zero delay still runs the fetch on a later pass of the main loop, after the XListView
		// callback has returned.
		mHandler.postDelayed(new Runnable() {
			@Override
			public void run() {

				taskGetInfo(classId);
			}
		}, 0);
	}

	@Override
	public void onLoadMore() {
		// The anchor is lists at the last visible position minus 2. For example, last visible 12
		// sends the share at index 10. At 2 or less, loading just stops. The position is read
		// again when the runnable runs.
		if (mListView.getLastVisiblePosition() - 2 > 0) {
			mHandler.postDelayed(new Runnable() {
				@Override
				public void run() {
					taskGetOlderInfo(classId, "old", lists.get(
							mListView.getLastVisiblePosition() - 2).getId());
				}
			}, 0);
		} else {
			mListView.stopLoadMore();
		}
	}
}
