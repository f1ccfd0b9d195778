// Stand-in for the platform SDK's entry point: the real SDK can't be had here.
package com.heitao.framework;

import android.app.Activity;
import android.util.Log;

import com.heitao.framework.platform.SpadeSDKPlatform;
import com.s.plugin.platform.SPlatformWrapper;

import java.util.HashMap;
import java.util.Map;

/**
 * Initialises the SDK; the answer goes to SpadeSDKPlatform's listener.
 */
public class SpadeSDK {
	private static final String TAG = "SpadeSDK";
	private static final SpadeSDK sInstance = new SpadeSDK();
	private boolean mDebug;
	private boolean mInited;

	public static SpadeSDK getInstance() {
		return sInstance;
	}

	public void setDebug(boolean debug) {
		mDebug=debug;
	}

	public boolean isInited() {
		return mInited;
	}

	/**
	 * Marks the SDK initialised and answers ACTION_INIT_SUCCESS with the app info it was given.
	 */
	public void init(Activity activity, Map<String, String> appInfo) {
		if (mDebug){
			Log.d(TAG, "init "+activity.getPackageName());
		}
		mInited=true;
		SpadeSDKPlatform.getInstance().callBack(SPlatformWrapper.ACTION_INIT_SUCCESS, new HashMap<String, String>(appInfo));
	}
}
