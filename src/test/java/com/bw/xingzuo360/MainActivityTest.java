package com.bw.xingzuo360;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
	MainActivity activity = controller.get();

	@Test
	public void start() {
		ImageView splash = (ImageView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(R.drawable.splash, shadowOf(splash.getDrawable()).getCreatedFromResId());
		assertNull(shadowOf(activity.appView).getLastLoadedUrl());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
		assertEquals("file:///android_asset/www/index.html", shadowOf(activity.appView).getLastLoadedUrl());
	}

	@Test
	public void analytics() {
		controller.pause();
		assertEquals(Arrays.asList("onPageStart SplashScreen", "onResume MainActivity", "onPageEnd SplashScreen", "onPause MainActivity"),
				ShadowLog.getLogsForTag("MobclickAgent").stream().map(log -> log.msg).toList());
	}
}
