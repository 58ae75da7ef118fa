// Stand-in for Cordova 2.x's plugin base class.
package org.apache.cordova.api;

import org.json.JSONArray;
import org.json.JSONException;

public abstract class CordovaPlugin {
	/**
	 * Abstract here; Cordova's returns false by default.
	 */
	public abstract boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException;
}
