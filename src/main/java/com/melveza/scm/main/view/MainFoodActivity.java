/*
 * Shows one day's breakfast, lunch or dinner from a weekly menu that is fetched once when the
 * screen opens. onPostExecute stores the fetched list in listFood. The select button opens a
 * seven-day dialog, whose answer reaches mHandler and sets weekNum. Each meal has two buttons
 * sharing one case; pressing either reads listFood entry weekNum - 1 and shows that meal text in a
 * SellHelperView anchored on the plain, non-"_l" button. Choosing a day does not refetch; it only
 * changes which loaded entry is read.
 */
package com.melveza.scm.main.view;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;

import com.melveza.framework.ActivityBase;
import com.melveza.framework.Task;
import com.melveza.framework.network.ScmConstants;
import com.melveza.master.R;
import com.melveza.scm.ScmApplication;
import com.melveza.scm.login.task.LoginTask;
import com.melveza.scm.main.entity.ClassInfoModel;
import com.melveza.scm.main.entity.MainFoodModel;
import com.melveza.scm.utils.SelectMixModeDialog;
import com.melveza.scm.utils.SellHelperView;

import java.util.ArrayList;
import java.util.List;

public class MainFoodActivity extends ActivityBase {
    private Button backButton,selectButton;
	private Button breakfastButton,launchButton,dinnerButton;
	private Button breakfastButtonl,launchButtonl,dinnerButtonl;
	/**
	 * Starts empty, so a meal button pressed before the response arrives falls to the default case
	 * and shows nothing. onPostExecute replaces the whole list rather than filling this one.
	 */
	private List<MainFoodModel> listFood = new ArrayList<MainFoodModel>();
	/**
	 * The selected day, 1 for 星期一 through 7 for 星期日, matching the class_id values the select
	 * dialog offers. It defaults to 1 until a day is chosen.
	 */
	private int weekNum=1;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_food_layout);
		findWigetAndListener();
		init();
	}

	
	private void findWigetAndListener() {
		backButton=(Button)findViewById(R.id.back);
		backButton.setOnClickListener(this);
		
		 selectButton=(Button)findViewById(R.id.select);
		 selectButton.setOnClickListener(this);
		
		dinnerButton=(Button)findViewById(R.id.dinner);
		dinnerButton.setOnClickListener(this);
		launchButton=(Button)findViewById(R.id.launch);
		launchButton.setOnClickListener(this);
		breakfastButton=(Button)findViewById(R.id.breakfast);
		breakfastButton.setOnClickListener(this);
		
		dinnerButtonl=(Button)findViewById(R.id.dinner_l);
		dinnerButtonl.setOnClickListener(this);
		launchButtonl=(Button)findViewById(R.id.launch_l);
		launchButtonl.setOnClickListener(this);
		breakfastButtonl=(Button)findViewById(R.id.breakfast_l);
		breakfastButtonl.setOnClickListener(this);
		
	}
	/**
	 * 初始化数据
	 */
	private void init(){
		//获取每周食谱
		getInfo();
	}
	 //获取每周食谱info
	public void getInfo(){
		// The query carries the user's id and rank name from ScmApplication.user plus a fixed
		// userAgent value. Task id 6 tags the request, and the menu list comes back in
		// onPostExecute.
		String url = "http://app.school.example/api/Food?user_id="+ScmApplication.user.getId()
				+"&rank_name="+ScmApplication.user.getRank_name()+"&userAgent=android";
		LoginTask task = new LoginTask(this);
		task.setId(6);
		addTask(task);
		progressDialogFlag = true;
		task.execute(url);
	}
	public void onPostExecute(Task<?, ?> task, Object[] result) {
		super.onPostExecute(task, result);
		// Any successful result is cast to a list of MainFoodModel and read as one entry per day,
		// with index 0 for 星期一.
		if(checkTaskResult(result)){
			listFood.clear();
			listFood = (List<MainFoodModel>) result[0];
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			finish();
			break;
         case R.id.select:
     		// Each of the seven entries pairs a day label with its 1-based number as class_id. The
     		// handler parses that id into weekNum, so the ids must stay numeric strings.
     		List<ClassInfoModel> lists=new ArrayList<ClassInfoModel>();
			ClassInfoModel classInfoModel=new ClassInfoModel();
			classInfoModel.setClass_name( "星期一");
			classInfoModel.setClass_id("1");
			ClassInfoModel classInfoModel2=new ClassInfoModel();
			classInfoModel2.setClass_name("星期二");
			classInfoModel2.setClass_id("2");
			ClassInfoModel classInfoModel3=new ClassInfoModel();
			classInfoModel3.setClass_name("星期三");
			classInfoModel3.setClass_id("3");
			ClassInfoModel classInfoModel4=new ClassInfoModel();
			classInfoModel4.setClass_name("星期四");
			classInfoModel4.setClass_id("4");
			ClassInfoModel classInfoModel5=new ClassInfoModel();
			classInfoModel5.setClass_name("星期五");
			classInfoModel5.setClass_id("5");
			ClassInfoModel classInfoModel6=new ClassInfoModel();
			classInfoModel6.setClass_name("星期六");
			classInfoModel6.setClass_id("6");
			ClassInfoModel classInfoModel7=new ClassInfoModel();
			classInfoModel7.setClass_name("星期日");
			classInfoModel7.setClass_id("7");
			lists.add(classInfoModel);
			lists.add(classInfoModel2);
			lists.add(classInfoModel3);
			lists.add(classInfoModel4);
			lists.add(classInfoModel5);
			lists.add(classInfoModel6);
			lists.add(classInfoModel7);
			SelectMixModeDialog dialog=new SelectMixModeDialog(this, lists, mHandler,"请选择");
	         dialog.show();
	        break;
        // dinner and dinner_l share this branch, and the popup is anchored on dinnerButton
        // whichever of the two was pressed.
        case R.id.dinner:
        case R.id.dinner_l:
            // The popup list holds a single string: the chosen day's dinner text.
            List<String> temp=new ArrayList<String>();
	        // Day index is weekNum - 1, e.g. weekNum 3 (Wednesday) reads listFood.get(2). A day
	        // that listFood does not hold (menu not loaded, or fewer days) and a weekNum outside
	        // 1..7 show nothing.
	        switch (weekNum <= listFood.size() ? weekNum : 0) {
			case 1:
				temp.add(listFood.get(0).getDinner());
				SellHelperView sv1=new SellHelperView(this,temp);
				sv1.showView(dinnerButton);
				break;
            case 2:
            	temp.add(listFood.get(1).getDinner());
				SellHelperView svl2=new SellHelperView(this,temp);
				svl2.showView(dinnerButton);
            	break;
            case 3:
            	temp.add(listFood.get(2).getDinner());
				SellHelperView sv3=new SellHelperView(this,temp);
				sv3.showView(dinnerButton);
				break;
            case 4:
            	temp.add(listFood.get(3).getDinner());
				SellHelperView svl4=new SellHelperView(this,temp);
				svl4.showView(dinnerButton);
				break;
            case 5:
            	temp.add(listFood.get(4).getDinner());
				SellHelperView sv5=new SellHelperView(this,temp);
				sv5.showView(dinnerButton);
				break;
            case 6:
            	temp.add(listFood.get(5).getDinner());
				SellHelperView sv6=new SellHelperView(this,temp);
				sv6.showView(dinnerButton);
				break;
            case 7:
            	temp.add(listFood.get(6).getDinner());
				SellHelperView sv7=new SellHelperView(this,temp);
				sv7.showView(dinnerButton);
				break;
            default:
				break;
			}
	        
        	break;
   case R.id.launch:
   case R.id.launch_l:
	   // Same day lookup as for dinner: weekNum 5 reads listFood.get(4).getLunch(), and both lunch
	   // buttons anchor the popup on launchButton.
	   List<String> templaunch=new ArrayList<String>();
       switch (weekNum <= listFood.size() ? weekNum : 0) {
	case 1:
		templaunch.add(listFood.get(0).getLunch());
		SellHelperView sv1=new SellHelperView(this,templaunch);
		sv1.showView(launchButton);
		break;
    case 2:
    	templaunch.add(listFood.get(1).getLunch());
		SellHelperView svl2=new SellHelperView(this,templaunch);
		svl2.showView(launchButton);
    	break;
    case 3:
    	templaunch.add(listFood.get(2).getLunch());
		SellHelperView sv3=new SellHelperView(this,templaunch);
		sv3.showView(launchButton);
		break;
    case 4:
    	templaunch.add(listFood.get(3).getLunch());
		SellHelperView svl4=new SellHelperView(this,templaunch);
		svl4.showView(launchButton);
		break;
    case 5:
    	templaunch.add(listFood.get(4).getLunch());
		SellHelperView sv5=new SellHelperView(this,templaunch);
		sv5.showView(launchButton);
		break;
    case 6:
    	templaunch.add(listFood.get(5).getLunch());
		SellHelperView sv6=new SellHelperView(this,templaunch);
		sv6.showView(launchButton);
		break;
    case 7:
    	templaunch.add(listFood.get(6).getLunch());
		SellHelperView sv7=new SellHelperView(this,templaunch);
		sv7.showView(launchButton);
		break;
    default:
		break;
	}
       
  	break;
        case R.id.breakfast:
        case R.id.breakfast_l:
        	// Same day lookup again, reading getBreakfast() and anchoring on breakfastButton. For
        	// example, weekNum 1 with an empty listFood makes 1 <= 0 false, so the selector is 0
        	// and no popup appears.
        	List<String> tempbreakfast=new ArrayList<String>();
            switch (weekNum <= listFood.size() ? weekNum : 0) {
         	case 1:
         		tempbreakfast.add(listFood.get(0).getBreakfast());
         		SellHelperView sv1=new SellHelperView(this,tempbreakfast);
         		sv1.showView(breakfastButton);
         		break;
             case 2:
            	 tempbreakfast.add(listFood.get(1).getBreakfast());
         		SellHelperView svl2=new SellHelperView(this,tempbreakfast);
         		svl2.showView(breakfastButton);
            	break;
             case 3:
            	 tempbreakfast.add(listFood.get(2).getBreakfast());
         		SellHelperView sv3=new SellHelperView(this,tempbreakfast);
         		sv3.showView(breakfastButton);
         		break;
             case 4:
            	 tempbreakfast.add(listFood.get(3).getBreakfast());
         		SellHelperView svl4=new SellHelperView(this,tempbreakfast);
         		svl4.showView(breakfastButton);
         		break;
             case 5:
            	 tempbreakfast.add(listFood.get(4).getBreakfast());
         		SellHelperView sv5=new SellHelperView(this,tempbreakfast);
         		sv5.showView(breakfastButton);
         		break;
             case 6:
            	 tempbreakfast.add(listFood.get(5).getBreakfast());
         		SellHelperView sv6=new SellHelperView(this,tempbreakfast);
         		sv6.showView(breakfastButton);
         		break;
             case 7:
            	 tempbreakfast.add(listFood.get(6).getBreakfast());
         		SellHelperView sv7=new SellHelperView(this,tempbreakfast);
         		sv7.showView(breakfastButton);
         		break;
             default:
         		break;
         	}
            
        	break;
		default:
			break;
		}
	}
  
	/**
	 * Handles the day dialog's answer: msg.obj is the chosen ClassInfoModel. Its label goes onto
	 * selectButton, and its class_id, parsed as an int, becomes weekNum; Integer.parseInt throws
	 * NumberFormatException on a non-numeric id.
	 */
	Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case ScmConstants.SALES_ASSISTANT_SELECT_MIX:
				ClassInfoModel classInfoModel=(ClassInfoModel)msg.obj;
			    selectButton.setText(classInfoModel.getClass_name());
			    // No fetch is started here, because listFood already holds every day; the next
			    // meal press simply reads the new index.
			    weekNum=Integer.parseInt(classInfoModel.getClass_id());
			    
				break;
       
            }
		}
	};
	
}
