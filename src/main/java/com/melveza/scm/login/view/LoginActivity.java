/*
 * Shows a username/password form prefilled from AppConfig, sends the credentials as JSON through a
 * RequestTask, and on a non-empty user list saves the session and opens the next screen.
 * loginStart copies the fields into model, checks the network and empty fields, serializes a
 * Login, then calls sendInfoReset. When the task completes, onPostExecute runs checkTaskResult; on
 * success, setIniteDataLogin saves the data and jump chooses the next activity. model is created
 * in initeData during onCreate, so loginStart relies on onCreate having run.
 */
package com.melveza.scm.login.view;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import com.google.gson.Gson;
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
import com.melveza.scm.utils.AppTools;
import com.melveza.scm.utils.JsonUtil;

import java.util.List;

/**
 * 登录功能界面
 */
public class LoginActivity extends ActivityBase {

	/**
	 * Decides whether the password is saved after login. Editing the username unchecks it.
	 */
	private CheckBox checkBox;
	private EditText usernameEditText, pwdEditText;
	private Button loginButton;
	/**
	 * Created in initeData. It holds the trimmed form values that validate checks and
	 * setIniteDataLogin saves.
	 */
	private TransUserModel model;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.login_activity);
		findWigetAndListener();
		// Runs after the views are found because it writes into the EditTexts and so triggers the
		// username watcher.
		initeData();
	}

	private void findWigetAndListener() {
		checkBox = (CheckBox) findViewById(R.id.login_check);
		usernameEditText = (EditText) findViewById(R.id.user_name);
		pwdEditText = (EditText) findViewById(R.id.user_pwd);
		loginButton = (Button) findViewById(R.id.login_button2);

		loginButton.setOnClickListener(this);
		usernameEditText.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// Any username edit empties the password and unchecks checkBox, so a remembered
				// password does not stay paired with a different account.
				pwdEditText.setText("");// 当账号文本框内容改变时，清空密码文本框
				// 记住密码和自动登陆也随失效
				if (checkBox.isChecked())
					checkBox.setChecked(false);
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
	}

	public void onClick(View v) {
		if (v == loginButton) {
			loginStart();
		}
	}

	public void sendInfoReset(String jsonInfo) {
		String url = "https://app.example/api/Login";
		RequestTask task = new RequestTask(this);
		addTask(task);
		// checkTaskResult resets this flag and dismisses m_progressDialog once a result arrives.
		progressDialogFlag = true;
		// The TypeToken makes the response parse into List<Users>, the type that checkTaskResult
		// and onPostExecute cast result[0] to.
		TypeToken<List<Users>> type = new TypeToken<List<Users>>(){};
		task.execute(url,type, jsonInfo,"");
	}

	@Override
	public void onPostExecute(Task<?, ?> task, Object[] result) {
		super.onPostExecute(task, result);
		// checkTaskResult already demands a non-null, non-exception, non-empty list, so reaching
		// the body means result[0] holds at least one Users.
		if(checkTaskResult(result) && result!=null && result[0]!=null){
			Toast.makeText(this, "登陆成功！", Toast.LENGTH_SHORT).show();
			setIniteDataLogin((List<Users>) result[0]);
		}
		
	}
	
	@Override
	public boolean checkTaskResult(Object[] result) {
		boolean flag = false;
		progressDialogFlag = false;
		m_progressDialog.dismiss();
		// The instanceof test precedes the List cast, so an Exception from the task shows the
		// toast instead of throwing. Every failure, network errors included, shows the same
		// wrong-credentials message.
		if (result != null && result[0] != null && !(result[0] instanceof Exception) && !((List<?>) result[0]).isEmpty()) {
			flag = true;
		}else{
			Toast.makeText(this, "用户名或密码错误！", Toast.LENGTH_SHORT).show();
		}
		return flag;
	}

	/**
	 * <p>名称：loginStart</p>
	 * <p>描述：启动应用登录操作</p>
	 */
	public void loginStart() {
		// Fills model so validate sees exactly what will be sent. model must already exist from
		// initeData.
		model.setNum(usernameEditText.getText().toString().trim());
		model.setPassword(pwdEditText.getText().toString().trim());
		// The network check runs first, so with no connection neither validation nor the request
		// happens.
		if (!AppTools.netWorkJuder()) {
			Toast.makeText(this, R.string.net_work_juder, Toast.LENGTH_LONG) .show();
		} else {
			if (validate(model)) {
				Login login = new Login();
				login.setUsername(usernameEditText.getText().toString().trim());
				login.setPassword(pwdEditText.getText().toString().trim());
				login.setAppType("principalApp");
				Gson gson = JsonUtil.getGsonInstance();
				String jsResult = gson.toJson(login);
				sendInfoReset(jsResult);
			}
		}
	}
	
	/**
	 * 登录验证
	 * 
	 * @param model
	 * @return boolean
	 */
	public boolean validate(TransUserModel model) {
		boolean vali = false;
		// The username is checked before the password, so only the first empty field gets an error
		// mark and a toast.
		if (TextUtils.isEmpty(model.getNum())) {
			usernameEditText.setError("请填写！");
			Toast.makeText(getApplicationContext(), "请输入用户名！", Toast.LENGTH_SHORT).show();
		} else if (TextUtils.isEmpty(model.getPassword())) {
			pwdEditText.setError("请填写！");
			Toast.makeText(getApplicationContext(), "请输入密码！", Toast.LENGTH_SHORT).show();
		} else {
			vali = true;
		}
		return vali;
	}

	/***
	 * 初始化配置数据信息
	 */
	private void initeData() {
		model = new TransUserModel();
		model.setNum(AppConfig.getUserName());
		model.setPassword(AppConfig.getUserPsw());
		// The username must be set before the password. Setting it fires the watcher, which clears
		// the password field, so the reverse order would wipe the restored password.
		usernameEditText.setText(model.getNum());
		pwdEditText.setText(model.getPassword());
		// Moves each cursor to the end of its restored text.
		usernameEditText.setSelection(usernameEditText.getText().toString().length());
		pwdEditText.setSelection(pwdEditText.getText().toString().length());
		
		if(!TextUtils.isEmpty(AppConfig.getIsLogin())){
		}
	}

	private void setIniteDataLogin(List<Users> result) {
		ScmApplication.users = result;
		AppConfig.setUserLoginData(model.getNum());
		// The username is always saved. The password is kept only when checkBox is ticked;
		// otherwise the stored value is overwritten with an empty string.
		AppConfig.setUserLoginPsw(checkBox.isChecked() ? model.getPassword() : "");	// 记住密码时才保存
		// The full user list is saved as JSON through setIsLogin, the same setting initeData reads
		// back with getIsLogin.
		AppConfig.setIsLogin(JsonUtil.getGsonInstance().toJson(result,new TypeToken<List<Users>>() {}.getType()));
		
		jump(result);
	}
	
	private void jump(List<Users> result){
		// The list has at least one entry, because checkTaskResult rejects empty lists. With
		// several entries, ScmApplication.user is not set here and UsersActivity opens. With one,
		// that entry becomes the current user, and its id, real name and photo are copied into the
		// DemoContext user before MainActivity opens.
		if(result.size()>1){
			Intent intent = new Intent(LoginActivity.this, UsersActivity.class);
			startActivity(intent);
			finish();
		}else{
			ScmApplication.user = result.get(0);
			User cUser=new User();
			cUser.setUserId(ScmApplication.user.getId());
			cUser.setUsername(ScmApplication.user.getReal_name());
			cUser.setPortrait(ScmApplication.user.getPhoto());
			DemoContext.getInstance().setCurrentUser(cUser);
			
			Intent intent = new Intent(this, MainActivity.class);
			startActivity(intent);
			finish();
		}
	}

	
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		if (event.getAction() == KeyEvent.ACTION_DOWN) {
			// A back key-down opens a confirm dialog and returns false without calling super, so
			// the default back handling does not run. Only the confirm button finishes the
			// activity; cancel just closes the dialog.
			if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setMessage("您确定退出吗？").setTitle("提示").setPositiveButton("确定", 
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
								finish();
							}
						}).setNegativeButton("取消", null);
				AlertDialog alert = builder.create();
				alert.show();
				return false;
			}
		}
		return super.dispatchKeyEvent(event);
	}
}
