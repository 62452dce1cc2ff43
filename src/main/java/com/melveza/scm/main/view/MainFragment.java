/*
 * Home dashboard showing the user's name, avatar and school, a six-item grid of feature shortcuts,
 * and teacher and student attendance and leave counts. onCreateView inflates the layout, binds the
 * views, fills the header and grid, and then requests the school's statistics; onPostExecute
 * writes the counts into the text views. Clicks on the grid or the summary panels start other
 * activities, and the attendance and leave panels first set the shared ScmApplication.tsaflag: 0
 * for the teacher panels, 1 for the student panels. The reflush view repeats the statistics
 * request.
 */
package com.melveza.scm.main.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melveza.framework.FragmentBase;
import com.melveza.framework.Task;
import com.melveza.master.MainAttendanceActivity;
import com.melveza.master.R;
import com.melveza.scm.ScmApplication;
import com.melveza.scm.login.task.LoginTask;
import com.melveza.scm.main.adapter.GridAdapter;
import com.melveza.scm.main.entity.MainModel;
import com.melveza.scm.utils.AppTools;

public class MainFragment extends FragmentBase implements
		OnItemClickListener {
	private View contentView;
	private GridView gridView;
	private GridAdapter adapter;
	private String[] titles;
	/**
	 * Public static, so these views stay reachable from outside the fragment once bound. They are
	 * reassigned each time the fragment's view is created.
	 */
	public  static TextView nameTextView,reflushTextView;
	private TextView schoolNameTextView;
	public static ImageView imageView;
	private TextView arrived,unarrived,commited,uncommited,gongjia,shijia,bingjia;
	private LinearLayout attend,homework;
	private TextView sarrived,sunarrived,sshijia,sbingjia;
	private LinearLayout sattend,sqj,qj;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		contentView = inflater.inflate(R.layout.main_fragment_layout, container, false);
        // Views must be bound before init runs, because init writes into them and starts the
        // request.
        findWigetAndListener();
        init();
		return contentView;
	}
	
	private void findWigetAndListener(){
		nameTextView=(TextView)contentView.findViewById(R.id.name);
		reflushTextView=(TextView)contentView.findViewById(R.id.reflush);
		reflushTextView.setOnClickListener(this);
		schoolNameTextView=(TextView)contentView.findViewById(R.id.title);
		imageView = (ImageView)contentView.findViewById(R.id.imageview);
		gridView = (GridView)contentView.findViewById(R.id.ico_grid);
		arrived=(TextView)contentView.findViewById(R.id.arrived);
		unarrived=(TextView)contentView.findViewById(R.id.unarrived);
		sarrived=(TextView)contentView.findViewById(R.id.sarrived);
		sunarrived=(TextView)contentView.findViewById(R.id.sunarrived);
		commited=(TextView)contentView.findViewById(R.id.commited);
		uncommited=(TextView)contentView.findViewById(R.id.uncommited);
		gongjia=(TextView)contentView.findViewById(R.id.gongjia);
		shijia=(TextView)contentView.findViewById(R.id.shijia);
		bingjia=(TextView)contentView.findViewById(R.id.bingjia);
		
		sshijia=(TextView)contentView.findViewById(R.id.sshijia);
		sbingjia=(TextView)contentView.findViewById(R.id.sbingjia);
		attend = (LinearLayout)contentView.findViewById(R.id.attend);
		sattend = (LinearLayout)contentView.findViewById(R.id.sattend);
		sqj=(LinearLayout)contentView.findViewById(R.id.sqj);
		homework = (LinearLayout)contentView.findViewById(R.id.homework);
		qj = (LinearLayout)contentView.findViewById(R.id.qj);
		attend.setOnClickListener(this);
		homework.setOnClickListener(this);
		qj.setOnClickListener(this);
		sqj.setOnClickListener(this);
		sattend.setOnClickListener(this);
	}
	
	private void init(){
		nameTextView.setText(ScmApplication.user.getReal_name());
		AppTools.setImageViewAvatar(imageView, ScmApplication.user.getPhoto(), "0");
		schoolNameTextView.setText(ScmApplication.user.getSchoolName());
		// Titles and icons are parallel arrays of six: grid position i shows titles[i] and
		// icos[i]. onItemClick relies on the same order, so position 1, "考勤信息", opens
		// MainAttendanceActivity.
		titles = new String[]{"作业管理","考勤信息","教学安排","新闻通告","育儿知识","健康常识"};
		int icos[] = new int[]{R.drawable.m_1,R.drawable.m_2,
				R.drawable.m_3,R.drawable.m_4,R.drawable.m_5,R.drawable.m_6};
		adapter = new GridAdapter(getActivity(), icos, titles);
		gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(this);
        taskGetInfo();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Grid clicks leave tsaflag as it is, unlike the attendance and leave panels handled in
		// onClick.
		switch (position) {
		case 0:
			Intent intenthw=new Intent(getActivity(),MainHomeworkActivity.class);
			startActivity(intenthw);
			break;
          case 1:
        	Intent intentAtt=new Intent(getActivity(),MainAttendanceActivity.class);
			startActivity(intentAtt);
			break;
           case 2:
        	Intent intentCourse=new Intent(getActivity(),MainTeachingArrangementActivity.class);
			startActivity(intentCourse);
			break;
		case 3:
        	Intent intentNotice=new Intent(getActivity(),MainSchooleActivity.class);
			startActivity(intentNotice);
			break;
		case 4:
        	Intent intentDetails=new Intent(getActivity(),RearingActivity.class);
			startActivity(intentDetails);
			break;
		case 5:
			Intent intentHealth=new Intent(getActivity(),MainHealthActivity.class);
			startActivity(intentHealth);
			break;
		default:
			break;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.attend:
			Intent intentAtt=new Intent(getActivity(),MainAttendanceActivity.class);
			startActivity(intentAtt);
			// Setting the flag after startActivity still takes effect first, because the new
			// activity is created only after this click handler returns on the main thread.
			ScmApplication.tsaflag=0;
			break;	
		case R.id.sattend:
			Intent intentSAtte=new Intent(getActivity(),MainAttendanceActivity.class);
			 ScmApplication.tsaflag=1;
			startActivity(intentSAtte);
			break;
		case R.id.homework:
			Intent intenthw=new Intent(getActivity(),MainHomeworkActivity.class);
			startActivity(intenthw);
			break;
		case R.id.qj:
			ScmApplication.tsaflag=0;
			Intent intentAtte=new Intent(getActivity(),SlideQjTeacherActivity.class);
			startActivity(intentAtte);
			break;
		case R.id.sqj:
			ScmApplication.tsaflag=1;
			Intent intentSqj=new Intent(getActivity(),SlideQjTeacherActivity.class);
			startActivity(intentSqj);
			break;
	   case R.id.reflush:
           taskGetInfo();
		break;
		default:
			break;
		}
	}

	/**
	 * The query uses the logged-in user's school id and a fixed para value. Task id 29 lets
	 * onPostExecute recognise this response.
	 */
	private void taskGetInfo() {
		String url = "http://app.school.example/api/StatisticsOverView?school_id="+ScmApplication.user.getSchool_id()
				+"&para=new";
		LoginTask task = new LoginTask(this);
		task.setId(29);
		addTask(task);
		progressDialogFlag = true;
		task.execute(url);
		
	}
	
	public void onPostExecute(Task<?, ?> task, Object[] result) {
		super.onPostExecute(task, result);
		if(checkTaskResult(result)){
			// Only task id 29 is handled here; results of any other task go only through the base
			// class.
			switch (task.getId()) {
			case 29:
				MainModel mainModel = (MainModel) result[0];
				// A null model leaves every count showing its previous text.
				if(mainModel!=null){
					//老师考勤
					arrived.setText(mainModel.getTeacherAttendanceCnt());
					// unarrived shows the total teacher count from getTeachersCnt, and sunarrived
					// below shows the total student count from getStudentsCnt.
					unarrived.setText(mainModel.getTeachersCnt());
					commited.setText(mainModel.getSubmittedCnt());
					uncommited.setText(mainModel.getUncommittedCnt());
					shijia.setText(mainModel.getTeacheraccidentAbsenceCnt());
					bingjia.setText(mainModel.getTeacherSickAbsenceCnt());
					gongjia.setText(mainModel.getTeacherOfficialAbsenceCnt());
					//学生考勤
					sarrived.setText(mainModel.getStudentAttendanceCnt());
					sunarrived.setText(mainModel.getStudentsCnt());
					sshijia.setText(mainModel.getStudentAccidentAbsenceCnt());
					sbingjia.setText(mainModel.getStudentSickAbsenceCnt());
				
				}
				break;
			}
			
	}
	}
}
