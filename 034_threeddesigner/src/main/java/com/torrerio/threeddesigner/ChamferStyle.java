package com.torrerio.threeddesigner;

/**
 * How ModelBuilder3D.loft joins the body where the path line turns.
 */
public final class ChamferStyle extends com.torrerio.data.Enum {
	/**
	 * A rounded join.
	 */
	public static final ChamferStyle SOFT = new ChamferStyle(0, 0);
	/**
	 * A sharp (mitred) join.
	 */
	public static final ChamferStyle SHARP = new ChamferStyle(1, 1);

	ChamferStyle(int value, int ugcValue) {
		super(value, ugcValue);
		super.setCustom(true);
	}
}
