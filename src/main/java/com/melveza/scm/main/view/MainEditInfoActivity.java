/*
 * Lets the user edit a profile and post it to the server. onCreate wires the views and sets
 * dingTime to now. When the intent carries a serialized InfoModel under "model", onCreate also
 * fills the form from it. Gender comes from a two-item SelectMixModeDialog whose choice returns
 * through mHandler, and birthday from a DatePickerDialog whose choice returns through DateListener
 * and setDate. Submit checks the required fields, builds the parameter map and starts a LoginTask
 * with id 4. onPostExecute matches that id and closes the screen with RESULT_OK on "success".
 */
package com.melveza.scm.main.view;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.format.Time;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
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
import com.melveza.scm.main.entity.InfoModel;
import com.melveza.scm.utils.SelectMixModeDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class MainEditInfoActivity extends ActivityBase {
	
	private InfoModel model;
	private Button backButton;
	private Button commitButton;
	private EditText name;
	private TextView gender;
	private EditText classes;
	private EditText connect;
	private TextView birthday;
	private EditText hight;
	private EditText weight;
	private EditText habEditText;
	private List<InfoModel> listsInfoModels = new ArrayList<InfoModel>();
	
	/**
	 * Holds the last date picked, so the birthday picker reopens on it; it starts at the current
	 * time in onCreate.
	 */
	private Time dingTime;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.edit_info_layout);
		findWigetAndListener();
		
		dingTime = new Time();
		dingTime.setToNow();
		
		// The extra is optional; without it the form starts empty and submit still works once the
		// required fields are typed in.
		if (getIntent().getSerializableExtra("model") != null) {
			model = (InfoModel) getIntent().getSerializableExtra("model");
			showInfo(model);
		}
	}
	
	private void findWigetAndListener(){
		backButton = (Button) findViewById(R.id.back);
		backButton.setOnClickListener(this);
		commitButton = (Button) findViewById(R.id.submit);
		commitButton.setOnClickListener(this);
		name = (EditText) findViewById(R.id.name);
		gender = (TextView) findViewById(R.id.gender);
		gender.setOnClickListener(this);
		classes = (EditText) findViewById(R.id.classes);
		connect = (EditText) findViewById(R.id.connection);
		birthday = (TextView)findViewById(R.id.birthday);
		birthday.setOnClickListener(this);
		hight = (EditText) findViewById(R.id.hight);
		weight =(EditText) findViewById(R.id.weight);
		habEditText = (EditText)findViewById(R.id.hi);
	}
	
	/**
	 * Copies the model into the form; note that the nation value is shown in habEditText, and the
	 * same field is sent back as "nation".
	 */
	private void showInfo(InfoModel model){
		name.setText(model.getReal_name());
		gender.setText(model.getGender());
		birthday.setText(model.getBirthday());
		classes.setText(model.getClass_name());
		connect.setText(model.getMobile());
		hight.setText(model.getHeight());
		weight.setText(model.getWeight());
		habEditText.setText(model.getNation());
	}
	
	
	/**
	 * Posts the map with the request; id 4 is how onPostExecute recognises this task's result
	 * among others handled by the base class.
	 */
	private void taskPostInfo(HashMap<String, String> params) {
		String url = "http://app.schoolhub.example/api/PostUserInfo?test=test";
		LoginTask task = new LoginTask(this);
		task.setId(4);
		addTask(task);
		progressDialogFlag = true;
		task.execute(url,params);
	}
	
	@Override
	public void onPostExecute(Task<?, ?> task, Object[] result) {
		super.onPostExecute(task, result);
		switch (task.getId()) {
		case 4:
			// checkTaskResult decides whether result is usable; if not, nothing more happens here
			// and the screen stays open.
			if (!checkTaskResult(result)) {
				break;
			}
			// Any reply other than "success" leaves the form filled so the user can submit again.
			if (result[0].equals("success")) {
				// RESULT_OK is returned to the activity that started this one for a result, then
				// the screen closes.
				setResult(RESULT_OK);
				finish();
			} else {
				Toast.makeText(this, "修改失败！", Toast.LENGTH_SHORT).show();
			}
			break;
		default:
			break;
		}
	}
	
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.back:
			finish();
			break;
		case R.id.gender:
			// ClassInfoModel is reused as a label/id pair for the dialog; only the label matters,
			// since mHandler copies getClass_name into the gender field and that text is what gets
			// submitted.
			List<ClassInfoModel> lists = new ArrayList<ClassInfoModel>();
			ClassInfoModel maleModel = new ClassInfoModel();
			maleModel.setClass_name("男");
			maleModel.setClass_id("1");
			
			ClassInfoModel femaleModel = new ClassInfoModel();
			femaleModel.setClass_name("女");
			femaleModel.setClass_id("2");
			
			lists.add(maleModel);
			lists.add(femaleModel);
            new SelectMixModeDialog(this, lists, mHandler,"请选择").show();
			
			break;
		case R.id.birthday:
			// Months are zero-based in both Time and DatePickerDialog, so dingTime's fields pass
			// straight through, e.g. month 0 opens on January.
			new DatePickerDialog(this, new DateListener(), dingTime.year, dingTime.month, dingTime.monthDay)
			.show();
			break;
		case R.id.submit:
			// Name, gender and mobile are required, checked in that order so only the first
			// missing one is reported; the other fields may be sent as empty strings.
			if (TextUtils.isEmpty(name.getText().toString())) {
				Toast.makeText(this, "姓名不能为空！", Toast.LENGTH_SHORT).show();
			}else if (TextUtils.isEmpty(gender.getText().toString())) {
				Toast.makeText(this, "性别不能为空！", Toast.LENGTH_SHORT).show();
			}else if (TextUtils.isEmpty(connect.getText().toString())) {
				Toast.makeText(this, "联系方式不能为空！", Toast.LENGTH_SHORT).show();
			}else {
			HashMap<String,String> params = new HashMap<String, String>();
			params.put("real_name", name.getText().toString());
			params.put("gender", gender.getText().toString());
			// user_id, class_id and rank_name come from ScmApplication.user, not from the form.
			params.put("class_id", ScmApplication.user.getClass_id());
			params.put("mobile", connect.getText().toString());
			params.put("birthday", birthday.getText().toString());
			params.put("height", hight.getText().toString());
			params.put("weight", weight.getText().toString());
			params.put("nation", habEditText.getText().toString());
			params.put("user_id", ScmApplication.user.getId());
			params.put("rank_name", ScmApplication.user.getRank_name());
			
			taskPostInfo(params);
			}
			break;
			
		default:
			break;
		}
	}
	
	/**
	 * Receives the dialog's choice; msg.obj is the picked ClassInfoModel, and other message codes
	 * are ignored.
	 */
	Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			// item chosen in SelectMixModeDialog
			case ScmConstants.SALES_ASSISTANT_SELECT_MIX:
				ClassInfoModel mode = (ClassInfoModel) msg.obj;
				gender.setText(mode.getClass_name());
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
			// normalize(true) folds the fields into a valid time and returns epoch milliseconds,
			// which setDate formats with DateUtil.yyyy_MM_dd for the birthday field.
			setDate(dingTime.normalize(true));
		}
	}
	
	private void setDate(long milliseconds) {
		String time = DateUtil.convertDate2String(new Date(milliseconds),
				DateUtil.yyyy_MM_dd);
		birthday.setText(time);
	}

}
