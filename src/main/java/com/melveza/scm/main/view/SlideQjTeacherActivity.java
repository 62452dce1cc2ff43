/*
 * Shows leave requests for the logged-in user under two tabs. getInfo asks for those by receiver
 * id, and getInfo1 adds para=student. Both use LoginTask id 9, so one result branch fills the
 * list. `tsflag` records the current tab and drives the reloads after a DealApply call (id 19) and
 * in onResume. The starting tab comes from the static ScmApplication.tsaflag, which is reset to 0
 * once read. A tapped row goes to CheckActivity with the tab copied into ScmApplication.tsflag.
 */
package com.melveza.scm.main.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.melveza.framework.ActivityBase;
import com.melveza.framework.Task;
import com.melveza.master.CheckActivity;
import com.melveza.master.R;
import com.melveza.scm.ScmApplication;
import com.melveza.scm.login.task.LoginTask;
import com.melveza.scm.main.adapter.QjTeacherAdapter;
import com.melveza.scm.main.entity.QjModel;

import java.util.ArrayList;
import java.util.List;

public class SlideQjTeacherActivity extends ActivityBase implements
		AdapterView.OnItemClickListener {

	private Button backButton;

	private List<QjModel> list;

	private QjTeacherAdapter adapter;

	private ListView listView;
	
	private LinearLayout student;
	private LinearLayout teacher;
	
	private LinearLayout s_nav;
	private LinearLayout x_nav;
	
	/**
	 * 0 means the getInfo tab and 1 the getInfo1 tab. It keeps the default 0 when tsaflag holds
	 * any other value.
	 */
	private int tsflag;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.slide_qj_teacher);
		findWigetAndListener();
		init();
	}

	private void findWigetAndListener() {
		backButton = (Button) findViewById(R.id.back);
		backButton.setOnClickListener(this);

		listView = (ListView) findViewById(R.id.listview);
		listView.setOnItemClickListener(this);
		student=(LinearLayout) findViewById(R.id.student);
		student.setOnClickListener(this);
		
		s_nav=(LinearLayout) findViewById(R.id.s_nav);
		x_nav=(LinearLayout) findViewById(R.id.x_nav);
		
		teacher=(LinearLayout) findViewById(R.id.teacher);
		
	}

	private void init() {
		list = new ArrayList<QjModel>();
		adapter = new QjTeacherAdapter(this, list);
		listView.setAdapter(adapter);
		// When tsaflag is 1, the x_nav bar shows and getInfo1 loads. Any value other than 0 or 1
		// makes no request here, and onResume then loads getInfo because tsflag is still 0.
		if (ScmApplication.tsaflag==0) {
			s_nav.setVisibility(View.VISIBLE);
			x_nav.setVisibility(View.GONE);
			student.setOnClickListener(this);
			getInfo();
			tsflag=0;
		}else if (ScmApplication.tsaflag==1) {
			x_nav.setVisibility(View.VISIBLE);
			s_nav.setVisibility(View.GONE);
			// teacher gets its click listener only when its tab is entered, here or in onClick.
			// student already got one in findWigetAndListener.
			teacher.setOnClickListener(this);
			getInfo1();
			tsflag=1;
		}
		// Reset so that the next opening defaults to tab 0 unless a caller sets the flag again.
		ScmApplication.tsaflag=0;
	}

	public void getInfo() {//老师接收请假
		String url = "http://app.school.example/api/GetApplyInfoForPrincipal?" + "receiver_id="
				+ ScmApplication.user.getId();
		LoginTask task = new LoginTask(this);
		task.setId(9);
		addTask(task);
		progressDialogFlag = true;
		task.execute(url);
	}
	
	public void getInfo1() {//学生请假
		String url = "http://app.school.example/api/GetApplyInfoForPrincipal?" + "receiver_id="
				+ ScmApplication.user.getId()+"&para="+"student";
		LoginTask task = new LoginTask(this);
		task.setId(9);
		addTask(task);
		progressDialogFlag = true;
		task.execute(url);
	}
	/**
	 * Task id 19. applyType and id are concatenated into the query without encoding.
	 */
	public void setInfo(String applyType,String id) {//处理请假申请
		String url = "http://app.school.example/api/DealApply?" + "apply="
				+ applyType + "&id=" + id;
		LoginTask task = new LoginTask(this);
		task.setId(19);
		addTask(task);
		progressDialogFlag = true;
		task.execute(url);
	}

	@Override
	public void onPostExecute(Task<?, ?> task, Object[] result) {
		super.onPostExecute(task, result);
		if (checkTaskResult(result)) {
			switch (task.getId()) {
			case 9:
				list.clear();
				list = (List<QjModel>) result[0];
				adapter.setData(list);
				adapter.notifyDataSetChanged();
				break;
			case 19:
				// After a DealApply result passes checkTaskResult, reloads the tab that is showing
				// now.
				if (tsflag==1) {
					getInfo1();
				}else {
					getInfo();
				}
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
			// Also cleared on back, so a value set while this screen is open does not carry over.
			ScmApplication.tsaflag=0;
			finish();
			break;
		case R.id.student:
			x_nav.setVisibility(View.VISIBLE);
			s_nav.setVisibility(View.GONE);
			teacher.setOnClickListener(this);
			tsflag=1;
			getInfo1();
			break;
		case R.id.teacher:
			s_nav.setVisibility(View.VISIBLE);
			x_nav.setVisibility(View.GONE);
			student.setOnClickListener(this);
			tsflag=0;
			getInfo();
			break;
		default:
			break;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> l, View v, int position, long arg) {
		Intent i=new Intent(this,CheckActivity.class);
		// CheckActivity receives the tab only through this static field. The request goes as the
		// serializable extra "a".
		ScmApplication.tsflag=tsflag;
		QjModel q = list.get(position);
		Bundle mBundle = new Bundle();
		mBundle.putSerializable("a", q);
		i.putExtras(mBundle);
		startActivity(i);
	}

	/**
	 * Message code 100 calls setInfo with apply "1" and code 101 with apply "2". In both cases
	 * msg.obj must be the request id as a String.
	 */
	Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 100:
				setInfo("1", (String) msg.obj);
				break;
			case 101:
				setInfo("2", (String) msg.obj);
				break;

			default:
				break;
			}
		}
	};
	
	@Override
	protected void onResume(){
		super.onResume();
		if (tsflag==0) {
			getInfo();	
		}else if (tsflag==1) {
			getInfo1();
		}
	}
}
