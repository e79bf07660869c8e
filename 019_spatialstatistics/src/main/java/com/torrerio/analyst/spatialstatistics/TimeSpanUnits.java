package com.torrerio.analyst.spatialstatistics;

/**
 * The unit of the time field of a geographically and temporally weighted regression.
 */
public final class TimeSpanUnits extends com.torrerio.data.Enum {
	public static final TimeSpanUnits DAYS = new TimeSpanUnits(1, 1);

	private TimeSpanUnits(int value, int ugcValue) {
		super(value, ugcValue);
	}
}
