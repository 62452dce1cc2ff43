/*
 * Launcher screen that decides between the guide, the login screen and an automatic login. It
 * closes at once if an existing task was brought to the front. Otherwise, after 300 ms, a first
 * launch opens the guide. An empty saved name or password, or a stored "flag" of "1", opens the
 * login screen. Any other case posts the saved credentials as JSON. A successful reply is
 * persisted to AppConfig and published to ScmApplication, then opens user selection or
 * MainActivity. A failed reply opens the login screen.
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
import com.melveza.scm.login.task.LoginTask;
import com.melveza.scm.login.view.GuideActivity;
import com.melveza.scm.login.view.LoginActivity;
import com.melveza.scm.login.view.MainActivity;
import com.melveza.scm.login.view.UsersActivity;
import com.melveza.scm.utils.AppTools;
import com.melveza.scm.utils.JsonUtil;

import java.util.List;

public class WelcomeActivity extends ActivityBase {

	/**
	 * Set by loginStart and read back by setIniteDataLogin to save the credentials, so a reply
	 * must follow a loginStart call on the same instance.
	 */
	private TransUserModel model;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 已在运行的任务被带到前台时直接关闭启动页
		if((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0){
			finish();
		}else
		{
			setContentView(R.layout.guide_view00);
			
			// 消息处理器
			Handler mHandler = new Handler() {
				@Override
				public void handleMessage(Message msg) {
					super.handleMessage(msg);
					// Any stored value other than "1" counts as a first launch; the flag is set
					// first so the guide appears only once.
					if (!AppConfig.getFirstLogin().equals("1")) {
						AppConfig.setFirstLogin("1");
						Intent intent = new Intent(WelcomeActivity.this,
								GuideActivity.class);
						startActivity(intent);
						finish();
					} else {
						
						// Any one of these opens the login screen: an empty password, an empty
						// name, or a stored "flag" value of "1".
						if (AppConfig.getUserPsw().equals("")||AppConfig.getUserName().equals("")||AppConfig.getData("flag").equals("1")) {
							Intent intent = new Intent(WelcomeActivity.this, LoginActivity.class);
							startActivity(intent);
							finish();
						} else {
							loginStart();
						}
					}
				}
			};
			mHandler.sendMessageDelayed(mHandler.obtainMessage(), 300);	
		}
		
	}

	@Override
	public void onClick(View v) {

	}

	// 登陆
	public void loginStart() {
		model = new TransUserModel();
		model.setNum(AppConfig.getUserName());
		model.setPassword(AppConfig.getUserPsw());
		// When offline, this shows a toast and finishes without opening the login screen.
		if (AppTools.netWorkJuder()) {
			Login login=new Login();
			login.setUsername(AppConfig.getUserName());
			login.setPassword(AppConfig.getUserPsw());
			login.setAppType("principalApp");

			sendInfoReset(JsonUtil.getGsonInstance().toJson(login));
		} else {
			Toast.makeText(this, R.string.net_work_juder, Toast.LENGTH_LONG).show();
			finish();
		}
	}
	
	//通过接口提交登录信息
		public void sendInfoReset(String json)
		{
			String url ="https://app.example/api/Login";
			RequestTask task = new RequestTask(this);
			// Id 0 and addTask register the task with ActivityBase, so its reply reaches
			// onPostExecute.
			task.setId(0);
			addTask(task);
			progressDialogFlag= false;
			// The TypeToken matches the List<Users> cast in onPostExecute; the JSON body and an
			// empty string are passed as further arguments.
			task.execute(url,new TypeToken<List<Users>>(){},json,"");
		}

	// 通过URL参数登录
	public void login(TransUserModel model) {
		String url ="https://app.example/api/Login?username="+model.getNum()+"&password="+model.getPassword()+"&appType=principalApp";
		// This variant uses LoginTask with the credentials in the URL and sets progressDialogFlag
		// to true, unlike sendInfoReset.
		LoginTask task=new LoginTask(this);
		task.setId(0);
		this.addTask(task);
		progressDialogFlag= true;
		task.execute(url);
	}

	// 对返回的结果判断
	@Override
	public void onPostExecute(Task<?, ?> task, Object[] result) {
		super.onPostExecute(task, result);
		// checkTaskResult has already redirected on any failure, so the success toast appears only
		// for a non-empty user list.
		if (checkTaskResult(result)) {
			if (result!=null&&result[0]!=null) {
				Toast.makeText(this, "登陆成功！", Toast.LENGTH_SHORT).show();
				setIniteDataLogin((List<Users>) result[0]);
			}
		}
	}

	// 判断请求结果，出错时转到登录页
	@Override
	public boolean checkTaskResult(Object[] result) {
		boolean valid=false;
		progressDialogFlag= false;
		m_progressDialog.dismiss();
		// The checks run in order: null array, null element, an Exception, then an empty list.
		// Each check stops the chain before the List cast is reached.
		if (result==null||result[0]==null||(result[0]instanceof Exception)||((List<?>) result[0]).isEmpty()) {
			Toast.makeText(this, "用户名或密码错误！", Toast.LENGTH_SHORT).show();
			Intent intent = new Intent(WelcomeActivity.this,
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
		// Unlike the other launcher, ScmApplication.user is not set here; jump sets it only when
		// exactly one user is returned.
		ScmApplication.users = users;
		//保存登录信息
		AppConfig.setUserLoginData(model.getNum());
		AppConfig.setUserLoginPsw(model.getPassword());
		// The user list is stored as JSON using an explicit List<Users> type, so it can be read
		// back with the same generic type.
		AppConfig.setIsLogin(JsonUtil.getGsonInstance().toJson(users,
				new TypeToken<List<Users>>() {
				}.getType()));
		jump(users);
	}

	private void jump(List<Users> users) {
		// 多个用户登录
		if (users.size() > 1) {
			Intent intent = new Intent(this, UsersActivity.class);
			startActivity(intent);
			finish();
		} else {
				ScmApplication.user = users.get(0);
				User cUser=new User();
				cUser.setUserId(ScmApplication.user.getId());
				cUser.setUsername(ScmApplication.user.getReal_name());
				cUser.setPortrait(ScmApplication.user.getPhoto());
				DemoContext.getInstance().setCurrentUser(cUser);
				// Always opens MainActivity; this launcher does not route by push message type.
				Intent intent = new Intent(this, MainActivity.class);
				startActivity(intent);
				finish();
		}

	}
}
