/*
 * Checks SDKDelegate end to end under Robolectric. setUp clears the log and takes GameActivity
 * through create, start and resume, so SDKDelegate is initialised before every test. Each test
 * then drives SDKDelegate, or the platform listener directly. It checks what reaches PlatformSDK,
 * the platform singleton or the log. Most assertions rest on exact log prefixes under the tags
 * infinitewar and SPluginWrapper, read back through logged().
 */
package com.ralnemex.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.heitao.framework.platform.SpadeSDKPlatform;
import com.ralnemex.constants.ExitCode;
import com.ralnemex.constants.SignInCode;
import com.ralnemex.constants.SignOutCode;
import com.ralnemex.infinitewar.GameActivity;
import com.ralnemex.infinitewar.PlatformSDK;
import com.s.plugin.platform.SPlatformApplication;
import com.s.plugin.platform.SPlatformWrapper;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Each job from GameActivity's start, as the manifest joins it.
 */
@RunWith(RobolectricTestRunner.class)
public class SDKDelegateTest {
	private static final String TAG = "infinitewar";
	private ActivityController<GameActivity> mController;

	@Before
	public void setUp() {
		// Clearing before setup keeps the start-up messages, which the first test looks for.
		ShadowLog.clear();
		mController = Robolectric.buildActivity(GameActivity.class).setup();
	}

	/**
	 * True when any message under tag begins with start; with no messages under that tag it gives
	 * false.
	 */
	private static boolean logged(String tag, String start) {
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			if (item.msg.startsWith(start)) {
				return true;
			}
		}
		return false;
	}

	@Test
	public void startInitialisesTheSdkAndHidesTheSplash() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		assertTrue(app instanceof SPlatformApplication);
		assertEquals(GameActivity.class.getName(), app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).getComponent().getClassName());
		// getReceiverInfo throws NameNotFoundException when SDKDelegate is not declared as a
		// receiver, which fails the test through its throws clause.
		app.getPackageManager().getReceiverInfo(new ComponentName(app, SDKDelegate.class), 0);
		assertTrue(logged(TAG, "msg:初始化成功回调"));

		ViewGroup content = (ViewGroup) mController.get().findViewById(android.R.id.content);
		// The splash is expected to be the last child added to the content frame.
		ImageView splash = (ImageView) content.getChildAt(content.getChildCount() - 1);
		Bitmap bm = ((BitmapDrawable) splash.getDrawable()).getBitmap();
		assertEquals(32, bm.getWidth());
		assertEquals(48, bm.getHeight());
		// Idling 1700 ms and then 100 ms more brackets the hide: still visible at 1700 ms, gone by
		// 1800 ms after setup.
		ShadowLooper.idleMainLooper(1700, TimeUnit.MILLISECONDS);
		assertEquals(View.VISIBLE, splash.getVisibility());
		ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
		assertEquals(View.GONE, splash.getVisibility());
	}

	@Test
	public void signInHandsTheGameTheSdksAnswer() {
		// A failure answer with a null result must still reach PlatformSDK as FAILURE and leave
		// the user id empty.
		SpadeSDKPlatform.getInstance().callBack(SPlatformWrapper.ACTION_LOGIN_FAILURE, null);
		assertEquals(SignInCode.FAILURE.value(), PlatformSDK.getSignInCode());
		assertEquals("", PlatformSDK.getUserId());
		SDKDelegate.signIn();
		assertEquals(SignInCode.SUCCESS.value(), PlatformSDK.getSignInCode());
		// Each result entry is expected in the log as key=..., value=..., and the logged id must
		// equal the one PlatformSDK kept.
		assertTrue(logged(TAG, "key=userId, value=" + PlatformSDK.getUserId()));
		assertTrue(logged(TAG, "key=token, value=" + PlatformSDK.getToken()));
		assertTrue(PlatformSDK.getToken().length() > 0);
	}

	@Test
	public void signOutClearsTheUserAndFailsWithNobodySignedIn() {
		SDKDelegate.signIn();
		SDKDelegate.signout();
		assertEquals(SignOutCode.SUCCESS.value(), PlatformSDK.getSignOutCode());
		assertEquals("", PlatformSDK.getUserId());
		assertEquals("", PlatformSDK.getToken());
		// The second sign-out, with nobody signed in, is expected to report FAILURE.
		SDKDelegate.signout();
		assertEquals(SignOutCode.FAILURE.value(), PlatformSDK.getSignOutCode());
	}

	@Test
	public void roleInfoReachesTheSdkUnderItsNames() {
		// The query repeats level and has a value containing '='. The test expects the last level
		// (12) to win and only the first '=' to split, giving roleName a=b.
		SDKDelegate.setRoleInfo("roleId=7&level=1&level=12&roleName=a=b&server_id=3");
		Map<String, String> got = SpadeSDKPlatform.getInstance().getRoleInfo();
		assertEquals("7", got.get("roleId"));
		// Keys are renamed on the way: level becomes roleLevel, and server_id becomes zoneId.
		assertEquals("12", got.get("roleLevel"));
		assertEquals("a=b", got.get("roleName"));
		assertEquals("3", got.get("zoneId"));
		// balance is absent from the query but must still be present, mapped to null.
		assertTrue(got.containsKey("balance"));
		assertNull(got.get("balance"));
	}

	@Test
	public void payIsAnsweredUnpaid() {
		SDKDelegate.pay("good_id=g1&productname=Gold&money=6&order_id=o9&roleid=7");
		assertTrue(logged(TAG, "msg:支付失败回调"));
		// productname fills productName, productDesc and coinName. money becomes productPrice,
		// order_id becomes extendInfo, and coinRate is a fixed 10 taken from nowhere in the query.
		String[] sent = {"productId, value=g1", "productName, value=Gold", "productDesc, value=Gold", "coinName, value=Gold",
				"productPrice, value=6", "coinRate, value=10", "extendInfo, value=o9", "roleId, value=7"};
		for (String s : sent) {
			assertTrue(s, logged(TAG, "key=" + s));
		}
	}

	@Test
	public void exitKeyHandsTheGameTheSdksAnswer() {
		// An exit from the platform is expected to give WITHOUT_PROMPT (0); the exit key itself
		// gives WITH_PROMPT (1).
		SpadeSDKPlatform.getInstance().callBack(SPlatformWrapper.ACTION_EXIT_FROM_PLATFORM, null);
		assertEquals(ExitCode.WITHOUT_PROMPT.value(), PlatformSDK.getExitCode());
		SDKDelegate.onExitKeyPressed();
		assertEquals(ExitCode.WITH_PROMPT.value(), PlatformSDK.getExitCode());
	}

	@Test
	public void lifecycleReachesTheSdk() {
		GameActivity activity = mController.get();
		Intent request = new Intent("pick");
		activity.startActivityForResult(request, 7);
		// Answers request 7 with RESULT_OK, so onActivityResult runs and is expected to log a
		// message starting with onActivityResult 7.
		shadowOf(activity).receiveResult(request, Activity.RESULT_OK, null);
		Configuration config = new Configuration(activity.getResources().getConfiguration());
		config.orientation = Configuration.ORIENTATION_LANDSCAPE;
		// Robolectric calls onConfigurationChanged here only when the manifest lets the Activity
		// handle orientation changes itself; otherwise it recreates the Activity, and the check
		// below fails.
		mController.configurationChange(config);
		mController.newIntent(new Intent()).windowFocusChanged(true).saveInstanceState(new Bundle());
		activity.onBackPressed();
		mController.pause().stop().destroy();
		// onStart and onResume come from setUp's setup(), not from this test; only their presence
		// is checked, not their order.
		String[] calls = {"onStart", "onResume", "onActivityResult 7", "onConfigurationChanged", "onNewIntent",
				"onWindowFocusChanged true", "onSaveInstanceState", "onBackPressed", "onPause", "onStop", "onDestroy"};
		for (String s : calls) {
			assertTrue(s, logged("SPluginWrapper", s));
		}
	}
}
