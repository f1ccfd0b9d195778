/*
 * Sign-in results the game reads as ints through value(): 0 success, 1 failure.
 */
package com.ralnemex.constants;

/**
 * Result codes of a sign-in that reach the game.
 */
public enum SignInCode {
	SUCCESS(0),
	FAILURE(1);

	private final int mValue;

	private SignInCode(int value) {
		mValue = value;
	}

	public int value() {
		return mValue;
	}
}
