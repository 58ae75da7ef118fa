// Stand-in for the QQ SDK's UserInfo: answers the signed-in user's profile.
package com.tencent.connect;

import android.content.Context;

import com.tencent.tauth.IUiListener;

import org.json.JSONObject;

public class UserInfo {
	private final JSONObject token;

	public UserInfo(Context context, JSONObject token) {
		this.token = token;
	}

	public void getUserInfo(IUiListener listener) {
		// Echoes the token synchronously; the real SDK fetches the profile asynchronously.
		listener.onComplete(token);
	}
}
