/*
 * Text positions relative to an anchor point; each constant's value equals its engine code.
 */
package com.torrerio.data;

/**
 * Where a text stands relative to its anchor point.
 */
public final class TextAlignment extends Enum {
	private TextAlignment(int value, int ugcValue) {
		super(value, ugcValue);
	}

	/**
	 * Codes 0 through 4 follow the order declared, with the top positions first and the middle
	 * ones after.
	 */
	public static final TextAlignment TOPLEFT = new TextAlignment(0, 0);
	public static final TextAlignment TOPCENTER = new TextAlignment(1, 1);
	public static final TextAlignment MIDDLELEFT = new TextAlignment(2, 2);
	public static final TextAlignment MIDDLECENTER = new TextAlignment(3, 3);
	public static final TextAlignment MIDDLERIGHT = new TextAlignment(4, 4);
}
