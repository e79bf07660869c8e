package com.torrerio.mapping;

/**
 * The colours a map draws its charts in, for day, dusk or night viewing.
 */
public final class ColourModeChart extends com.torrerio.data.Enum {
	private ColourModeChart(int value, int ugcValue) {
		super(value, ugcValue);
	}

	public static final ColourModeChart DAY_BRIGHT = new ColourModeChart(0, 0);

	public static final ColourModeChart DUSK = new ColourModeChart(1, 1);

	public static final ColourModeChart NIGHT = new ColourModeChart(2, 2);
}
