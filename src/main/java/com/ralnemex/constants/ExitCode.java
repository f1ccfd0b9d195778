/*
 * Exit-key results the game reads as ints through value(): 0 without prompt, 1 with.
 */
package com.ralnemex.constants;

/**
 * Result codes of the exit key that reach the game.
 */
public enum ExitCode {
	WITHOUT_PROMPT(0),
	WITH_PROMPT(1);

	private final int mValue;

	private ExitCode(int value) {
		mValue = value;
	}

	public int value() {
		return mValue;
	}
}
