/*
 * Loads one parenting-knowledge article, chosen by the "id" extra, and shows its HTML in a
 * WebView. Its link can be shared through ShareSDK's one-key share panel. catalog3ss starts as an
 * empty model and is replaced by the response, so sharing uses whatever has loaded by then.
 */
package com.melveza.scm.main.view;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.google.gson.reflect.TypeToken;
import com.melveza.framework.ActivityBaseNew;
import com.melveza.framework.Task;
import com.melveza.framework.network.RequestTask;
import com.melveza.master.R;
import com.melveza.scm.main.entity.catalog3s;

public class NewsActivity extends ActivityBaseNew {
	private WebView content;
	private Button backButton;
	private ImageView share;
	private catalog3s catalog3ss;

	@Override
	protected int setContentViewResId() {
		return R.layout.activity_news;
	}

	@Override
	protected void findWigetAndListener() {
		backButton = (Button) findViewById(R.id.back);
		backButton.setOnClickListener(this);
		share = getViewById(R.id.share);
		share.setOnClickListener(this);
		content = getViewById(R.id.content);
	}

	@Override
	protected void initData() {
		// Empty placeholder so showShare before the response arrives does not hit a null model.
		catalog3ss = new catalog3s();
		taskGetdata();
	}

	public void taskGetdata() {
		String url = "http://app.school.example/api/ParentingKnowledge" 
				+ "?catalog=3&catalog_id="
				+ getIntent().getExtras().get("id");
		RequestTask task = new RequestTask(this);
		task.setId(0);
		addTask(task);
		progressDialogFlag = true;
		task.execute(url, new TypeToken<catalog3s>() {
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
				catalog3ss = (catalog3s) result[0];
				// JavaScript is enabled before loading so scripts in the article run, and
				// background 0 is transparent.
				content.getSettings().setJavaScriptEnabled(true);
				content.setBackgroundColor(0);
				// The article is a raw HTML string, loaded with no base URL.
				content.loadDataWithBaseURL(null,
						catalog3ss.getContent(),
						"text/html", "utf-8", null);
				break;
			}
		}
	}

	@Override
	public void onClick(View arg0) {
		switch (arg0.getId()) {
		case R.id.back:
			finish();
			break;
		case R.id.share:
             showShare();
			break;
		default:
			break;
		}
	}


	
	   private void showShare() {

			// The SDK is initialised before building the share request on each tap.
			ShareSDK.initSDK(this);

			OnekeyShare oks = new OnekeyShare();

			// 关闭sso授权

			oks.disableSSOWhenAuthorize();

			oks.setTitle("PC 校园分享");

			// Title link, page link and site link all use the article URL, and the article title
			// is the share text.
			oks.setTitleUrl(catalog3ss.getUrl());

			oks.setUrl(catalog3ss.getUrl());

			oks.setComment("PC 校园");

			oks.setSite(getString(R.string.app_name));

			oks.setSiteUrl(catalog3ss.getUrl());

			oks.setTitleUrl(catalog3ss.getUrl());

			oks.setText(catalog3ss.getTitle());

			// The article's image is passed by URL, so ShareSDK fetches it itself.
			oks.setImageUrl(catalog3ss.getImage());

			// 启动分享GUI

			oks.show(this);

		}
}
