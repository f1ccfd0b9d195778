/*
 * Bridges the game to the SpadeSDK platform through static methods: init registers a callback
 * listener, initializes the SDK and overlays a splash image, and the other methods forward
 * sign-in, account switch, payment, role data, exit and activity lifecycle events. Requests go out
 * through SpadeSDKPlatform or SPluginWrapper, while the listener installed by init logs every
 * callback and passes sign-in, sign-out and exit results on to PlatformSDK. pay and setRoleInfo
 * both parse ampersand-joined key=value strings and rename the keys into the maps the SDK
 * receives.
 */
package com.ralnemex.sdk;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;

import com.heitao.framework.SPluginWrapper;
import com.heitao.framework.SpadeSDK;
import com.heitao.framework.SpadeSDKListener;
import com.heitao.framework.platform.SpadeSDKPlatform;
import com.ralnemex.constants.ExitCode;
import com.ralnemex.constants.SignInCode;
import com.ralnemex.constants.SignOutCode;
import com.ralnemex.infinitewar.PlatformSDK;
import com.s.plugin.platform.SPlatformWrapper;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

import org.cocos2dx.lib.Cocos2dxActivity;

public class SDKDelegate extends BroadcastReceiver {
	private static final String TAG = "infinitewar";
	private static final String APP_ID = "120";
	/**
	 * Set by init; the cast throws ClassCastException if init is given an activity that is not a
	 * Cocos2dxActivity.
	 */
	private static Cocos2dxActivity mActivity = null;
		
	@Override
	public void onReceive(Context context, Intent data) {
		data.getExtras();	
	}	
    
    public static void init(Activity activity) {
    	mActivity=(Cocos2dxActivity)activity;
		SpadeSDKPlatform.getInstance().setListener(new SpadeSDKListener(){
			@Override
			public void onCallBack(int action, Map<String, String> result) {
				
				// Each entry is logged separately when the map is present; a null map skips this
				// loop and is logged as null at the end.
				if (result!=null){
					Iterator<Entry<String, String>> iter=result.entrySet().iterator();
					while (iter.hasNext()){
						Entry<String, String> en=iter.next();
						Log.d(TAG, "key="+en.getKey()+", value="+en.getValue());
					}
				}
				
				String msg=null;
				// Only sign-in, sign-out and exit results reach PlatformSDK. Init, pay and anti-addiction
				// results are only logged, and the WeChat query and game update log msg as null.
				switch (action) {
					case SPlatformWrapper.ACTION_INIT_SUCCESS:
						msg="初始化成功回调";
						break;
					case SPlatformWrapper.ACTION_INIT_FAILURE:
						msg="初始化失败回调";
						break;
					case SPlatformWrapper.ACTION_LOGIN_SUCCESS:
						msg="登录成功回调";
						// userId and token are read from the callback map by name, and a key the
						// map lacks is passed on as null.
						PlatformSDK.onSignInResult(SignInCode.SUCCESS.value(), result.get("userId"), result.get("token"));
						break;
					case SPlatformWrapper.ACTION_LOGIN_FAILURE:
						msg="登录失败";
						// A failure passes empty strings, not null, for user id and token.
						PlatformSDK.onSignInResult(SignInCode.FAILURE.value(), "", "");
						break;
					case SPlatformWrapper.ACTION_ACCOUNTSWITCH_LOGOUT_SUCCESS:
						PlatformSDK.onSignOutResult(SignOutCode.SUCCESS.value());
						msg="账号注销成功回调";
						break;
					case SPlatformWrapper.ACTION_ACCOUNTSWITCH_FAILURE:
						PlatformSDK.onSignOutResult(SignOutCode.FAILURE.value());
						msg="帐号切换失败回调";
						break;
					case SPlatformWrapper.ACTION_PAY_SUCCESS:
						msg="支付成功回调";
						break;
					case SPlatformWrapper.ACTION_PAY_FAILURE:
						msg="支付失败回调";
						break;
					case SPlatformWrapper.ACTION_EXIT_FROM_PLATFORM:
						// A platform-side exit is reported as ExitCode.WITHOUT_PROMPT, and a
						// game-side exit (next case) as ExitCode.WITH_PROMPT.
						PlatformSDK.onExitResult(ExitCode.WITHOUT_PROMPT.value());
						msg="第三方平台退出，请直接退出游戏";
						break;
					case SPlatformWrapper.ACTION_EXIT_FROM_GAME:
						PlatformSDK.onExitResult(ExitCode.WITH_PROMPT.value());
						msg="游戏自己退出，请调起自己的退出框";
						break;
					case SPlatformWrapper.ACTION_ANTI_ADDICTION_QUERY_SUCCESS:
						msg="防成谜查询成功回调";
						break;
					case SPlatformWrapper.ACTION_ANTI_ADDICTION_QUERY_FAILURE:
						msg="防成谜查询失败回调";
						break;
					default:
						break;
				}
				Log.d(TAG, "msg:"+msg+"\t result:" +(result!=null ? result.toString() : null));

			}
		});		
		
		// These fixed entries are passed once to SpadeSDK.init together with the activity, after
		// the listener above is registered.
		Map<String, String> appInfo = new HashMap<String, String>();
		appInfo.put("name", "无限合战");
		appInfo.put("shortName", "wxhz");
		appInfo.put("direction", "1");
		SpadeSDK.getInstance().setDebug(false);
		SpadeSDK.getInstance().init(activity, appInfo);	
		
		// Overlay the splash image and hide it after 1.8 seconds
		InputStream is=null;
		// If the asset cannot be opened, the exception is only printed, is stays null and the
		// whole splash step is skipped.
		try {
			is = activity.getAssets().open("ht_splash.png");
		} catch (IOException e1) {
			e1.printStackTrace();	
		}
		if(is!=null){	
			// decodeStream reads the image before the stream is closed; it returns null for
			// undecodable data, which leaves the ImageView empty.
			Bitmap bm =BitmapFactory.decodeStream(is); 	
			try {
				is.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			final ImageView imageView = new ImageView(activity);
			imageView.setImageBitmap(bm);
			// Using the window's layout attributes places the image over the existing content;
			// FIT_XY stretches it to those bounds without keeping the aspect ratio.
			activity.addContentView(imageView, activity.getWindow().getAttributes());
			imageView.setScaleType(ScaleType.FIT_XY);	
	
			// new Handler() binds to the calling thread's Looper, so init has to run on a thread
			// that has one, normally the UI thread, or this line throws.
			Handler handler = new Handler();
			handler.postDelayed(new Runnable(){
				public void run() {
					// After 1800 ms the image is hidden with GONE but stays attached to the view
					// hierarchy.
					imageView.setVisibility(View.GONE);	
				}
			}, 1800);
		}
    }
     
    /**
     * Returns true in every case without checking the device.
     */
    public static boolean isWXAppInstalled() {  	
        return true;
    }
    
    /**
     * Splits info into key=value pieces on '&' and each piece at its first '=', so
     * "roleId=7&level=12" gives roleId "7" and roleLevel "12"; a later duplicate key overwrites an
     * earlier one, values are not URL-decoded, and a piece without '=' (empty info included) makes
     * substring throw StringIndexOutOfBoundsException. Keys absent from info are stored as null.
     */
    public static void setRoleInfo(String info) {
    	Log.d(TAG, "setRoleInfo info="+info);
    	
		Map<String, String> params=new HashMap<String, String>();
		for (String s:info.split("&")){
			int i=s.indexOf("=");
			params.put(s.substring(0, i), s.substring(i+1, s.length()));
		}
		
		Map<String, String> roleInfo=new HashMap<String, String>();
		
		roleInfo.put("roleId", params.get("roleId"));
		roleInfo.put("roleName", params.get("roleName"));
		roleInfo.put("zoneId", params.get("server_id"));
		roleInfo.put("zoneName", params.get("server_name"));
		roleInfo.put("partyName", params.get("party_name"));
		roleInfo.put("roleLevel", params.get("level"));
		roleInfo.put("roleVipLevel", params.get("vip_level"));
		roleInfo.put("balance", params.get("bd_num")); 
		roleInfo.put("isNewRole", params.get("is_create"));
		
		SpadeSDKPlatform.getInstance().setRoleInfo(roleInfo);
    }
    
    /**
     * orderUrl uses the same format and parsing as setRoleInfo, with the same exception for a
     * piece lacking '='.
     */
    public static void pay(String orderUrl) {
    	Log.d(TAG, "orderUrl="+orderUrl);
    	
		Map<String, String> params=new HashMap<String, String>();
		for (String s:orderUrl.split("&")){
			int i=s.indexOf("=");
			params.put(s.substring(0, i), s.substring(i+1, s.length()));
		}
		
		Map<String, String> payInfo=new HashMap<String, String>();
		
		payInfo.put("productId", params.get("good_id"));
		payInfo.put("productName", params.get("productname"));
		payInfo.put("productDesc", params.get("productname"));
		payInfo.put("productPrice", params.get("money"));
		payInfo.put("productCount", params.get("good_count"));
		payInfo.put("productType", params.get("product_type"));
		payInfo.put("coinName", params.get("productname"));
		// coinRate is the only value fixed here rather than read from orderUrl; productname fills
		// three fields, and the game's order_id travels in extendInfo.
		payInfo.put("coinRate", "10");
		payInfo.put("extendInfo", params.get("order_id"));
		payInfo.put("roleId", params.get("roleid"));
		payInfo.put("roleName", params.get("rolename"));
		payInfo.put("zoneId", params.get("serverid"));
		payInfo.put("zoneName", params.get("servername"));
		payInfo.put("partyName", params.get("partyname"));
		payInfo.put("roleLevel", params.get("rolelevel"));
		payInfo.put("roleVipLevel", params.get("viplevel"));
		payInfo.put("balance", params.get("gamebalance"));
		
		SpadeSDKPlatform.getInstance().doPay(payInfo);
    }

    /**
     * The listener set in init passes ACTION_LOGIN_SUCCESS and ACTION_LOGIN_FAILURE callbacks on
     * to PlatformSDK.onSignInResult.
     */
    public static void signIn() {
		SpadeSDKPlatform.getInstance().doLogin();
	}
    
    /**
     * Sign-out goes through the SDK's account switch; the listener maps its two
     * ACTION_ACCOUNTSWITCH codes to PlatformSDK.onSignOutResult.
     */
    public static void signout() {
    	SpadeSDKPlatform.getInstance().doAccountSwitch();
	}
    
    /**
     * This and the following lifecycle methods through onBackPressed each forward their arguments
     * unchanged to the SPluginWrapper method of the same name.
     */
    public static void onStart() {
    	SPluginWrapper.onStart();
    }
    
    public static void onDestroy() {
    	SPluginWrapper.onDestroy();
    }
    
    public static void onPause() {
    	SPluginWrapper.onPause();
    }
    
    public static void onResume() {
    	SPluginWrapper.onResume();
    }
    
    public static void onStop() {
    	SPluginWrapper.onStop();
    }
    
    public static void onNewIntent(Intent intent) {
    	SPluginWrapper.onNewIntent(intent);
    }
    
    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
    	SPluginWrapper.onActivityResult(requestCode, resultCode, data);
    }
    
    public static void onConfigurationChanged(Configuration newConfig) {
    	SPluginWrapper.onConfigurationChanged(newConfig);
    }
    
    public static void onWindowFocusChanged(boolean hasFocus) {
    	SPluginWrapper.onWindowFocusChanged(hasFocus);
    }
    
    public static void onSaveInstanceState(Bundle outState) {
    	SPluginWrapper.onSaveInstanceState(outState);
    }

    public static void onBackPressed() {
    	SPluginWrapper.onBackPressed();
    }
    
	/**
	 * Unlike onBackPressed, this calls SpadeSDKPlatform.doExit; the listener maps the two
	 * ACTION_EXIT codes to ExitCode values for PlatformSDK.onExitResult.
	 */
	public static void onExitKeyPressed() {
		SpadeSDKPlatform.getInstance().doExit();
	}
}
