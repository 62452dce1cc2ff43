/*
 * Lets the logged-in user change their password. The user fills in three fields. validator checks
 * the input and then a Password object is built from the user's id and rank plus the old and new
 * passwords. It is sent as JSON in RequestTask id 15. On a "success" reply the new password is
 * saved through AppConfig and the screen closes. Two eye icons swap places to mask or unmask all
 * three fields together.
 */
package com.melveza.scm.main.view;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.melveza.framework.ActivityBase;
import com.melveza.framework.Task;
import com.melveza.framework.network.RequestTask;
import com.melveza.framework.utils.AppConfig;
import com.melveza.master.R;
import com.melveza.scm.ScmApplication;
import com.melveza.scm.main.entity.Password;
import com.melveza.scm.utils.AppTools;
import com.melveza.scm.utils.JsonUtil;

public class SlideChangePwdActivity extends ActivityBase {

	private Button backButton;
	private Button submitButton;

	private EditText oldPwdEditText;
	private EditText newPwdEditText;
	private EditText confirmPwdEditText;

	private RelativeLayout commit;

	private ImageView show_password;
	private ImageView hide_password;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.more_change_pwd_activity);
		findWigetAndListener();
	}

	private void findWigetAndListener() {
		backButton = (Button) findViewById(R.id.back);
		backButton.setOnClickListener(this);

		show_password = (ImageView) findViewById(R.id.show_password);
		show_password.setOnClickListener(this);

		hide_password = (ImageView) findViewById(R.id.hide_password);
		hide_password.setOnClickListener(this);

		oldPwdEditText = (EditText) findViewById(R.id.chang_pwd_old);
		newPwdEditText = (EditText) findViewById(R.id.chang_pwd_new);
		confirmPwdEditText = (EditText) findViewById(R.id.chang_pwd_confirm);

		commit = (RelativeLayout) findViewById(R.id.commit);
		commit.setOnClickListener(this);

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			// Hides the soft keyboard before finishing, using the clicked view.
			AppTools.dismissSoftKey(v);
			this.finish();
			break;

		case R.id.commit:

			if (validator()) {
				
				// The confirm field is not sent. Only the old password (as re_password) and the
				// new one go into the request, together with the user id and rank from
				// ScmApplication.user.
				Password p = new Password();
				p.setUser_id(ScmApplication.user.getId());
				p.setRank_name(ScmApplication.user.getRank_name());
				p.setRe_password(oldPwdEditText.getText().toString());
				p.setPassword(newPwdEditText.getText().toString());
				
				sendInfoReset(JsonUtil.getGsonInstance().toJson(p));
				
			}

			break;

		// Clicking the show icon masks all three fields with the password variation and brings up
		// the hide icon. The hide branch below goes back to plain text.
		case R.id.show_password:
			show_password.setVisibility(View.GONE);
			hide_password.setVisibility(View.VISIBLE);
			oldPwdEditText
			.setInputType(InputType.TYPE_CLASS_TEXT
					| InputType.TYPE_TEXT_VARIATION_PASSWORD);
			newPwdEditText
					.setInputType(InputType.TYPE_CLASS_TEXT
							| InputType.TYPE_TEXT_VARIATION_PASSWORD);
			confirmPwdEditText
					.setInputType(InputType.TYPE_CLASS_TEXT
							| InputType.TYPE_TEXT_VARIATION_PASSWORD);

			break;

		case R.id.hide_password:
			hide_password.setVisibility(View.GONE);
			show_password.setVisibility(View.VISIBLE);
			oldPwdEditText.setInputType(InputType.TYPE_CLASS_TEXT);
			newPwdEditText.setInputType(InputType.TYPE_CLASS_TEXT);
			confirmPwdEditText.setInputType(InputType.TYPE_CLASS_TEXT);
			break;

		default:
			break;
		}
	}

	/**
	 * Checks run in a fixed order, and only the first failure is toasted. Old password non-empty,
	 * then new non-empty, then new length between 6 and 20 inclusive, then confirm non-empty, then
	 * new equals confirm. For example, a new value of "abc" (length 3) stops at the length check
	 * and returns false, even if confirm differs.
	 */
	private boolean validator() {
		boolean isOk = false;
		if (TextUtils.isEmpty(oldPwdEditText.getText().toString())) {
			Toast.makeText(this, "请输入原始密码！", Toast.LENGTH_SHORT).show();

		} else if (TextUtils.isEmpty(newPwdEditText.getText().toString())) {
			Toast.makeText(this, "请输入新密码！", Toast.LENGTH_SHORT).show();

		} else if (newPwdEditText.getText().toString().length() < 6) {
			Toast.makeText(this, "密码长度不能少于6！", Toast.LENGTH_SHORT).show();

		} else if (newPwdEditText.getText().toString().length() > 20) {
			Toast.makeText(this, "密码长度不能超过20！", Toast.LENGTH_SHORT).show();
		} else if (TextUtils.isEmpty(confirmPwdEditText.getText().toString())) {
			Toast.makeText(this, "请再次输入新密码！", Toast.LENGTH_SHORT).show();

		} else if (!newPwdEditText.getText().toString()
				.equals(confirmPwdEditText.getText().toString())) {
			Toast.makeText(this, "新密码不一致！", Toast.LENGTH_SHORT).show();

		} else {
			isOk = true;
		}
		return isOk;

	}
	/**
	 * Task id 15 is matched in onPostExecute. The JSON and an empty string go to the task as extra
	 * execute arguments, and the reply is parsed as a plain String.
	 */
	public void sendInfoReset(String json) {
		String url = "https://app.school.example/api/ChangePassword";

		RequestTask task = new RequestTask(this);
		task.setId(15);
		addTask(task);

		progressDialogFlag = true;
		task.execute(url, new TypeToken<String>() {
		}, json, "");
	}
	
	@Override
    public void onPostExecute(Task<?, ?> task, Object[] result) {
		super.onPostExecute(task, result);
		switch (task.getId()) {
		case 15:
			String s=(String) result[0];
			// A null reply shows no message and keeps the screen open.
			if (s!=null) {
				
				// Only the exact string "success" counts. Any other non-null reply shows the
				// failure toast.
				if (s.equals("success")) {
					// Reads the new password from the field again, so it must not be cleared
					// before the reply arrives.
					AppConfig.setUserLoginPsw(newPwdEditText.getText()
							.toString());
					Toast.makeText(this, "修改成功！", Toast.LENGTH_SHORT).show();
					finish();
				}else{
					Toast.makeText(this, "修改失败！", Toast.LENGTH_SHORT).show();
				}
				
			}
			break;
		}
	}
}
