/*
 * Shows school attendance statistics in two modes, each with its own list, adapter and labels.
 * Mode 28 fetches AttendanceStatistics for the user's school. Mode 39 adds para=teacher and
 * returns late, early-leave and leave counts. The static ScmApplication.tsaflag picks the starting
 * mode once in init and is then reset to 0. After that, tapping student or teacher switches the
 * visible containers and issues the matching request. onPostExecute tells the two responses apart
 * by task id.
 */
package com.melveza.master;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.melveza.framework.ActivityBase;
import com.melveza.framework.Task;
import com.melveza.scm.ScmApplication;
import com.melveza.scm.login.task.LoginTask;
import com.melveza.scm.main.adapter.AttendanceListAdapter;
import com.melveza.scm.main.adapter.TAttendanceListAdapter;
import com.melveza.scm.main.entity.AttendanceModel;
import com.melveza.scm.main.entity.AttendanceModelAll;
import com.melveza.scm.main.entity.Attendances;
import com.melveza.scm.main.entity.TAttendanceModelAll;

import java.util.ArrayList;
import java.util.List;

/**
 * 考勤统计
 * 
 */
public class MainAttendanceActivity extends ActivityBase implements AdapterView.OnItemClickListener {
	private Button backButton;
	private AttendanceListAdapter adapter;
	private TAttendanceListAdapter adapter1;
	/**
	 * Backing list for adapter, refilled from task 28 results.
	 */
	private List<AttendanceModel> lists = new ArrayList<AttendanceModel>();
	/**
	 * Backing list for adapter1, refilled from task 39 results.
	 */
	private List<Attendances> lists1 = new ArrayList<Attendances>();
	private TextView total, arrived, unarrived, rate, itotal, iarrived, iunarrived, ilive, irate, itime, compusname,
			icompusname;
	private LinearLayout astudent, ateacher, student, teacher, x_nav, s_nav;

	private ListView listView, ilistView;
	private AttendanceModelAll modelAll = new AttendanceModelAll();
	private TAttendanceModelAll tmodelAll = new TAttendanceModelAll();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_attendance_layout);
		this.findWigetAndListener();
		init();
	}

	private void findWigetAndListener() {
		compusname = (TextView) findViewById(R.id.compusname);
		total = (TextView) findViewById(R.id.total);
		arrived = (TextView) findViewById(R.id.arrived);
		unarrived = (TextView) findViewById(R.id.unarrive);
		rate = (TextView) findViewById(R.id.attrate);
		listView = (ListView) findViewById(R.id.listview);
		
		icompusname = (TextView) findViewById(R.id.icompusname);
		itotal = (TextView) findViewById(R.id.itotal);
		iarrived = (TextView) findViewById(R.id.iarrived);
		iunarrived = (TextView) findViewById(R.id.iunarrive);
		ilive = (TextView) findViewById(R.id.ilive);
		irate = (TextView) findViewById(R.id.iattrate);
		itime = (TextView) findViewById(R.id.itime);
		ilistView = (ListView) findViewById(R.id.ilistview);
		backButton = (Button) findViewById(R.id.back);

		student = (LinearLayout) findViewById(R.id.student);
		student.setOnClickListener(this);
		s_nav = (LinearLayout) findViewById(R.id.s_nav);
		x_nav = (LinearLayout) findViewById(R.id.x_nav);
		astudent = (LinearLayout) findViewById(R.id.astudent);
		ateacher = (LinearLayout) findViewById(R.id.ateacher);
		teacher = (LinearLayout) findViewById(R.id.teacher);

		backButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Clears the mode flag on exit as well, so the next launch defaults to the
				// para=teacher mode unless the caller sets it to 1 again.
				ScmApplication.tsaflag = 0;
				MainAttendanceActivity.this.finish();
			}

		});
	}

	private void init() {

		adapter = new AttendanceListAdapter(this, lists);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);

		adapter1 = new TAttendanceListAdapter(this, lists1);
		ilistView.setAdapter(adapter1);
		ilistView.setOnItemClickListener(this);

		// A flag of 1 starts in the mode reached by tapping student. Any other value starts in the
		// teacher mode. Either way only one request is issued here.
		if (ScmApplication.tsaflag == 1) {
			x_nav.setVisibility(View.VISIBLE);
			s_nav.setVisibility(View.GONE);
			astudent.setVisibility(View.GONE);
			ateacher.setVisibility(View.VISIBLE);
			teacher.setOnClickListener(this);
			taskGetInfo();
		} else {
			astudent.setVisibility(View.VISIBLE);
			ateacher.setVisibility(View.GONE);
			student.setOnClickListener(this);
			taskGetInfo1();
		}

		// Reset after reading, so the flag affects only this one launch.
		ScmApplication.tsaflag = 0;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Each tap shows the other pair of containers and fetches fresh data, so switching back
		// and forth requests again every time.
		case R.id.student:
			x_nav.setVisibility(View.VISIBLE);
			s_nav.setVisibility(View.GONE);
			astudent.setVisibility(View.GONE);
			ateacher.setVisibility(View.VISIBLE);
			// The teacher listener is attached only once this mode is entered. The student
			// listener is already attached in findWigetAndListener.
			teacher.setOnClickListener(this);
			taskGetInfo();
			break;
		case R.id.teacher:
			s_nav.setVisibility(View.VISIBLE);
			x_nav.setVisibility(View.GONE);
			ateacher.setVisibility(View.GONE);
			astudent.setVisibility(View.VISIBLE);
			student.setOnClickListener(this);
			taskGetInfo1();
			break;
		}
	}

	private void taskGetInfo() {
		String url = "http://school-api.example/api/AttendanceStatistics?school_id="
				+ ScmApplication.user.getSchool_id();
		LoginTask task = new LoginTask(this);
		// Id 28 selects the AttendanceModelAll branch in onPostExecute.
		task.setId(28);
		addTask(task);
		progressDialogFlag = true;
		task.execute(url);
	}

	private void taskGetInfo1() {
		String url = "http://school-api.example/api/AttendanceStatistics?school_id="
				+ ScmApplication.user.getSchool_id() + "&para=teacher";
		LoginTask task = new LoginTask(this);
		// Id 39 selects the TAttendanceModelAll branch. The only difference in the URL is the
		// para=teacher suffix.
		task.setId(39);
		addTask(task);
		progressDialogFlag = true;
		task.execute(url);
	}

	@Override
	public void onPostExecute(Task<?, ?> task, Object[] result) {
		super.onPostExecute(task, result);
		if (checkTaskResult(result)) {
			switch (task.getId()) {
			case 28:
				// The cast depends on LoginTask returning an AttendanceModelAll for this URL.
				modelAll = (AttendanceModelAll) result[0];
				// Rows are replaced only when the response has at least one entry. A null or empty
				// list leaves the previous rows on screen, while the totals below are always
				// overwritten.
				if (modelAll.getAttendances() != null && modelAll.getAttendances().size() > 0) {
					lists.clear();
					lists.addAll(modelAll.getAttendances());
					adapter.setData(lists);
					adapter.notifyDataSetChanged();
				}
				total.setText("总  人  数：" + modelAll.getAllStudentCnt());
				arrived.setText("实        到：" + modelAll.getAllAttendanceCnt());
				unarrived.setText("未        到：" + modelAll.getAllAbsentCnt());
				// The rate is shown exactly as the server formats it, with no label prefix.
				rate.setText(modelAll.getAllAttendanceRate());
				compusname.setText(ScmApplication.user.getSchoolName());
				break;

			
			case 39:
				tmodelAll = (TAttendanceModelAll) result[0];
				// Same rule as task 28: an empty or missing list keeps the old rows.
				if (tmodelAll.getAttendances() != null && tmodelAll.getAttendances().size() > 0) {
					lists1.clear();
					lists1.addAll(tmodelAll.getAttendances());
					adapter1.setData(lists1);
					adapter1.notifyDataSetChanged();
				}
				itotal.setText("总  人  数：" + tmodelAll.getAllCnt());
				iarrived.setText("迟        到：" + tmodelAll.getLateCnt());
				iunarrived.setText("早        退：" + tmodelAll.getEarlyCnt());
				ilive.setText("请        假：" + tmodelAll.getApplyAbsentCnt());
				irate.setText(tmodelAll.getAttendanceRate());
				// Attendance rate and on-time rate are both server-formatted strings.
				itime.setText(tmodelAll.getOnTimeRate());
				icompusname.setText(ScmApplication.user.getSchoolName());
				break;
			default:
				break;
			}
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	}
}
