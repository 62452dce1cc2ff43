/*
 * Lets a parent file a leave request and lists their earlier ones. Two checkboxes act as a pair
 * that sets `type` to "1" or "0". Submitting URL-encodes the text into LoginTask id 16. On a
 * "success" reply the input is cleared and the list is reloaded through getInfo (LoginTask id 9).
 * Tapping a row opens a ShowContentDialog with its student, date and memo.
 */
package com.melveza.scm.main.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import com.melveza.framework.ActivityBase;
import com.melveza.framework.Task;
import com.melveza.master.R;
import com.melveza.scm.ScmApplication;
import com.melveza.scm.login.task.LoginTask;
import com.melveza.scm.main.adapter.QjAdapter;
import com.melveza.scm.main.entity.QjModel;
import com.melveza.scm.utils.ShowContentDialog;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class SlideQjActivity extends ActivityBase implements
		AdapterView.OnItemClickListener {

	private Button backButton;
	private Button commitButton;

	private EditText contentEditText;

	private ListView listView;

	private List<QjModel> list;

	private QjAdapter adapter;

	private CheckBox eventBox;
	private CheckBox disBox;

	/**
	 * Starts at "1" to match eventBox, which is checked in findWigetAndListener. Checking a box
	 * switches the value, but unchecking a box leaves it unchanged, so both boxes can end up
	 * unchecked while `type` keeps the last choice.
	 */
	private String type = "1";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.slide_qj);
		findWigetAndListener();
		init();
	}

	private void findWigetAndListener() {
		backButton = (Button) findViewById(R.id.back);
		backButton.setOnClickListener(this);

		listView = (ListView) findViewById(R.id.listview);
		listView.setOnItemClickListener(this);

		commitButton = (Button) findViewById(R.id.commit);
		commitButton.setOnClickListener(this);

		contentEditText = (EditText) findViewById(R.id.content);

		eventBox = (CheckBox) findViewById(R.id.event);
		// Checked before the listener is attached, so no callback fires here. The default value of
		// `type` covers this state.
		eventBox.setChecked(true);
		eventBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (isChecked) {
					type = "1";
					// disBox is assigned only after this listener is set, but the callback runs on
					// user taps, by which time both boxes exist.
					disBox.setChecked(false);
				}
			}
		});

		disBox = (CheckBox) findViewById(R.id.dis);
		disBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (isChecked) {
					type = "0";
					eventBox.setChecked(false);
				}

			}
		});

	}

	private void init() {
		list = new ArrayList<QjModel>();
		adapter = new QjAdapter(this, list);
		listView.setAdapter(adapter);
		getInfo();

	}

	public void getInfo() {
		String url = "http://app.school.example/api/GetApplyInfoForParent?" + "user_id="
				+ ScmApplication.user.getId();
		LoginTask task = new LoginTask(this);
		task.setId(9);
		addTask(task);
		progressDialogFlag = true;
		task.execute(url);
	}

	/**
	 * Only memo is URL-encoded as UTF-8. The title is always empty and type is appended as is. If
	 * the encoding throws, the method returns without sending anything.
	 */
	public void getSendInfo(String type,String memo) {
		
		String url;
		try {
			url = "http://app.school.example/api/ApplyAbsent?" + "user_id="
					+ ScmApplication.user.getId() + "&title="+"" +"&memo="+URLEncoder.encode(memo, "utf-8") +"&type="+type;
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			return;
		}
		LoginTask task = new LoginTask(this);
		task.setId(16);
		addTask(task);
		progressDialogFlag = true;
		task.execute(url);
	}

	@Override
	public void onPostExecute(Task<?, ?> task, Object[] result) {
		super.onPostExecute(task, result);
		switch (task.getId()) {
		case 9:
			// A failed load leaves the current list and adapter as they are.
			if (!checkTaskResult(result)) {
				break;
			}
			list.clear();
			list = (List<QjModel>) result[0];
			adapter.setData(list);
			adapter.notifyDataSetChanged();
			break;
		case 16:
			// A null reply shows the failure toast. A "success" reply clears the input and
			// reloads. Any other reply is ignored without a message.
			if (result[0]==null) {
				Toast.makeText(this, "请假失败！",
						Toast.LENGTH_SHORT).show();
				break;
			}else if (result[0].equals("success")) {
				Toast.makeText(this, "请假成功！",
						Toast.LENGTH_SHORT).show();
				contentEditText.setText("");
				getInfo();
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			finish();
			break;

		case R.id.commit:
			// The emptiness check runs on the untrimmed text, so input made only of spaces passes
			// and is sent as an empty memo after trim().
			if (!TextUtils.isEmpty(contentEditText.getText().toString())) {
				getSendInfo(type,contentEditText.getText().toString()
						.trim());
			} else {
				Toast.makeText(this, "请填写内容！",
						Toast.LENGTH_SHORT).show();
			}

			break;
		default:
			break;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> l, View v, int position, long arg) {
		// The dialog title is the student, then three spaces, then the date. The body is the memo.
		new ShowContentDialog(this, list.get(position).getStudent() + "   "
				+ list.get(position).getDate(), list.get(position).getMemo())
				.show();
	}
}
