/*
 * Lists a class's notes for today. The class id arrives as the "id" intent extra. initData binds
 * an empty list to a MainEducationListAdapter and starts a LoginTask with id 32, whose query adds
 * today's date and the user's id and rank name. When that result passes checkTaskResult,
 * onPostExecute hands the returned list to the adapter and redraws it.
 */
package com.melveza.scm.main.view;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import com.melveza.framework.ActivityBase;
import com.melveza.framework.Task;
import com.melveza.framework.utils.DateUtil;
import com.melveza.master.R;
import com.melveza.scm.ScmApplication;
import com.melveza.scm.login.task.LoginTask;
import com.melveza.scm.main.adapter.MainEducationListAdapter;
import com.melveza.scm.main.entity.ReceiveEducationModel;
import com.melveza.scm.utils.AppTools;

import java.util.ArrayList;
import java.util.List;

public class MainEducationPublishActivity extends ActivityBase{
	private ListView listView;
	private Button backButton;
	private MainEducationListAdapter adapter;
    /**
     * Replaced by the list from the task result, which is also passed to the adapter.
     */
    private List<ReceiveEducationModel> lists;
    private String classId;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	setContentView(R.layout.main_education_publish_layout);
    	findWigetAndListener();
    	
    	initData();
    }
    
    private void findWigetAndListener(){
    	listView = (ListView) findViewById(R.id.listview);
    	backButton = (Button)findViewById(R.id.back);
    	backButton.setOnClickListener(this);
    }
    
    private void initData(){
    	classId = getIntent().getStringExtra("id");
    	// The adapter starts on an empty list so the view is bound before the request returns.
    	lists = new ArrayList<ReceiveEducationModel>();
    	adapter = new MainEducationListAdapter(this, lists);
    	listView.setAdapter(adapter);
    	
    	taskGetInfoList(classId);
    }
	private void taskGetInfoList(String classId) {
		String url = "http://app.schoolhub.example/api/Classroom?class_id="+classId+"&date="+AppTools.getTime(DateUtil.yyyy_MM_dd)+
				"&user_id="+ScmApplication.user.getId()+"&rank_name="+ScmApplication.user.getRank_name();
		
		LoginTask task = new LoginTask(this);
		task.setId(32);
		addTask(task);
		// progressDialogFlag is set on the base class before the task starts.
		progressDialogFlag = true;
		task.execute(url);
	}
    
	@Override
	public void onPostExecute(Task<?, ?> task, Object[] result) {
    	super.onPostExecute(task, result);
    	if (checkTaskResult(result)) {
    		       
    		switch (task.getId()) {
			case 32:
				lists.clear();
				lists = (List<ReceiveEducationModel>)result[0];
				// setData swaps in the new list; notifyDataSetChanged then redraws the rows.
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

		default:
			break;
		}
	}
}
