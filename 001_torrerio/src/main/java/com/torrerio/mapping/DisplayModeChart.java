package com.torrerio.mapping;

/**
 * Which chart features a map shows: the basic set, the standard set, or the standard set with
 * the other features as well.
 */
public final class DisplayModeChart extends com.torrerio.data.Enum {
	private DisplayModeChart(int value, int ugcValue) {
		super(value, ugcValue);
	}

	public static final DisplayModeChart BASIC = new DisplayModeChart(0, 0);

	public static final DisplayModeChart STANDARD = new DisplayModeChart(1, 1);

	public static final DisplayModeChart OTHER = new DisplayModeChart(2, 2);
}
