// Stand-in for Umeng analytics: writes each event to the log.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

/**
 * Nothing reaches Umeng; the tests read these lines back through ShadowLog.
 */
public class MobclickAgent {
	public static void onPageStart(String page) {
		Log.i("MobclickAgent", "onPageStart " + page);
	}

	public static void onPageEnd(String page) {
		Log.i("MobclickAgent", "onPageEnd " + page);
	}

	public static void onResume(Context context) {
		Log.i("MobclickAgent", "onResume " + context.getClass().getSimpleName());
	}

	public static void onPause(Context context) {
		Log.i("MobclickAgent", "onPause " + context.getClass().getSimpleName());
	}
}
