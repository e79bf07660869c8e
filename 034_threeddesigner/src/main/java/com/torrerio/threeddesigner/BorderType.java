package com.torrerio.threeddesigner;

/**
 * Which border ModelBuilder3D.extractBorder takes from a model.
 */
public final class BorderType extends com.torrerio.data.Enum {
	/**
	 * The outer border.
	 */
	public static final BorderType OUTER = new BorderType(0, 0);
	/**
	 * The inner borders.
	 */
	public static final BorderType INNER = new BorderType(1, 1);

	BorderType(int value, int ugcValue) {
		super(value, ugcValue);
		super.setCustom(true);
	}
}
