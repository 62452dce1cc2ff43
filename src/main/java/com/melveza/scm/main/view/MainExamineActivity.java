/*
 * Shows a student's assessment results for one term in a grid, with a rank text taken from the
 * last returned entry. onCreate binds the views and requests term "1". Picking a term in the
 * grade_name dialog posts the chosen entry back through mHandler, which stores its id in itemId
 * and requests the data again. Each response replaces the list held by both the field and the
 * adapter.
 */
package com.melveza.scm.main.view;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import com.melveza.framework.ActivityBase;
import com.melveza.framework.Task;
import com.melveza.framework.network.ScmConstants;
import com.melveza.master.R;
import com.melveza.scm.ScmApplication;
import com.melveza.scm.login.task.LoginTask;
import com.melveza.scm.main.adapter.ExameAdapter;
import com.melveza.scm.main.entity.ClassInfoModel;
import com.melveza.scm.main.entity.ExaminModel;
import com.melveza.scm.utils.SelectMixModeDialog;

import java.util.ArrayList;
import java.util.List;

public class MainExamineActivity extends ActivityBase implements OnItemClickListener {
    private GridView gridView;
	private ExameAdapter adapter;
	private List<ExaminModel> listsExaminModels;
	private Button backButton;
	private TextView comments,grade_name;  
	/**
	 * Sent as term_id. The term dialog offers only "1" and "2", and the default "1" matches the
	 * label set in findWigetAndListener.
	 */
	private String itemId="1";//第一学期，第二学期
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_examine_layout);
		findWigetAndListener();
		getInfo(itemId);//获取第一学期的数据
	}

	
	private void findWigetAndListener() {
		backButton=(Button)findViewById(R.id.back);
		backButton.setOnClickListener(this);
		gridView = (GridView)findViewById(R.id.gridview);
		gridView.setOnItemClickListener(this);
		comments=(TextView)findViewById(R.id.comments);
		grade_name=(TextView)findViewById(R.id.grade_name);
		grade_name.setOnClickListener(this);
		grade_name.setText("第一学期");
		listsExaminModels=new ArrayList<ExaminModel>();
		adapter=new ExameAdapter(this,listsExaminModels);
		gridView.setAdapter(adapter);
					
	}
	//get Info
	public void getInfo(String itemId){
		// The query is built from the logged-in user's id and the given term id, so
		// ScmApplication.user must be set before this runs. Task id 8 tags the request, and the
		// parsed result arrives in onPostExecute.
		String url = "http://app.school.example/api/Assessment?student_id="+ScmApplication.user.getId()+"&term_id="+itemId;
		LoginTask task = new LoginTask(this);
		task.setId(8);
		addTask(task);
		progressDialogFlag = true;
		task.execute(url);
	}
	public void onPostExecute(Task<?, ?> task, Object[] result) {
		super.onPostExecute(task, result);
		if(checkTaskResult(result)){
			// The previous list is emptied before the field is pointed at the new result list, and
			// setData below hands the fresh list to the adapter.
			listsExaminModels.clear();
			listsExaminModels= (List<ExaminModel>) result[0];
			// The rank comes from the last entry: with three entries it reads index 2. An empty
			// result leaves the previous rank text unchanged.
			if(listsExaminModels.size()>0){
				comments.setText(listsExaminModels.get(listsExaminModels.size()-1).getRank());
			}
			adapter.setData(listsExaminModels);
			adapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			finish();
			break;
        case R.id.grade_name:
				List<ClassInfoModel> lists=new ArrayList<ClassInfoModel>();
				ClassInfoModel classInfoModel=new ClassInfoModel();
				classInfoModel.setClass_name("第一学期");
				classInfoModel.setClass_id("1");
				ClassInfoModel classInfoModel2=new ClassInfoModel();
				classInfoModel2.setClass_name("第二学期");
				classInfoModel2.setClass_id("2");
				lists.add(classInfoModel);
				lists.add(classInfoModel2);
				SelectMixModeDialog dialog=new SelectMixModeDialog(this, lists, mHandler,"请选择");
		        dialog.show();
			break;
  
		default:
			break;
		}
		
	}

	/**
	 * Receives the dialog's choice: msg.obj carries the selected ClassInfoModel, whose class_id
	 * becomes the new term id before the data is fetched again.
	 */
	Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case ScmConstants.SALES_ASSISTANT_SELECT_MIX:
				ClassInfoModel classInfoModel=(ClassInfoModel)msg.obj;
				grade_name.setText(classInfoModel.getClass_name());
				itemId=classInfoModel.getClass_id();
				getInfo(itemId);
				break;
            }
		}
	};
	
}
