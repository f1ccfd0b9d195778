/*
 * Runs the app's whole flow once: the Activity setup must come first, because SDKDelegate.init
 * runs in onCreate. With no assertions, it fails only if a call throws.
 */
package com.ralnemex.sdk;

import com.ralnemex.infinitewar.GameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start under Robolectric, run by the README's start command: launches GameActivity,
 * then makes the game's calls into SDKDelegate once each.
 */
@RunWith(RobolectricTestRunner.class)
public class GameRun {
	@Test
	public void run() {
		Robolectric.buildActivity(GameActivity.class).setup();
		SDKDelegate.signIn();
		SDKDelegate.setRoleInfo("roleId=1&roleName=hero&server_id=1&server_name=s1&level=10&vip_level=2");
		SDKDelegate.pay("good_id=60&productname=gold&money=6&good_count=60&order_id=o1&roleid=1&rolename=hero");
		SDKDelegate.signout();
		SDKDelegate.onExitKeyPressed();
	}
}
