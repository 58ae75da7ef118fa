/*
 * Hosts the Cordova web page, loaded from the app's assets behind a splash screen, and bridges QQ
 * login back into that page. The static instance reference lets the plugin call doQqLogin. Login
 * is skipped when the Tencent session is already valid. The user's info is then fetched, and the
 * open id and nickname go to the page's JavaScript login function. Umeng page timing starts in
 * onResume and ends in onPause.
 */
package com.bw.xingzuo360;

import android.os.Bundle;
import android.util.Log;

import com.bw.xingzuo360.application.MyApplication;
import com.tencent.connect.UserInfo;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.umeng.analytics.MobclickAgent;

import org.apache.cordova.DroidGap;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends DroidGap {
		/**
		 * Assigned only in onCreate, so it is null until an activity has been created, and each
		 * new instance replaces it.
		 */
		public static MainActivity activity;
	    
	    @Override
	    public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        super.setIntegerProperty("splashscreen", R.drawable.splash);  
	        // The second argument delays loading by 5000 ms so the splash drawable set above stays
	        // visible first.
	        super.loadUrl("file:///android_asset/www/index.html",5000);
	        activity=this;
	    }
	    
		/**
		 * String.valueOf turns a null into "null" before quoting, so for id abc and nickname Tom
		 * the page runs login("abc","Tom").
		 */
		void loginforJs(String userId , String nickname){
			Log.i("travel", "进来");
			// Quote and escape the values so they are passed to the page as JS string literals
			appView.loadUrl("javascript:login(" + JSONObject.quote(String.valueOf(userId)) + ","
					+ JSONObject.quote(String.valueOf(nickname)) + ")");
		}
		
	    public void doQqLogin() {
	        Log.i("travel", "qqqq");
	        final Tencent tencent = MyApplication.getInstance().getTencent();
	        if(!tencent.isSessionValid()) {
	            IUiListener listener = new BaseUiListener() {
	                @Override
	                protected void doComplete(JSONObject values) {
	                    qqUserInfo();
	                }
	            };
	            // Requests the "all" scope, and the listener fetches user info only after a
	            // successful login.
	            tencent.login(this, "all", listener);
	        } else {
	        	qqUserInfo();
	        }
	    }
	    
	    private void qqUserInfo() {
	        UserInfo userInfo = new UserInfo(this, MyApplication.getInstance().getTencent().getQQToken());
	        userInfo.getUserInfo(new IUiListener() {
	            @Override
	            public void onError(UiError uiError) {
	                Log.i("travel", "获取qq信息错误");
	            }
	            
	            @Override
	            public void onComplete(Object object) {
	                JSONObject json = (JSONObject)object;
	                // A response without a nickname sends nothing to the page.
	                if(json.has("nickname")) {
	                    String nickname;
						try {
							nickname = json.getString("nickname");
						
	                    // The open id is read from the shared Tencent instance that the login
	                    // filled in.
	                    String userId = MyApplication.getInstance().getTencent().getOpenId();
	                    Log.i("travel", nickname+"<-->"+userId);
	                    loginforJs( userId,nickname);
						} catch (JSONException e) {
							e.printStackTrace();
						}
	                }
	            }
	            
	            @Override
	            public void onCancel() {
	            	Log.i("travel", "取消获取qq信息");
	            }
	        });
	    }
	    
	    /**
	     * Casts every success response to JSONObject and hands it to doComplete, which does
	     * nothing unless overridden.
	     */
	    private class BaseUiListener implements IUiListener {
	       	    @Override
	        public void onComplete(Object response) {
	            doComplete((JSONObject)response);
	        }
	       	    
	        protected void doComplete(JSONObject values) {
	        }

	        @Override
	        public void onError(UiError e) {
	        	Log.i("travel", "登陆失败：" + e.errorDetail);
	        }
	        
	        @Override
	        public void onCancel() {
	        	Log.i("travel", "取消登陆");
	        }
	    }
	    

	    @Override
	    public void onResume() {
	        super.onResume();
	        MobclickAgent.onPageStart("SplashScreen"); 
	        MobclickAgent.onResume(this);
	    }
	    
	    @Override
	    public void onPause() {
	        super.onPause();
	        // Closes the page session opened by onPageStart in onResume.
	        MobclickAgent.onPageEnd("SplashScreen");
	        MobclickAgent.onPause(this);
	    }
}
