/*
 * Builds the app from its manifest under Robolectric and checks three things: the application
 * object is an ScmApplication, AppConfig returns that same object as its context, and the welcome
 * screen sets up.
 */
package com.melveza.master;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.TextView;

import com.melveza.framework.launcher.WelcomeActivity;
import com.melveza.framework.utils.AppConfig;
import com.melveza.scm.ScmApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void appStartsFromItsManifest() {
		Application app = RuntimeEnvironment.getApplication();
		assertTrue(app instanceof ScmApplication);
		assertEquals(app, AppConfig.getContext());
		WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		// One child under android.R.id.content means the welcome screen set its content view
		// exactly once during setup().
		assertEquals(1, ((android.view.ViewGroup) welcome.findViewById(android.R.id.content)).getChildCount());
	}
}
