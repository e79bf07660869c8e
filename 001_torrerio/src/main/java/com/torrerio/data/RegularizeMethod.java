package com.torrerio.data;

/**
 * The angles that a regularised building footprint may have.
 */
public final class RegularizeMethod extends Enum {
	private RegularizeMethod(int value, int ugcValue) {
		super(value, ugcValue);
	}

	public static final RegularizeMethod RIGHTANGLES = new RegularizeMethod(0, 0);

	public static final RegularizeMethod RIGHTANGLESANDDIAGONALS = new RegularizeMethod(1, 1);

	public static final RegularizeMethod ANYANGLE = new RegularizeMethod(2, 2);
}
