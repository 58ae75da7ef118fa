// Stand-in for the QQ SDK, a sign-in service: signs in the QQ user set in user.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;

import org.json.JSONObject;

public class Tencent {
	public static JSONObject user;
	private JSONObject session;

	public static Tencent createInstance(String appId, Context context) {
		return new Tencent();
	}

	/**
	 * Calls back synchronously with no sign-in screen; the SDK opens QQ and answers later.
	 */
	public void login(Activity activity, String scope, IUiListener listener) {
		if (user == null) {
			listener.onCancel();
		} else {
			listener.onComplete(session = user);
		}
	}

	public boolean isSessionValid() {
		return session != null;
	}

	public String getOpenId() {
		return session.optString("openid");
	}

	public JSONObject getQQToken() {
		return session;
	}
}
