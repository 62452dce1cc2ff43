/*
 * Shows a class's note for one day, fetched from the server and rendered as HTML.
 * findWigetAndListener picks the class. A parent gets their own class with the chooser hidden;
 * anyone else gets the first entry of their class list. onCreate then loads today's note. Choosing
 * another class reloads today's note for it, and picking a date reloads the same class for that
 * date. Every load goes through taskGetInfo with task id 3, and onPostExecute fills the views from
 * the first returned item.
 */
package com.melveza.scm.main.view;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.text.format.Time;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import com.melveza.framework.ActivityBase;
import com.melveza.framework.Task;
import com.melveza.framework.network.ScmConstants;
import com.melveza.framework.utils.DateUtil;
import com.melveza.master.R;
import com.melveza.scm.ScmApplication;
import com.melveza.scm.login.task.LoginTask;
import com.melveza.scm.main.entity.ClassInfoModel;
import com.melveza.scm.main.entity.ReceiveEducationModel;
import com.melveza.scm.utils.AppTools;
import com.melveza.scm.utils.SelectMixModeDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MainEducationActivity extends ActivityBase {
	private Button backButton;
	private List<ReceiveEducationModel> lists = new ArrayList<ReceiveEducationModel>();
	private TextView contentTextView;
	private TextView dateTextView;
	
	private Time dingTime;

    private Button selectButton;
    /**
     * Set once in findWigetAndListener and replaced by mHandler when a class is picked; read by
     * every taskGetInfo call.
     */
    private String classId;
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_education_layout);
		findWigetAndListener();
		
		dateTextView.setText(AppTools.getTime(DateUtil.yyyy_MM_dd));
		taskGetInfo(AppTools.getTime(DateUtil.yyyy_MM_dd));
	}
	
	private void findWigetAndListener(){
		backButton = (Button) findViewById(R.id.back);
		backButton.setOnClickListener(this);
		contentTextView = (TextView)findViewById(R.id.content);
		dateTextView = (TextView)findViewById(R.id.date);
		dateTextView.setOnClickListener(this);
		selectButton = (Button) findViewById(R.id.select);
		selectButton.setOnClickListener(this);
		
		// Parents see only their own class, so the chooser is hidden for them.
		if (ScmApplication.user.getRank_name().equals("parent")) {
			classId = ScmApplication.user.getClass_id();
			selectButton.setVisibility(View.GONE);
		}else {
			// With an empty class list classId stays null and the button keeps its layout text.
			if (ScmApplication.user.getClass_ids().size() > 0) {
				classId = ScmApplication.user.getClass_ids().get(0).getClass_id();
				selectButton.setText(ScmApplication.user.getClass_ids().get(0).getClass_name());
			}
		}
		// dingTime sets the picker's initial date; onDateSet updates it so the picker reopens on
		// the last choice.
		dingTime = new Time();
		dingTime.setToNow();
	}
	private void taskGetInfo(String date) {
		// Class and date go in the query string; date is the same formatted text that is shown in
		// dateTextView.
		String url = "http://app.schoolhub.example/api/Classroom?class_id="+classId+"&date="+date;
		LoginTask task = new LoginTask(this);
		task.setId(3);
		addTask(task);
		progressDialogFlag = true;
		task.execute(url);
	}
	
	@Override
	public void onPostExecute(Task<?, ?> task, Object[] result) {
		super.onPostExecute(task, result);
		if (checkTaskResult(result)) {// 检查返回数据是否异常
			switch (task.getId()) {
			case 3:
				List<ReceiveEducationModel> lists = (List<ReceiveEducationModel>) result[0];
				// Only the first item is shown, and only if its memo has text; an empty list or
				// memo clears the content and shows a toast.
				if (lists.size()>0&&!TextUtils.isEmpty(lists.get(0).getMemo())) {
					
				contentTextView.setText(Html.fromHtml( lists.get(0).getMemo()));
				// The date label takes the item's date from the server, replacing the requested
				// one.
				dateTextView.setText(lists.get(0).getDate());
				}else {
					contentTextView.setText("");
					Toast.makeText(this, "暂无内容！", Toast.LENGTH_SHORT).show();
				}
				break;
			default:
				break;
			}
		}
	}
	
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.back:
			finish();
			break;
		case R.id.select:
			new SelectMixModeDialog(this, ScmApplication.user.getClass_ids(), mHandler, "请选择").show();
			break;
		case R.id.date:
			new DatePickerDialog(this, new DateListener(), dingTime.year, dingTime.month, dingTime.monthDay)
			.show();
			break;
			
		default:
			break;
		}
	}
	
	private Handler mHandler = new Handler(){
		public void handleMessage(Message msg) {
			switch (msg.what) {
			// class chosen in SelectMixModeDialog
			case ScmConstants.SALES_ASSISTANT_SELECT_MIX:
				ClassInfoModel mode = (ClassInfoModel) msg.obj;
				selectButton.setText(mode.getClass_name());
				classId = mode.getClass_id();
				// Switching class goes back to today, whatever date was picked before.
				dateTextView.setText(AppTools.getTime(DateUtil.yyyy_MM_dd));
				taskGetInfo(AppTools.getTime(DateUtil.yyyy_MM_dd));
				break;
			default:
				break;
			}
		}
	};
	private class DateListener implements DatePickerDialog.OnDateSetListener {
		public void onDateSet(DatePicker view, int year, int month,
				int monthDay) {
			dingTime.year = year;
			dingTime.month = month;
			dingTime.monthDay = monthDay;
			// normalize(true) returns epoch milliseconds for the picked day; setDate formats them,
			// shows them and loads that day's note.
			setDate(dingTime.normalize(true));
		}
	}
	
	private void setDate(long milliseconds) {
		String time = DateUtil.convertDate2String(new Date(milliseconds),
				DateUtil.yyyy_MM_dd);
		dateTextView.setText(time);
		taskGetInfo(time);
	}

}
