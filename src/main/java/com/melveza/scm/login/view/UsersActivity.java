/*
 * Lets a login that matched several user records pick one of them. init lists every entry of
 * ScmApplication.users as real name, rank and school. A tap stores the chosen entry as
 * ScmApplication.user, publishes it to DemoContext as the current chat user, then opens
 * MainActivity. ScmApplication.users must already be filled before this activity starts, since
 * init reads it without a check.
 */
package com.melveza.scm.login.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.melveza.framework.ActivityBase;
import com.melveza.master.R;
import com.melveza.scm.ScmApplication;
import com.melveza.scm.im.DemoContext;
import com.melveza.scm.im.User;
import com.melveza.scm.login.entity.Users;

import java.util.ArrayList;
import java.util.List;

/**
 * 一个账号对应多个用户时选择用户
 */
public class UsersActivity extends ActivityBase implements
		AdapterView.OnItemClickListener {

	private TextView titleTextView;
	private ListView listView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_functioan_list);
		// Views must be found first, because init writes straight into titleTextView and listView.
		findWigetAndListener();
		init();
	}

	private void findWigetAndListener() {
		titleTextView = (TextView) findViewById(R.id.title);
		listView = (ListView) findViewById(R.id.listview);
		listView.setOnItemClickListener(this);
	}

	private void init() {
		titleTextView.setText("请选择用户");
		List<String> names = new ArrayList<String>();
		// Rows are built in the same order as ScmApplication.users, so a row's position is also
		// its index in that list; onItemClick depends on this.
		for (Users u : ScmApplication.users) {
			names.add(u.getReal_name() + "  " + u.getRank_name() + "  " + u.getSchoolName());
		}
		listView.setAdapter(new ArrayAdapter<String>(this,
				R.layout.item_function_list, R.id.name, names));
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// 与LoginActivity单用户登录时相同
		ScmApplication.user = ScmApplication.users.get(position);
		// Only the id, real name and photo are copied into the chat-side User; rank and school
		// stay on the Users entry.
		User cUser = new User();
		cUser.setUserId(ScmApplication.user.getId());
		cUser.setUsername(ScmApplication.user.getReal_name());
		cUser.setPortrait(ScmApplication.user.getPhoto());
		DemoContext.getInstance().setCurrentUser(cUser);

		Intent intent = new Intent(this, MainActivity.class);
		startActivity(intent);
		// Finishing removes the picker from the back stack, so Back from MainActivity does not
		// return to the choice.
		finish();
	}
}
