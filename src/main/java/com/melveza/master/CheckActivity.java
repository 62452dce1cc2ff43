/*
 * Shows one leave request passed in by the previous screen and lets the reviewer approve or reject
 * it. initData reads the QjModel from the "a" extra and fills the labels and up to three
 * thumbnails, keeping the large-image paths in listPath in the same order as the thumbnails.
 * Tapping check opens CheckInfoDiolog with mHandler. The handler turns the dialog's message into a
 * DealApply request with task id 19, and onPostExecute shows the server's answer in the pass
 * label.
 */
package com.melveza.master;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.melveza.framework.ActivityBase;
import com.melveza.framework.Task;
import com.melveza.framework.network.RequestTask;
import com.melveza.framework.photo.GalleryLoadingActivity;
import com.melveza.scm.ScmApplication;
import com.melveza.scm.main.entity.CheckInfoDiolog;
import com.melveza.scm.main.entity.QjModel;
import com.melveza.scm.main.entity.ShareModelImage;
import com.melveza.scm.utils.AppTools;

import java.util.ArrayList;
import java.util.List;

/**
 * 审核
 * 
 */
public class CheckActivity extends ActivityBase {
	private Button backButton;
	private TextView name, type, pass, time, time1, reason, cla;
	private TextView check;
	private ImageView imageView1, imageView2, imageView3;
	/**
	 * Large-image paths in thumbnail order, so index 0..2 matches imageView1..3 and the "n" extra
	 * sent to the gallery. It is declared as an ArrayList, which is what makes the casts in
	 * onClick valid.
	 */
	private List<String> listPath = new ArrayList<String>();
	/**
	 * The request on display. It is read in initData and later supplies the id and type for the
	 * review dialog.
	 */
	private QjModel q;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_check);
		this.findWigetAndListener();
		initData();

	}

	protected void findWigetAndListener() {
		name = (TextView) findViewById(R.id.name);
		type = (TextView) findViewById(R.id.type);
		pass = (TextView) findViewById(R.id.pass);
		time = (TextView) findViewById(R.id.time);
		time1 = (TextView) findViewById(R.id.time1);
		reason = (TextView) findViewById(R.id.reason);
		check = (TextView) findViewById(R.id.check);
		cla = (TextView) findViewById(R.id.cla);
		check.setOnClickListener(this);
		imageView1 = (ImageView) findViewById(R.id.imageView1);
		imageView2 = (ImageView) findViewById(R.id.imageView2);
		imageView3 = (ImageView) findViewById(R.id.imageView3);
		imageView1.setOnClickListener(this);
		imageView2.setOnClickListener(this);
		imageView3.setOnClickListener(this);

		backButton = (Button) findViewById(R.id.back);

		backButton.setOnClickListener(this);
		time1.setOnClickListener(this);
	}

	protected void initData() {
		/**
		 * 获取上一个页面传送过来的请假信息
		 */
		q = (QjModel) getIntent().getSerializableExtra("a");

		// Any class name other than an empty string shows the cla label; an empty one hides the
		// label.
		if (!q.getClass_name().equals("")) {
			cla.setVisibility(View.VISIBLE);
			cla.setText(q.getClass_name());
		} else {
			cla.setVisibility(View.GONE);
		}
		// Falls back to the student field when name is an empty string.
		if (q.getName().equals("")) {
			name.setText(q.getStudent());
		} else {
			name.setText(q.getName());
		}

		// Only "0" means sick leave; every other type code shows personal leave.
		type.setText(q.getType().equals("0") ? "病假" : "事假");

		time.setText(q.getStart_date());

		time1.setText(q.getEnd_date());

		// Default text for any result code. The checks below overwrite it for "0", "1" and "2".
		// For example, a result of "3" keeps "未通过".
		pass.setText(q.getResult().equals("1") ? "通过" : "未通过");

		if (q.getResult().equals("0")) {
			pass.setText("待审核");
		} else if (q.getResult().equals("1")) {
			pass.setText("已通过");
		}

		if (q.getResult().equals("2")) {
			pass.setText("未通过");
		}

		reason.setText(q.getMemo());
		// Each size branch shows exactly that many thumbnails and appends that many large paths.
		// With more than three images no branch runs, so the views keep their layout visibility
		// and listPath stays empty.
		if (q.getImages().size() == 0) {
			imageView1.setVisibility(View.GONE);
			imageView2.setVisibility(View.GONE);
			imageView3.setVisibility(View.GONE);
		}
		if (q.getImages().size() == 1) {
			imageView1.setVisibility(View.VISIBLE);
			imageView2.setVisibility(View.GONE);
			imageView3.setVisibility(View.GONE);

			AppTools.setImageViewAvatar(imageView1, q.getImages().get(0).getImage(), "1", R.drawable.add_img_c);
			listPath.add(q.getImages().get(0).getBigImage());
		}

		if (q.getImages().size() == 2) {
			imageView1.setVisibility(View.VISIBLE);
			imageView2.setVisibility(View.VISIBLE);
			imageView3.setVisibility(View.GONE);

			AppTools.setImageViewAvatar(imageView1, q.getImages().get(0).getImage(), "1", R.drawable.add_img_c);
			AppTools.setImageViewAvatar(imageView2, q.getImages().get(1).getImage(), "1", R.drawable.add_img_c);
			listPath.add(q.getImages().get(0).getBigImage());
			listPath.add(q.getImages().get(1).getBigImage());
		}
		if (q.getImages().size() == 3) {
			imageView1.setVisibility(View.VISIBLE);
			imageView2.setVisibility(View.VISIBLE);
			imageView3.setVisibility(View.VISIBLE);

			AppTools.setImageViewAvatar(imageView1, q.getImages().get(0).getImage(), "1", R.drawable.add_img_c);
			AppTools.setImageViewAvatar(imageView2, q.getImages().get(1).getImage(), "1", R.drawable.add_img_c);
			AppTools.setImageViewAvatar(imageView3, q.getImages().get(2).getImage(), "1", R.drawable.add_img_c);
			listPath.add(q.getImages().get(0).getBigImage());
			listPath.add(q.getImages().get(1).getBigImage());
			listPath.add(q.getImages().get(2).getBigImage());
		}

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			finish();
			break;
		case R.id.check:
			// Hands the request id, the type and mHandler to the dialog. The outcome comes back as
			// message 1 or 2 in mHandler.
			CheckInfoDiolog mCheckInfoDiolog = new CheckInfoDiolog(this, q.getId(), q.getType(), mHandler);
			mCheckInfoDiolog.show();
			break;
		case R.id.imageView1:
			Intent intent = new Intent(this, GalleryLoadingActivity.class);
			// The gallery receives every large path plus the tapped index, so it can open at that
			// image and page through the rest.
			intent.putStringArrayListExtra("pathList", (ArrayList<String>) listPath);
			intent.putExtra("n", 0);
			startActivity(intent);
			break;
		case R.id.imageView2:
			intent = new Intent(this, GalleryLoadingActivity.class);
			intent.putStringArrayListExtra("pathList", (ArrayList<String>) listPath);
			intent.putExtra("n", 1);
			startActivity(intent);
			break;
		case R.id.imageView3:
			intent = new Intent(this, GalleryLoadingActivity.class);
			intent.putStringArrayListExtra("pathList", (ArrayList<String>) listPath);
			intent.putExtra("n", 2);
			startActivity(intent);
			break;
		default:
			break;
		}
	}

	/**
	 * msg.what 1 or 2 becomes the apply code "1" or "2", and msg.obj carries the request id as a
	 * String. ScmApplication.tsflag chooses the endpoint: 0 uses setInfo with para=dealTeacher,
	 * and any other value uses setInfo1 without it.
	 */
	Handler mHandler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
			case 1:
				if (ScmApplication.tsflag == 0) {
					setInfo("1", (String) msg.obj);
				} else {
					setInfo1("1", (String) msg.obj);
				}
				break;
			case 2:
				if (ScmApplication.tsflag == 0) {
					setInfo("2", (String) msg.obj);
				} else {
					setInfo1("2", (String) msg.obj);
				}
				break;
			}
		};
	};

	public void setInfo(String applyType, String id) {
		String url = "http://school-api.example/api/DealApply?apply=" + applyType + "&id=" + id + "&para=dealTeacher";
		RequestTask task = new RequestTask(this);
		// Id 19 routes the response to the matching case in onPostExecute. setInfo1 reuses the
		// same id, so both endpoints are handled alike.
		task.setId(19);
		addTask(task);
		// Set before execute, so the base class shows a progress dialog for this request.
		progressDialogFlag = true;
		// The TypeToken asks for a plain String, so result[0] in onPostExecute is the status code
		// text.
		task.execute(url, new TypeToken<String>() {
		});
	}

	public void setInfo1(String applyType, String id) {
		String url = "http://school-api.example/api/DealApply?apply=" + applyType + "&id=" + id;
		RequestTask task = new RequestTask(this);
		task.setId(19);
		addTask(task);
		progressDialogFlag = true;
		task.execute(url, new TypeToken<String>() {
		});
	}

	@Override
	public void onPostExecute(Task<?, ?> task, Object[] result) {
		super.onPostExecute(task, result);
		// Nothing is updated unless the base class accepts the result.
		if (checkTaskResult(result)) {
			switch (task.getId()) {
			case 19:
				// "1" and "2" set the final status. "0" means the request is still pending, so
				// only a toast is shown. Any other value leaves the label unchanged.
				if (result[0].toString().equals("1")) {
					pass.setText("通过");
				} else if (result[0].toString().equals("2")) {
					pass.setText("未通过");
				} else if (result[0].toString().equals("0")) {
					Toast.makeText(this, "正在审核中,请稍候重试...", Toast.LENGTH_SHORT).show();
				}

				break;

			default:
				break;
			}

		}
	}

}
