// Stand-in for Cordova 2.x's DroidGap: a WebView activity with a splash.
package org.apache.cordova;

import android.app.Activity;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageView;

import org.apache.cordova.api.CallbackContext;
import org.apache.cordova.api.CordovaPlugin;
import org.json.JSONArray;

public class DroidGap extends Activity {
	public WebView appView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		appView = new WebView(this);
	}

	public void setIntegerProperty(String name, int value) {
		getIntent().putExtra(name, value);
	}

	public void loadUrl(String url, int time) {
		ImageView splash = new ImageView(this);
		splash.setImageResource(getIntent().getIntExtra("splashscreen", 0));
		setContentView(splash);
		splash.postDelayed(() -> {
			setContentView(appView);
			appView.loadUrl(url);
		}, time);
	}

	public boolean exec(String service, String action, JSONArray args) throws Exception {
		XmlResourceParser config = getResources().getXml(getResources().getIdentifier("config", "xml", getPackageName()));
		while (config.next() != XmlResourceParser.END_DOCUMENT) {
			if ("plugin".equals(config.getName()) && service.equals(config.getAttributeValue(null, "name"))) {
				// Builds a new plugin on every call and hands it an empty CallbackContext, whereas
				// Cordova keeps one plugin instance per service.
				return ((CordovaPlugin) Class.forName(config.getAttributeValue(null, "value")).newInstance()).execute(action, args, new CallbackContext());
			}
		}
		return false;
	}
}
