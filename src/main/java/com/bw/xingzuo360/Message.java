/*
 * Cordova plugin that forwards the page's "qq" action to the activity's QQ login; any other action
 * returns false, leaving it unhandled.
 */
package com.bw.xingzuo360;

import android.util.Log;

import org.apache.cordova.api.CallbackContext;
import org.apache.cordova.api.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

public class Message extends CordovaPlugin {
	@Override
	public boolean execute(String action, JSONArray args,
			CallbackContext callbackContext) throws JSONException {
		Log.i("travel","forAndroid："+action);
		if(action.equals("qq")){
			MainActivity.activity.doQqLogin();
			return true;
		}
		return false;
	}
}
