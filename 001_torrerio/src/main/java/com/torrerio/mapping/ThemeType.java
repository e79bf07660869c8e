/*
 * Thematic map kinds, with codes 0 to 2 on both sides; Theme.getType looks up the engine code by
 * the second value.
 */
package com.torrerio.mapping;

/**
 * Kind of a thematic map.
 */
public final class ThemeType extends com.torrerio.data.Enum {
	private ThemeType(int value, int ugcValue) {
		super(value, ugcValue);
	}

	public static final ThemeType UNIQUE = new ThemeType(0, 0);

	public static final ThemeType RANGE = new ThemeType(1, 1);

	public static final ThemeType LABEL = new ThemeType(2, 2);
}
