/*
 * Shows a class's curriculum as two lists: groups on the left and the selected group's courses on
 * the right, plus an optional image that opens in a gallery. Start-up and class selection both
 * call taskGetInfoList. onPostExecute stores the response in coursList and rebuilds both adapters
 * with group 0 selected. Item clicks reuse coursList to switch the right list. The back button and
 * the back key both start MainActivity, cancel pending tasks and finish.
 */
package com.melveza.scm.main.view;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.melveza.framework.ActivityBaseNew;
import com.melveza.framework.Task;
import com.melveza.framework.network.RequestTask;
import com.melveza.framework.network.ScmConstants;
import com.melveza.framework.photo.GalleryLoadingActivity;
import com.melveza.master.R;
import com.melveza.scm.ScmApplication;
import com.melveza.scm.login.view.MainActivity;
import com.melveza.scm.main.adapter.MainCourseExternListAdapter;
import com.melveza.scm.main.adapter.MainCourseListAdapter;
import com.melveza.scm.main.entity.ClassInfoModel;
import com.melveza.scm.main.entity.CurriculumsModel;
import com.melveza.scm.main.entity.MainCourseModels;
import com.melveza.scm.utils.AppTools;
import com.melveza.scm.utils.SelectMixModeDialog;

import java.util.ArrayList;
import java.util.List;

public class MainTeachingArrangementActivity extends ActivityBaseNew
		implements AdapterView.OnItemClickListener {
	private Button backButton;
	private ListView leftListview;
	private ListView rightListView;
	private MainCourseListAdapter adapter;
	/**
	 * Latest response; onItemClick indexes into its group list, so it has to match what the left
	 * adapter shows.
	 */
	private MainCourseModels coursList=new MainCourseModels();
	private String classId;
	private TextView classname;
	private MainCourseExternListAdapter rightAdapter;
	private ImageView cs;
	private List<CurriculumsModel> curriculums = new ArrayList<CurriculumsModel>();
	/**
	 * Always a single entry, the curriculum image, handed to the gallery.
	 */
	private List<String> pathList=new ArrayList<>();
	
	@Override
	protected int setContentViewResId() {
		return R.layout.main_teaching_arrangement_layout;
	}

	@Override
	protected void findWigetAndListener() {
		backButton = (Button) findViewById(R.id.back);
		backButton.setOnClickListener(this);

		leftListview = getViewById(R.id.left_listview);
		rightListView = getViewById(R.id.right_listview);
		leftListview.setOnItemClickListener(this);
		
		classname= getViewById(R.id.classname);	
		classname.setOnClickListener(this);
		cs=getViewById(R.id.cs);	
		cs.setOnClickListener(this);

	}

	@Override
	protected void initData() {
		// With no classes nothing is requested and both lists stay empty.
		if (ScmApplication.user.getClass_ids() != null
				&& ScmApplication.user.getClass_ids().size() > 0) {
			classId = ScmApplication.user.getClass_ids()
					.get(0).getClass_id();
			classname.setText(ScmApplication.user
					.getClass_ids().get(0).getClass_name());
			
			taskGetInfoList(classId);
		}
		
	}

	private void taskGetInfoList(String classId) {
		String url = "http://app.school.example/api/GetCurriculums" + "?" + "&class_id=" + classId
				+ "&para=new";
		RequestTask task = new RequestTask(this);
		task.setId(0);
		addTask(task);
		// Tagged 0 with the progress flag raised, so a class switch also shows it.
		progressDialogFlag = true;
		task.execute(url, new TypeToken<MainCourseModels>() {
		});

	}

	@Override
	public void onProgressUpdate(Task<?, ?> task, Object[] result) {

	}

	@Override
	public void onPostExecute(Task<?, ?> task, Object[] result) {
		super.onPostExecute(task, result);
		if (checkTaskResult(result)) {
			switch (task.getId()) {
			case 0:
				coursList = (MainCourseModels) result[0];
				// With no image, cs is hidden, so the gallery cannot be opened with the null path
				// added below.
				if(coursList.getImage() == null||coursList.getImage().equals("")){
					cs.setVisibility(View.GONE);
				}else{
					AppTools.setImageViewAvatar1(cs, coursList.getImage(), "1");
					cs.setVisibility(View.VISIBLE);
				}
				// Reset on every load so the gallery only ever gets the current image.
				pathList.clear();
				pathList.add(coursList.getImage());
				adapter = new MainCourseListAdapter(this,
						coursList.getCurriculumsList());
				leftListview.setAdapter(adapter);
				// When there are groups, the first one is highlighted and its courses fill the
				// right list. With none, the right list is hidden while the left adapter is still
				// set to the empty list.
				if (coursList.getCurriculumsList().size() > 0) {
					rightListView.setVisibility(View.VISIBLE);
					adapter.setVisible(0);
					adapter.notifyDataSetChanged();
					rightAdapter = new MainCourseExternListAdapter(this,
							coursList.getCurriculumsList().get(0)
									.getCurriculums());
					rightListView.setAdapter(rightAdapter);
				} else {
					rightListView.setVisibility(View.GONE);
				}
				break;
			}
		}
	}

	@Override
	public void onClick(View arg0) {
		switch (arg0.getId()) {
		case R.id.back:
			Intent i = new Intent();
			i.setClass(MainTeachingArrangementActivity.this, MainActivity.class);
			startActivity(i);
			// Pending requests are cancelled before finishing so their results are not delivered
			// to a closed screen.
			cancelAllTasks();
			finish();
			break;
		case R.id.classname:  //改变班级名称
			if (ScmApplication.user.getClass_ids() != null
					&& ScmApplication.user.getClass_ids().size() > 0) {
				new SelectMixModeDialog(this, ScmApplication.user
						.getClass_ids(), mHandler, "请选择").show();
			}
			break;
		case R.id.cs:
			Intent intent=new Intent(this, GalleryLoadingActivity.class);
			// The cast holds because pathList is created as an ArrayList.
			intent.putStringArrayListExtra("pathList", (ArrayList<String>)pathList);
			intent.putExtra("n", 0);
			startActivity(intent);
			break;
		default:
			break;
		}
	}
	Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case ScmConstants.SALES_ASSISTANT_SELECT_MIX:   //班级选择
				ClassInfoModel model = (ClassInfoModel)msg.obj; 
                classname.setText(model.getClass_name());
                classId=model.getClass_id(); 
                // A new fetch rebuilds both adapters from the new class's data.
                taskGetInfoList(classId);
                break;
			}
		};
	};

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Marks the tapped group and swaps in a fresh right adapter built from that group's
		// courses.
		adapter.setVisible(position);
		adapter.notifyDataSetChanged();
		rightAdapter = new MainCourseExternListAdapter(this, coursList
				.getCurriculumsList().get(position).getCurriculums());
		rightListView.setAdapter(rightAdapter);
	}

	public boolean dispatchKeyEvent(KeyEvent event) {
		// On back key down it does the same as the back button. All other events go to the default
		// dispatch, and false is returned either way for the back key.
		boolean back = false;
		if (event.getAction() == KeyEvent.ACTION_DOWN
				&& event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			Intent i = new Intent();
			i.setClass(MainTeachingArrangementActivity.this, MainActivity.class);
			startActivity(i);
			cancelAllTasks();
			finish();
			back = false;
		} else {
			back = super.dispatchKeyEvent(event);
		}
		return back;
	}
}
