/*
 * Kinds of coordinate system, which PrjCoordSys.getType picks by engine code.
 */
package com.torrerio.data;

/**
 * Kinds of coordinate system.
 */
public final class PrjCoordSysType extends Enum {
	private PrjCoordSysType(int value, int ugcValue) {
		super(value, ugcValue);
	}

	/**
	 * Its engine code is 0.
	 */
	public static final PrjCoordSysType PCS_EARTH_LONGITUDE_LATITUDE = new PrjCoordSysType(0, 0);
}
