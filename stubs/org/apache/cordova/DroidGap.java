// Stand-in for Cordova 2.x's DroidGap, which no registry serves: a WebView activity with a splash.
package org.apache.cordova;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageView;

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
}
