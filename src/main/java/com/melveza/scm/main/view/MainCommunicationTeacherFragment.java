/*
 * Shows contact groups in a list, filled by one server request made as soon as the view is built.
 * onCreateView inflates the layout and binds the views, then init creates an empty list and
 * adapter and starts a LoginTask with id 25. onPostExecute matches that id and hands the returned
 * groups to the adapter. The static unread-count TextView is bound here but written from
 * elsewhere.
 */
package com.melveza.scm.main.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.melveza.framework.FragmentBase;
import com.melveza.framework.Task;
import com.melveza.master.R;
import com.melveza.scm.ScmApplication;
import com.melveza.scm.login.task.LoginTask;
import com.melveza.scm.main.adapter.MainCommunicationTeacherListAdapter;
import com.melveza.scm.main.entity.GroupModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 交流：通讯录分组，点击成员发起私聊
 */
public class MainCommunicationTeacherFragment extends FragmentBase {
	private View contentView;
	private ListView listView;
	private MainCommunicationTeacherListAdapter adapter;
	private List<GroupModel> list;
	/**
	 * 未读消息数，MainActivity的计时器填写
	 */
	public static TextView infocountsTextView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		contentView = inflater.inflate(R.layout.main_communication_teacher_layout, container, false);
		findWigetAndListener();
		init();
		return contentView;
	}

	private void findWigetAndListener() {
		// Reassigned on every onCreateView, so the static always points at the view of the most
		// recently created fragment.
		infocountsTextView = (TextView) contentView.findViewById(R.id.infocounts);
		listView = (ListView) contentView.findViewById(R.id.listview);
	}

	private void init() {
		// The adapter gets an empty list first so the ListView has data before the reply arrives.
		list = new ArrayList<GroupModel>();
		adapter = new MainCommunicationTeacherListAdapter(getActivity(), list);
		listView.setAdapter(adapter);
		taskGetInfo();
	}

	private void taskGetInfo() {
		// Reads school_id and id from the static ScmApplication.user, which must be non-null here
		// or building the url throws NullPointerException.
		String url = "http://app.school.example/api/GetContactGroups?school_id="
				+ ScmApplication.user.getSchool_id() + "&user_id=" + ScmApplication.user.getId();
		LoginTask task = new LoginTask(this);
		// The id links this request to case 25 in onPostExecute, so the two must change together.
		task.setId(25);
		addTask(task);
		progressDialogFlag = true;
		task.execute(url);
	}

	@Override
	public void onPostExecute(Task<?, ?> task, Object[] result) {
		super.onPostExecute(task, result);
		if (checkTaskResult(result)) {
			switch (task.getId()) {
			case 25:
				// Unchecked cast: for id 25 LoginTask must place a List<GroupModel> in result[0],
				// or a ClassCastException appears later when the elements are read as GroupModel.
				list = (List<GroupModel>) result[0];
				adapter.setData(list);
				break;
			default:
				break;
			}
		}
	}
}
