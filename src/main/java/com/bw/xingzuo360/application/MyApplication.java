/*
 * Stores itself statically in onCreate and builds one Tencent client from QQ_APP_ID; getInstance()
 * and getTencent() return null until onCreate has run.
 */
package com.bw.xingzuo360.application;

import android.app.Application;

import com.tencent.tauth.Tencent;

public class MyApplication extends Application {
	private static final String QQ_APP_ID = "100000000";
	private static MyApplication instance;
	private Tencent tencent;

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		tencent = Tencent.createInstance(QQ_APP_ID, this);
	}

	public static MyApplication getInstance() {
		return instance;
	}

	public Tencent getTencent() {
		return tencent;
	}
}
