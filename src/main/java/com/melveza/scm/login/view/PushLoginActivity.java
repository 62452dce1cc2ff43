/*
 * Signs a user in with a username and password prefilled from stored settings, then opens a screen
 * chosen by the pending push message type. A login click trims both fields into the shared model,
 * checks the network, validates that neither is empty and starts a task with id 0. The result
 * returns through onPostExecute, where the overridden checkTaskResult accepts only a non-empty
 * list. The list is then saved to settings and its first user becomes the current user. If a
 * stored login exists, initeData clicks the button itself, so login starts without any input.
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

import com.google.gson.reflect.TypeToken;
import com.melveza.framework.ActivityBase;
import com.melveza.framework.Task;
import com.melveza.framework.utils.AppConfig;
import com.melveza.master.R;
import com.melveza.scm.ScmApplication;
import com.melveza.scm.im.DemoContext;
import com.melveza.scm.im.User;
import com.melveza.scm.login.entity.TransUserModel;
import com.melveza.scm.login.entity.Users;
import com.melveza.scm.login.task.LoginTask;
import com.melveza.scm.main.view.MainHealthActivity;
import com.melveza.scm.main.view.MainSchooleActivity;
import com.melveza.scm.push.BaiduUtils;
import com.melveza.scm.utils.AppTools;
import com.melveza.scm.utils.JsonUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

public class PushLoginActivity extends ActivityBase {
	private EditText usernameEditText, pwdEditText;
	private CheckBox checkBox;
	private Button loginButton;
	private TransUserModel model;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.login_activity);
		findWigetAndListener();
		initeData();
	}

	private void findWigetAndListener() {
		checkBox = (CheckBox) findViewById(R.id.login_check);
		usernameEditText = (EditText) findViewById(R.id.user_name);
		pwdEditText = (EditText) findViewById(R.id.user_pwd);
		loginButton = (Button) findViewById(R.id.login_button2);
		loginButton.setOnClickListener(this);
		// Any edit of the username empties the password and unticks the checkbox, so a remembered
		// password is not kept for a changed name. The watcher is attached before initeData, so
		// filling in the stored username there also fires it.
		usernameEditText.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				pwdEditText.setText("");
				if (checkBox.isChecked()) {
					checkBox.setChecked(false);
				}

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start,
					int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
	}

	@Override
	public void onClick(View v) {

		if (v == loginButton) {
			loginStart();
		}
	}

	public void login(TransUserModel userModel) {
		if (this.validate(userModel)) {
			String url;
			try {
				// Credentials are URL-encoded as UTF-8. If encoding fails, the method returns
				// without starting a task.
				url = "https://app.school-service.example/api/Login?username="
						+ URLEncoder.encode(userModel.getNum(), "utf-8") + "&password="
						+ URLEncoder.encode(userModel.getPassword(), "utf-8") + "&appType="
						+ "principalApp";
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
				return;
			}
			LoginTask lt = new LoginTask(this);
			lt.setId(0);
			addTask(lt);
			// Login shows a progress dialog, which checkTaskResult dismisses.
			progressDialogFlag = true;
			lt.execute(url);
		}
	}

	@Override
	public void onPostExecute(Task<?, ?> task, Object[] result) {
		super.onPostExecute(task, result);
		// Reaching the cast means checkTaskResult found a result that is non-null, not an
		// Exception and a non-empty list.
		if (checkTaskResult(result) && result != null && result[0] != null) {
			Toast.makeText(this, "登陆成功！", Toast.LENGTH_SHORT).show();
			setIniteDataLogin((List<Users>) result[0]);
		}
	}

	@Override
	public boolean checkTaskResult(Object[] result) {
		boolean isFlag = false;
		progressDialogFlag = false;
		// Dismisses the dialog on every result, before any checks.
		m_progressDialog.dismiss();
		// Rejects a missing result, an Exception or an empty list. For example, an empty list
		// shows the wrong-credentials toast and returns false.
		if (result == null || result[0] == null || result[0] instanceof Exception || ((List<?>) result[0]).isEmpty()) {
			Toast.makeText(this, "用户名或密码错误！", Toast.LENGTH_SHORT).show();
		} else {
			isFlag = true;
		}
		return isFlag;
	}

	public void loginStart() {
		// Reads both fields at click time into the same model that setIniteDataLogin later saves.
		model.setNum(usernameEditText.getText().toString().trim());
		model.setPassword(pwdEditText.getText().toString().trim());
		if (!AppTools.netWorkJuder()) {
			Toast.makeText(this, R.string.net_work_juder, Toast.LENGTH_LONG)
					.show();
		} else {
			this.login(model);
		}
	}

	public boolean validate(TransUserModel userModel) {
		boolean flag = false;
		// Checks the username first, so when both fields are empty only the username error shows.
		if (TextUtils.isEmpty(userModel.getNum())) {
			usernameEditText.setError("请填写！");
			Toast.makeText(getApplicationContext(), "请输入用户名！",
					Toast.LENGTH_SHORT).show();
		} else if (TextUtils.isEmpty(userModel.getPassword())) {
			pwdEditText.setError("请填写！");
			Toast.makeText(getApplicationContext(), "请输入密码！",
					Toast.LENGTH_SHORT).show();
		} else {
			flag = true;
		}
		return flag;
	}

	private void initeData() {
		// 初始数据
		model = new TransUserModel();
		model.setNum(AppConfig.getUserName());
		model.setPassword(AppConfig.getUserPsw());
		// The username must be set before the password. Setting it fires the watcher that clears
		// the password field, so the reverse order would lose the stored password.
		usernameEditText.setText(model.getNum());
		pwdEditText.setText(model.getPassword());
		usernameEditText.setSelection(usernameEditText.getText().toString()
				.length());
		pwdEditText.setSelection(pwdEditText.getText().toString().length());
		// A non-empty stored login record, like the one setIniteDataLogin writes after a
		// successful login, starts the login automatically.
		if (!TextUtils.isEmpty(AppConfig.getIsLogin())) {
			loginButton.performClick();
		}
	}

	private void setIniteDataLogin(List<Users> users) {
		ScmApplication.users = users;
		// Saves the name, the password and the whole user list as JSON, which drives the next
		// automatic login.
		AppConfig.setUserLoginData(model.getNum());
		AppConfig.setUserLoginPsw(model.getPassword());
		AppConfig.setIsLogin(JsonUtil.getGsonInstance().toJson(users,
				new TypeToken<List<Users>>() {
				}.getType()));
		jump(users);
	}

	private void jump(List<Users> users) {
		// The first user in the list becomes the current user; checkTaskResult has already
		// excluded an empty list.
		ScmApplication.user = users.get(0);
		User user = new User();
		user.setUserId(ScmApplication.user.getId());
		user.setUsername(ScmApplication.user.getReal_name());
		user.setPortrait(ScmApplication.user.getPhoto());
		DemoContext.getInstance().setCurrentUser(user);
		Intent intent = new Intent(PushLoginActivity.this, MainActivity.class);	// 无推送类型时进主页

		// A message type of "health" or "news" opens the matching screen. Any other value,
		// including null, keeps MainActivity.
		if ("health".equals(BaiduUtils.Message_type)) {
			intent = new Intent(PushLoginActivity.this,
					MainHealthActivity.class);
		} else if ("news".equals(BaiduUtils.Message_type)) {
			intent = new Intent(PushLoginActivity.this,
					MainSchooleActivity.class);
		}

		startActivity(intent);
		// Cleared after starting so a later login is not redirected by the same push.
		BaiduUtils.Message_type = null;
		finish();
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Intercepts only the key-down of Back. It asks for confirmation and finishes on OK,
		// without passing the event to super; all other events go to the default handling.
		if (event.getAction() == KeyEvent.ACTION_DOWN
				&& event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setMessage("您确定退出吗？").setTitle("提示")
					.setPositiveButton("确定", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
							finish();
						}
					}).setNegativeButton("取消", null);
			AlertDialog alert = builder.create();
			alert.show();
		} else {
			return super.dispatchKeyEvent(event);
		}
		return false;
	}
}
