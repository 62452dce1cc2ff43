/*
 * Restyles the ShareSDK authorization page on creation: it hides the logo, centres the app name in
 * a coloured title bar, and slides the page in rather than popping it up.
 */
package obrivan;

import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import cn.sharesdk.framework.TitleLayout;
import cn.sharesdk.framework.authorize.AuthorizeAdapter;

import com.melveza.master.R;

public class MyAdapter extends AuthorizeAdapter {
	
	public void onCreate() {
		// 隐藏logo
		hideShareSDKLogo();
		TitleLayout llTitle = getTitleLayout();
		llTitle.getTvTitle().setText(R.string.app_name);
		llTitle.setBackgroundColor(0xffff8800);
		llTitle.getTvTitle().setGravity(Gravity.CENTER);
		disablePopUpAnimation();
		View body = getBodyView();
		View content = (View) body.getParent();
		// An X start of -1 relative to self begins one full width to the left, sliding into place
		// over 500 ms.
		TranslateAnimation ta = new TranslateAnimation(
				Animation.RELATIVE_TO_SELF, -1, 
				Animation.RELATIVE_TO_SELF, 0, 
				Animation.RELATIVE_TO_SELF, 0, 
				Animation.RELATIVE_TO_SELF, 0);
		ta.setDuration(500);
		content.setAnimation(ta);
	}
}
