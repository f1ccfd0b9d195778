/*
 * Sign-out results the game reads as ints through value(): 0 success, 1 failure.
 */
package com.ralnemex.constants;

/**
 * Result codes of a sign-out that reach the game.
 */
public enum SignOutCode {
	SUCCESS(0),
	FAILURE(1);

	private final int mValue;

	private SignOutCode(int value) {
		mValue = value;
	}

	public int value() {
		return mValue;
	}
}
