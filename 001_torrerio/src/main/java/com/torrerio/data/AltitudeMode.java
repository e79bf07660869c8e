package com.torrerio.data;

/**
 * How the heights of a 3D object are measured.
 */
public final class AltitudeMode extends Enum {
	private AltitudeMode(int value, int ugcValue) {
		super(value, ugcValue);
	}

	public static final AltitudeMode ABSOLUTE = new AltitudeMode(0, 0);
	public static final AltitudeMode RELATIVE_TO_GROUND = new AltitudeMode(1, 1);
	public static final AltitudeMode RELATIVE_TO_UNDERGROUND = new AltitudeMode(2, 2);
}
