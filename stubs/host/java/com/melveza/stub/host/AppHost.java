/*
 * The start command's host: it does what Android does for the app, under Robolectric. It starts the
 * school web API stand-in (stubs/api) with its seed data and points the app at it (scm.api.url);
 * Robolectric creates the app from its manifest (ScmApplication); the host launches WelcomeActivity and
 * follows every screen the app opens, idling the main looper so that the app's requests complete, and
 * prints each screen it reaches: the activity's name, the texts shown and the last toast. Given
 * -Dapp.user and -Dapp.password, it goes past the first-run guide as a user would, types them into the
 * login screen, ticks 记住密码 and presses the login button, then prints the screens after. The README
 * gives the command.
 * The tests use its helpers to drive the app the same way.
 */
package com.melveza.stub.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.melveza.framework.launcher.WelcomeActivity;
import com.melveza.master.R;
import com.melveza.scm.login.view.LoginActivity;
import com.melveza.stub.api.SchoolApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class AppHost {

	/** Waits until the requests under way (AsyncTasks run one after another) have come back and
	 *  their results have reached the screens. */
	public static void drain() {
		CountDownLatch before = new CountDownLatch(1);
		AsyncTask.SERIAL_EXECUTOR.execute(before::countDown);
		try {
			before.await(10, TimeUnit.SECONDS);
		} catch (InterruptedException e) {
			throw new IllegalStateException(e);
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Starts the API stand-in with its seed data and points the app's requests at it, once the
	 *  requests of an earlier run have come back. */
	public static SchoolApiServer startApi() throws Exception {
		drain();
		SchoolApiServer api = new SchoolApiServer(0);
		api.start();
		System.setProperty("scm.api.url", api.url());
		return api;
	}

	/** Runs the main looper, its delayed messages included, until the condition holds (10 s at most). */
	public static boolean idleUntil(BooleanSupplier done) {
		for (int i = 0; i < 200; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			if (done.getAsBoolean()) {
				return true;
			}
			try {
				Thread.sleep(50);
			} catch (InterruptedException e) {
				return false;
			}
		}
		return false;
	}

	/** Waits for the next screen the app starts and opens it as Android would; null if none comes. */
	public static Activity next() {
		if (!idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null)) {
			return null;
		}
		return open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
	}

	@SuppressWarnings("unchecked")
	public static Activity open(Intent intent) {
		try {
			Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
			// Each screen is built and resumed without the screen that started it being paused or
			// stopped, unlike Android, which pauses the current activity first. The intent's flags
			// and launch mode are not acted on here.
			return Robolectric.buildActivity(type, intent).setup().get();
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Types the name and password into the login screen, ticks 记住密码 and presses its button. */
	public static void typeLogin(Activity login, String user, String password) {
		((TextView) login.findViewById(R.id.user_name)).setText(user);
		((TextView) login.findViewById(R.id.user_pwd)).setText(password);
		((CheckBox) login.findViewById(R.id.login_check)).setChecked(true);
		// performClick calls the button's click listener directly, even when the button is
		// disabled, whereas a real tap on a disabled view in Android does nothing.
		login.findViewById(R.id.login_button2).performClick();
	}

	/** Logs in from the login screen as a user would; returns the screen that opens then (null if none). */
	public static Activity login(String user, String password) {
		typeLogin(open(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)), user, password);
		return next();
	}

	/** The texts a user sees on the screen, in layout order. */
	public static String texts(View view) {
		if (view.getVisibility() != View.VISIBLE) {
			return "";
		}
		StringBuilder sb = new StringBuilder();
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			sb.append(((TextView) view).getText()).append(" | ");
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				sb.append(texts(((ViewGroup) view).getChildAt(i)));
			}
		}
		return sb.toString();
	}

	/** Idles until the screen's texts stop changing: its requests have come back. */
	public static String settle(Activity activity) {
		String[] shown = {null};
		idleUntil(() -> {
			String before = shown[0];
			shown[0] = texts(activity.getWindow().getDecorView());
			return shown[0].equals(before) && !shown[0].isEmpty();
		});
		return shown[0];
	}

	private static int toasts;

	private static void print(Activity activity) {
		String shown = settle(activity);
		System.out.println("== " + activity.getClass().getName());
		System.out.println("   " + shown);
		if (ShadowToast.shownToastCount() > toasts) {
			toasts = ShadowToast.shownToastCount();
			System.out.println("   toast: " + ShadowToast.getTextOfLatestToast());
		}
	}

	@Test
	public void run() throws Exception {
		String user = System.getProperty("app.user", "");
		SchoolApiServer api = startApi();
		try {
			Activity screen = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
			print(screen);
			while ((screen = next()) != null) {
				print(screen);
				if (user.isEmpty()) {
					continue;
				}
				ViewPager guide = screen.findViewById(R.id.viewpager);
				if (guide != null) {
					guide.setCurrentItem(guide.getAdapter().getCount() - 1);
					screen.findViewById(R.id.start).performClick();
				}
				if (screen.findViewById(R.id.login_button2) != null) {
					typeLogin(screen, user, System.getProperty("app.password", ""));
					idleUntil(() -> ShadowToast.shownToastCount() > toasts);
					print(screen);
				}
			}
		} finally {
			api.stop();
		}
	}
}
