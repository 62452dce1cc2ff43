/*
 * Launcher screen that waits 300 ms and then picks the first screen. A first launch goes to the
 * one-time guide, a missing saved password goes to the login screen, and otherwise it logs in
 * automatically. The automatic login posts JSON built from the saved credentials through a
 * RequestTask. The reply returns in onPostExecute, where checkTaskResult sends any failure to the
 * login screen. A valid user list is stored in ScmApplication's static fields, and jump then opens
 * either user selection or the screen matching the pending push message type in
 * BaiduUtils.Message_type, which it clears afterwards.
 */
package com.melveza.framework.launcher;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.melveza.framework.ActivityBase;
import com.melveza.framework.Task;
import com.melveza.framework.network.RequestTask;
import com.melveza.framework.utils.AppConfig;
import com.melveza.master.R;
import com.melveza.scm.ScmApplication;
import com.melveza.scm.im.DemoContext;
import com.melveza.scm.im.User;
import com.melveza.scm.login.entity.Login;
import com.melveza.scm.login.entity.TransUserModel;
import com.melveza.scm.login.entity.Users;
import com.melveza.scm.login.view.GuideActivity;
import com.melveza.scm.login.view.LoginActivity;
import com.melveza.scm.login.view.MainActivity;
import com.melveza.scm.login.view.UsersActivity;
import com.melveza.scm.main.view.Know1Activity;
import com.melveza.scm.main.view.MainHealthActivity;
import com.melveza.scm.main.view.MainSchooleActivity;
import com.melveza.scm.main.view.SlideQjTeacherActivity;
import com.melveza.scm.push.BaiduUtils;
import com.melveza.scm.utils.AppTools;
import com.melveza.scm.utils.JsonUtil;

import java.util.List;

/*
 * 启动页面
 * 只实现一次性教程，登录，主页
 * */


public class Welcome1Activity extends ActivityBase {

	/**
	 * Filled by loginStart from the saved credentials; login takes its model as a parameter
	 * instead of reading this field.
	 */
	private TransUserModel model;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.guide_view00);
		
		// 消息处理器
		Handler mHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				// Any stored value other than "1", including an empty one, counts as a first
				// launch. The flag is written before the guide starts, so the guide is shown only
				// once.
				if (!AppConfig.getFirstLogin().equals("1")) {
					AppConfig.setFirstLogin("1");
					Intent intent = new Intent(Welcome1Activity.this,
							GuideActivity.class);
					startActivity(intent);
					finish();
				} else {

					// Only the password is checked here; an empty saved password skips the
					// automatic login.
					if (AppConfig.getUserPsw().equals("")) {
						Intent intent = new Intent(Welcome1Activity.this, LoginActivity.class);
						startActivity(intent);
						finish();
					} else {
						loginStart();
					}
				}
			}
		};
		// 延迟300毫秒后处理
		mHandler.sendMessageDelayed(mHandler.obtainMessage(), 300);

	}

	// 登陆
	public void loginStart() {
		model = new TransUserModel();
		model.setNum(AppConfig.getUserName());
		model.setPassword(AppConfig.getUserPsw());
		// When offline, this shows a toast and closes without opening the login screen.
		if (AppTools.netWorkJuder()) {
			Login login=new Login();
			login.setUsername(AppConfig.getUserName());
			login.setPassword(AppConfig.getUserPsw());
			login.setAppType("principalApp");

			// The credentials are sent as a JSON body serialized with the shared Gson instance,
			// not as URL parameters.
			sendInfoReset(JsonUtil.getGsonInstance().toJson(login));
		} else {
			Toast.makeText(this, R.string.net_work_juder, Toast.LENGTH_LONG)
					.show();
			finish();
		}
	}
	
	//通过接口提交登录信息
	public void sendInfoReset(String json)
	{
		String url ="https://app.example/api/Login";
		RequestTask task = new RequestTask(this);
		// The task is given id 0 and registered through ActivityBase.addTask before it executes.
		// Its result is delivered to onPostExecute.
		task.setId(0);
		addTask(task);
		progressDialogFlag= false;
		// The TypeToken matches the List<Users> cast applied to result[0] in onPostExecute. The
		// JSON body and an empty string follow it as extra arguments.
		task.execute(url,new TypeToken<List<Users>>(){},json,"");
	}

	// 通过URL参数登录
	public void login(TransUserModel model) {
		// This variant passes the same credentials and the fixed appType as query parameters
		// instead of a JSON body.
		String url ="https://app.example/api/Login?username="+model.getNum()+"&password="+model.getPassword()+"&appType=principalApp";
		RequestTask task=new RequestTask(this);
		addTask(task);
		progressDialogFlag= false;
		task.execute(url, new TypeToken<List<Users>>() {
		});
	}

	@Override
	public void onPostExecute(Task<?, ?> task, Object[] result) {
		super.onPostExecute(task, result);
		// On failure, checkTaskResult has already opened the login screen and finished, so only a
		// non-empty user list reaches the cast.
		if (checkTaskResult(result)) {
			if (result!=null&&result[0]!=null) {
				setIniteDataLogin((List<Users>) result[0]);
			}
		}
	}

	@Override
	public boolean checkTaskResult(Object[] result) {
		boolean valid=false;
		progressDialogFlag= false;
		// The dialog is dismissed whether the request succeeded or failed.
		m_progressDialog.dismiss();
		// The checks short-circuit in order: null array, null first element, an Exception, then an
		// empty list. The List cast is reached only after the earlier checks pass. For example, an
		// IOException in result[0] matches instanceof and leads to the login screen before any
		// cast.
		if (result==null||result[0]==null||(result[0]instanceof Exception)||((List<?>) result[0]).isEmpty()) {
			Toast.makeText(this, "用户名或密码错误！", Toast.LENGTH_SHORT).show();
			Intent intent = new Intent(Welcome1Activity.this,
					LoginActivity.class);
			startActivity(intent);
			finish();
		}else {
			valid=true;
		}
		
		return valid;
	}

	// 加载全局的数据
	private void setIniteDataLogin(List<Users> users) {
		// The first user becomes current even when several are returned; jump decides whether the
		// user must choose.
		ScmApplication.users = users;
		ScmApplication.user = users.get(0);
		jump(users);
	}

	@Override
	public void onClick(View v) {

	}

	private void jump(List<Users> users) {
		// 多个用户时先选择用户
		if (users.size() > 1) {
			Intent intent = new Intent(this, UsersActivity.class);
			startActivity(intent);
			finish();
		} else {
				ScmApplication.user = users.get(0);

				
				// Registers the selected account's id, real name and photo as the current user of
				// the DemoContext singleton.
				User cUser=new User();
				cUser.setUserId(ScmApplication.user.getId());
				cUser.setUsername(ScmApplication.user.getReal_name());
				cUser.setPortrait(ScmApplication.user.getPhoto());
				DemoContext.getInstance().setCurrentUser(cUser);
				
				// 按推送消息类型打开对应页面, 无类型时进主页
				Intent intent = new Intent(this, MainActivity.class);
				// The literals are compared against the field, so a null or unrecognised push type
				// falls through to MainActivity.
				if("health".equals(BaiduUtils.Message_type)){
					intent = new Intent(this, MainHealthActivity.class);
				}else if("news".equals(BaiduUtils.Message_type)){
					intent = new Intent(this, MainSchooleActivity.class);
				}else if("absent".equals(BaiduUtils.Message_type)){
					intent = new Intent(this, SlideQjTeacherActivity.class);
				}else if("parentingKnowledge".equals(BaiduUtils.Message_type)){
					intent = new Intent(this, Know1Activity.class);
				}
				
				startActivity(intent);
				// Cleared after the target screen starts, so a later launch does not reopen the
				// same push target.
				BaiduUtils.Message_type=null;
				finish();

		}

	}
}
