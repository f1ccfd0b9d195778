// Stand-in for the platform SDK's sign-in and billing: the real SDK and its services can't be had here.
package com.heitao.framework.platform;

import android.util.Log;

import com.heitao.framework.SpadeSDK;
import com.heitao.framework.SpadeSDKListener;
import com.s.plugin.platform.SPlatformWrapper;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Signs one local account in and out, and answers each call through the listener with
 * SPlatformWrapper's action codes. Billing answers unpaid.
 */
public class SpadeSDKPlatform {
	private static final String TAG = "SpadeSDKPlatform";
	private static final SpadeSDKPlatform sInstance = new SpadeSDKPlatform();
	private final String mAccountId = UUID.randomUUID().toString();
	private SpadeSDKListener mListener;
	private boolean mSignedIn;
	private Map<String, String> mRoleInfo;

	public static SpadeSDKPlatform getInstance() {
		return sInstance;
	}

	public void setListener(SpadeSDKListener listener) {
		mListener=listener;
	}

	public void callBack(int action, Map<String, String> result) {
		mListener.onCallBack(action, result);
	}

	/**
	 * Once init has run, signs the account in with a new token; before it, fails.
	 */
	public void doLogin() {
		Map<String, String> result=new HashMap<String, String>();
		if (!SpadeSDK.getInstance().isInited()){
			callBack(SPlatformWrapper.ACTION_LOGIN_FAILURE, result);
			return;
		}
		mSignedIn=true;
		result.put("userId", mAccountId);
		result.put("token", UUID.randomUUID().toString());
		callBack(SPlatformWrapper.ACTION_LOGIN_SUCCESS, result);
	}

	/**
	 * Signs the user out; fails when nobody is signed in.
	 */
	public void doAccountSwitch() {
		Map<String, String> result=new HashMap<String, String>();
		if (!mSignedIn){
			callBack(SPlatformWrapper.ACTION_ACCOUNTSWITCH_FAILURE, result);
			return;
		}
		mSignedIn=false;
		result.put("userId", mAccountId);
		callBack(SPlatformWrapper.ACTION_ACCOUNTSWITCH_LOGOUT_SUCCESS, result);
	}

	/**
	 * Billing answers unpaid: ACTION_PAY_FAILURE with the payInfo it refused.
	 */
	public void doPay(Map<String, String> payInfo) {
		callBack(SPlatformWrapper.ACTION_PAY_FAILURE, new HashMap<String, String>(payInfo));
	}

	public void setRoleInfo(Map<String, String> roleInfo) {
		Log.d(TAG, "setRoleInfo "+roleInfo);
		mRoleInfo=roleInfo;
	}

	public Map<String, String> getRoleInfo() {
		return mRoleInfo;
	}

	/**
	 * No exit dialog of its own: the game shows its own prompt.
	 */
	public void doExit() {
		callBack(SPlatformWrapper.ACTION_EXIT_FROM_GAME, new HashMap<String, String>());
	}
}
