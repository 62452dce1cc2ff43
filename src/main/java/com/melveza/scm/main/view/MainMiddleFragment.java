/*
 * Builds the "more" menu as a fixed list of thirteen titles and starts the matching screen when
 * one is tapped. init fills an ArrayAdapter from the titles array. onItemClick maps the tapped
 * position to an Intent and starts it after the switch. The last entry instead saves a flag, opens
 * the login screen and finishes the hosting activity.
 */
package com.melveza.scm.main.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.melveza.framework.FragmentBase;
import com.melveza.framework.utils.AppConfig;
import com.melveza.master.R;
import com.melveza.master.SafeCarActivity;
import com.melveza.scm.ScmApplication;
import com.melveza.scm.login.view.LoginActivity;
import com.melveza.scm.map.MultyLocationActivity;

/**
 * “更多”：打开其余各功能界面，以及退出登录
 */
public class MainMiddleFragment extends FragmentBase implements
		OnItemClickListener {
	private View contentView;
	private TextView titleTextView;
	private ListView listView;
	private String[] titles;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		contentView = inflater.inflate(R.layout.activity_functioan_list, container, false);
		findWigetAndListener();
		init();
		return contentView;
	}

	private void findWigetAndListener() {
		titleTextView = (TextView) contentView.findViewById(R.id.title);
		listView = (ListView) contentView.findViewById(R.id.listview);
		listView.setOnItemClickListener(this);
	}

	private void init() {
		titleTextView.setText("更多");
		// titles的顺序与onItemClick中的case一一对应
		titles = new String[] { "我的消息", "请假申请", "修改密码", "设置", "编辑资料",
				"每周食谱", "考核评价", "课堂日志", "课堂动态", "课堂记录发布", "校车位置",
				"平安校车", "退出登录" };
		// Each title is placed in R.id.name of item_function_list, so positions run from 0 to 12.
		listView.setAdapter(new ArrayAdapter<String>(getActivity(),
				R.layout.item_function_list, R.id.name, titles));
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// This stays null only on the default path, which returns before startActivity, so
		// startActivity never receives a null Intent.
		Intent intent = null;
		switch (position) {
		case 0:
			intent = new Intent(getActivity(), SlideInfoActivity.class);
			break;
		case 1:
			intent = new Intent(getActivity(), SlideQjActivity.class);
			break;
		case 2:
			intent = new Intent(getActivity(), SlideChangePwdActivity.class);
			break;
		case 3:
			intent = new Intent(getActivity(), SlideSetActivity.class);
			break;
		case 4:
			intent = new Intent(getActivity(), MainEditInfoActivity.class);
			break;
		case 5:
			intent = new Intent(getActivity(), MainFoodActivity.class);
			break;
		case 6:
			intent = new Intent(getActivity(), MainExamineActivity.class);
			break;
		case 7:
			intent = new Intent(getActivity(), MainEducationActivity.class);
			break;
		case 8:
			intent = new Intent(getActivity(), MainEducationPublishActivity.class);
			// Passes the class_id of the first entry in the user's class_ids, so that list must
			// not be empty when this entry is tapped.
			intent.putExtra("id", ScmApplication.user.getClass_ids().get(0).getClass_id());
			break;
		case 9:
			intent = new Intent(getActivity(), MainEducationTeacherActivity.class);
			break;
		case 10:
			intent = new Intent(getActivity(), MultyLocationActivity.class);
			break;
		case 11:
			intent = new Intent(getActivity(), SafeCarActivity.class);
			break;
		case 12:
			// 退出登录：下次启动不再自动登录
			AppConfig.setData("flag", "1");
			intent = new Intent(getActivity(), LoginActivity.class);
			startActivity(intent);
			// Finishing the host activity removes the main screen from the back stack, so pressing
			// Back on the login screen does not return to it.
			getActivity().finish();
			// Returns early because startActivity has already been called above.
			return;
		default:
			return;
		}
		startActivity(intent);
	}
}
