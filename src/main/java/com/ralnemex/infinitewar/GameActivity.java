/*
 * Hands every Activity lifecycle callback of the game to SDKDelegate. Each override calls super
 * first, then the SDKDelegate static method of the same name with the same arguments. onCreate is
 * the only place SDKDelegate.init runs, so SDKDelegate's other entry points depend on this
 * Activity having been created first.
 */
package com.ralnemex.infinitewar;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.ralnemex.sdk.SDKDelegate;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The game's launcher Activity: starts SDKDelegate and hands it each lifecycle callback.
 */
public class GameActivity extends Cocos2dxActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs after super.onCreate, so the Activity passed in is already created.
		SDKDelegate.init(this);
	}

	@Override
	protected void onStart() {
		super.onStart();
		SDKDelegate.onStart();
	}

	@Override
	protected void onResume() {
		super.onResume();
		SDKDelegate.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		SDKDelegate.onPause();
	}

	@Override
	protected void onStop() {
		super.onStop();
		SDKDelegate.onStop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		SDKDelegate.onDestroy();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		SDKDelegate.onNewIntent(intent);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request and result codes pass through unchanged, so a request code such as 7 reaches
		// SDKDelegate as 7.
		SDKDelegate.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		SDKDelegate.onConfigurationChanged(newConfig);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		SDKDelegate.onWindowFocusChanged(hasFocus);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		SDKDelegate.onSaveInstanceState(outState);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		SDKDelegate.onBackPressed();
	}
}
