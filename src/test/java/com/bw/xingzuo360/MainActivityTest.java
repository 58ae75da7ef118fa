/*
 * Runs MainActivity under Robolectric against the stubbed QQ, Umeng and Cordova classes, checking
 * the splash and then the start page, the order of analytics calls, and a QQ sign-in turned into a
 * javascript: call on the page. page() gives the last URL the WebView loaded, or null if none.
 * Tencent.user is static, so each QQ test sets it first.
 */
package com.bw.xingzuo360;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;

import com.tencent.tauth.Tencent;

import java.time.Duration;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * JUnit makes a new instance for each test, so each test gets its own activity that is already
	 * created and resumed.
	 */
	ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
	MainActivity activity = controller.get();
	JSONArray args = new JSONArray();

	String page() {
		return shadowOf(activity.appView).getLastLoadedUrl();
	}

	@Test
	public void start() {
		assertEquals(R.drawable.splash, shadowOf(((ImageView) shadowOf(activity).getContentView()).getDrawable()).getCreatedFromResId());
		assertNull(page());
		// Before this, only the splash ImageView is shown; advancing the main looper 5000 ms runs
		// the delayed task that swaps in appView and loads the page.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
		assertEquals("file:///android_asset/www/index.html", page());
	}

	@Test
	public void analytics() {
		controller.pause();
		// These lines come from the Umeng stub's Log.i calls; the splash page ends before onPause
		// is logged.
		assertEquals(List.of("onPageStart SplashScreen", "onResume MainActivity", "onPageEnd SplashScreen", "onPause MainActivity"),
				ShadowLog.getLogsForTag("MobclickAgent").stream().map(log -> log.msg).toList());
	}

	@Test
	public void qqLogin() throws Exception {
		Tencent.user = null;
		// With no user the stub cancels the sign-in, yet exec still reports the action as handled
		// and loads nothing.
		assertTrue(activity.exec("Message", "qq", args));
		assertNull(page());
		Tencent.user = new JSONObject().put("openid", "o1").put("nickname", "A\"B");
		activity.exec("Message", "qq", args);
		// The nickname's quote must arrive escaped inside the JS string.
		String login = "javascript:login(\"o1\",\"A\\\"B\")";
		assertEquals(login, page());
		Tencent.user = new JSONObject().put("openid", "o2");
		// The page is blanked first, so the assertion shows that a repeat qq call reloads the
		// first user's login rather than one for o2.
		activity.appView.loadUrl("about:blank");
		activity.exec("Message", "qq", args);
		assertEquals(login, page());
		assertFalse(activity.exec("Message", "wx", args));
	}

	@Test
	public void loginWithoutNickname() throws Exception {
		// A fresh activity with no earlier session: a profile lacking a nickname must not produce
		// a login call.
		Tencent.user = new JSONObject().put("openid", "o3");
		activity.exec("Message", "qq", args);
		assertNull(page());
	}
}
