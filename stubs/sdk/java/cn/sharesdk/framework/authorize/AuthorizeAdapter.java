// Stand-in for ShareSDK's cn.sharesdk.framework.authorize.AuthorizeAdapter (the SDK is served by no
// registry): the app's hook into the SDK's authorisation page. The page that hosts the adapter
// gives it its title bar and body (setTitleLayout, setBodyView), then calls onCreate; the
// stand-in's share goes through Android's chooser and opens no such page itself.
package cn.sharesdk.framework.authorize;

import android.view.View;

import cn.sharesdk.framework.TitleLayout;

public class AuthorizeAdapter {
	private TitleLayout titleLayout;
	private View bodyView;
	private boolean shareSDKLogoHidden;
	private boolean popUpAnimationDisabled;

	public void onCreate() {
	}

	public void setTitleLayout(TitleLayout titleLayout) {
		this.titleLayout = titleLayout;
	}

	public TitleLayout getTitleLayout() {
		return titleLayout;
	}

	public void setBodyView(View bodyView) {
		this.bodyView = bodyView;
	}

	public View getBodyView() {
		return bodyView;
	}

	public void hideShareSDKLogo() {
		shareSDKLogoHidden = true;
	}

	public boolean isShareSDKLogoHidden() {
		return shareSDKLogoHidden;
	}

	public void disablePopUpAnimation() {
		popUpAnimationDisabled = true;
	}

	public boolean isPopUpAnimationDisabled() {
		return popUpAnimationDisabled;
	}
}
