/*
 * Lets a teacher read and post the daily note for one of their classes. onCreate selects the first
 * class in the user's list and loads its notes with task id 26. The chooser dialog switches class
 * through mHandler and reloads. When the newest note is dated today, its id and text are kept, so
 * commit sends that id with the new text; otherwise id is null. Commit posts with task id 4 and,
 * on "success", reloads the list. Tapping a row shows its full text in a MineInfoDialog.
 */
package com.melveza.scm.main.view;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import com.melveza.framework.ActivityBase;
import com.melveza.framework.Task;
import com.melveza.framework.network.ScmConstants;
import com.melveza.framework.utils.DateUtil;
import com.melveza.master.R;
import com.melveza.scm.ScmApplication;
import com.melveza.scm.login.task.LoginTask;
import com.melveza.scm.main.adapter.EducationTeacherAdapter;
import com.melveza.scm.main.entity.ClassInfoModel;
import com.melveza.scm.main.entity.ReceiveEducationModel;
import com.melveza.scm.utils.AppTools;
import com.melveza.scm.utils.MineInfoDialog;
import com.melveza.scm.utils.SelectMixModeDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MainEducationTeacherActivity extends ActivityBase implements AdapterView.OnItemClickListener{
	
	private Button backButton;
	private Button selectButton;
	private ListView listView;
	private Button commitButton;
	private EditText contentEditText;
	
	private EducationTeacherAdapter adapter;
    private List<ReceiveEducationModel> lists;
    /**
     * Null until a class is chosen; commit refuses to send while it is null.
     */
    private String classId;
    /**
     * Id of today's note for the current class, or null when there is none; sent as the "id"
     * parameter on commit.
     */
    private String id;
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_education_teacher_layout);
		findWigetAndListener();
		
	    lists = new ArrayList<ReceiveEducationModel>();
    	adapter = new EducationTeacherAdapter(this, lists);
    	listView.setAdapter(adapter);
    	
    	// Without classes nothing is loaded and classId stays null.
    	if (ScmApplication.user.getClass_ids() != null&&ScmApplication.user.getClass_ids().size()>0) {
    		
    	classId = ScmApplication.user.getClass_ids().get(0).getClass_id();
    	selectButton.setText(ScmApplication.user.getClass_ids().get(0).getClass_name());
    	taskGetInfo();
    	}
	}
	
	private void findWigetAndListener(){
		backButton = (Button)findViewById(R.id.back);
		backButton.setOnClickListener(this);
		selectButton = (Button)findViewById(R.id.select);
		selectButton.setOnClickListener(this);
		listView = (ListView)findViewById(R.id.listview);
		listView.setOnItemClickListener(this);
		
		commitButton = (Button)findViewById(R.id.commit);
		commitButton.setOnClickListener(this);
		contentEditText = (EditText)findViewById(R.id.content);
	}
	
	private void taskGetInfo() {
		// Queries with today's date and the user's rank name; task id 26 routes the reply in
		// onPostExecute.
		String url = "http://app.schoolhub.example/api/Classroom?class_id="+classId+"&date="+AppTools.getTime(DateUtil.yyyy_MM_dd)+"&rank_name="+ScmApplication.user.getRank_name();
		LoginTask task = new LoginTask(this);
		task.setId(26);
		addTask(task);
		progressDialogFlag = true;
		task.execute(url);
	}
	private void tasksendInfo(HashMap<String, String> params){
		String url = "http://app.schoolhub.example/api/PostClassRoom?";
		LoginTask task = new LoginTask(this);
		task.setId(4);
		addTask(task);
		progressDialogFlag = true;
		task.execute(url, params);
	}
	
	@Override
	public void onPostExecute(Task<?, ?> task, Object[] result) {
    	super.onPostExecute(task, result);
    	if (checkTaskResult(result)) {// 检查返回数据是否异常
			switch (task.getId()) {
			case 4:
				String resul = (String)result[0];
				// An empty reply, "success" and "401001" are handled; any other reply shows no
				// message.
				if (TextUtils.isEmpty(resul)) {
					Toast.makeText(this, "发送失败！", Toast.LENGTH_SHORT).show();
				}else if(resul.equals("success")){
						Toast.makeText(this, "发送成功！", Toast.LENGTH_SHORT).show();
						// Reloading after a successful send refreshes the list and picks up
						// today's note id.
						taskGetInfo();
				}else if (resul.equals("401001")) {
					Toast.makeText(this, "每天只能发送一条作业信息！", Toast.LENGTH_SHORT).show();
				}
				break;
				
			case 26:
				lists.clear();
				// Cleared first so an id from an earlier load is never sent once today's note is
				// absent.
				id = null;
				lists = (List<ReceiveEducationModel>)result[0];
				// Only a first item dated today counts as today's note; its date string must equal
				// the current date formatted with DateUtil.yyyy_MM_dd exactly.
				if (lists.size()>0&&AppTools.getTime(DateUtil.yyyy_MM_dd).equals(lists.get(0).getDate())) {
					id = lists.get(0).getId();
					contentEditText.setText(lists.get(0).getMemo());
				}
				adapter.setData(lists);
				adapter.notifyDataSetChanged();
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
			finish();
			break;
		case R.id.select:
			if (ScmApplication.user.getClass_ids() != null&&ScmApplication.user.getClass_ids().size()>0) {
			new SelectMixModeDialog(this, ScmApplication.user.getClass_ids(), mHandler, "请选择").show();
			}
			break;
			
		case R.id.commit:
			if (classId != null) {
				if (!TextUtils.isEmpty(contentEditText.getText().toString())) {
					HashMap<String, String> params = new HashMap<String, String>();
					params.put("class_id", classId);
					params.put("title", "");
					params.put("memo", contentEditText.getText().toString());
					// id may be null here, for a class with no note today.
					params.put("id", id);
					tasksendInfo(params);
				}else {
					Toast.makeText(this, "内容不能为空！", Toast.LENGTH_SHORT).show();
				}
			}else {
				Toast.makeText(this, "无对应班级！", Toast.LENGTH_SHORT).show();
			}
			break;
			
		default:
			break;
		}
	}
	
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			// class chosen in SelectMixModeDialog
			case ScmConstants.SALES_ASSISTANT_SELECT_MIX:
				ClassInfoModel mode = (ClassInfoModel)msg.obj;
				selectButton.setText(mode.getClass_name());
				classId = mode.getClass_id();
				// the last class's note id and text are not this class's
				id = null;
				contentEditText.setText("");
				taskGetInfo();
				break;
			}
		}
	};
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long rowId) {
		// position indexes lists, which holds the same list as the adapter after each load.
		new MineInfoDialog(this, "作业内容", lists.get(position).getMemo()).show();
	}
}
