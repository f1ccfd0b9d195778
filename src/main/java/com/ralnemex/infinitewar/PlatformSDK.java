/*
 * Holds the platform results for the game to poll. SDKDelegate writes them through the on...Result
 * methods, and the game reads them with the getters. All state is static, so it is one per process
 * and lasts across sign-ins.
 */
package com.ralnemex.infinitewar;

import android.util.Log;

import com.ralnemex.constants.SignOutCode;

/**
 * Where SDKDelegate hands the game its platform results. Keeps the last code of each kind and
 * who is signed in, for the game to read.
 */
public class PlatformSDK {
	private static final String TAG = "PlatformSDK";
	/**
	 * -1 means no result of this kind has arrived yet, since every enum code is 0 or 1.
	 */
	private static int sSignInCode = -1;
	private static int sSignOutCode = -1;
	private static int sExitCode = -1;
	/**
	 * Empty until a sign-in supplies an id; a successful sign-out clears it back to empty.
	 */
	private static String sUserId = "";
	private static String sToken = "";

	public static void onSignInResult(int code, String userId, String token) {
		Log.d(TAG, "onSignInResult code="+code+", userId="+userId);
		// The id and token are stored exactly as passed, whatever the code, so a failed sign-in
		// replaces the previous user with whatever the caller hands in.
		sSignInCode=code;
		sUserId=userId;
		sToken=token;
	}

	/**
	 * A successful sign-out clears who is signed in.
	 */
	public static void onSignOutResult(int code) {
		Log.d(TAG, "onSignOutResult code="+code);
		sSignOutCode=code;
		if (code==SignOutCode.SUCCESS.value()){
			sUserId="";
			sToken="";
		}
	}

	public static void onExitResult(int code) {
		Log.d(TAG, "onExitResult code="+code);
		sExitCode=code;
	}

	public static int getSignInCode() {
		return sSignInCode;
	}

	public static int getSignOutCode() {
		return sSignOutCode;
	}

	public static int getExitCode() {
		return sExitCode;
	}

	public static String getUserId() {
		return sUserId;
	}

	public static String getToken() {
		return sToken;
	}
}
