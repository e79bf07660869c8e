/*
 * A single north arrow style; GeoNorthArrow passes its UGC code, 0, to jni_New.
 */
package com.torrerio.data;

/**
 * Styles of a north arrow.
 */
public final class NorthArrowStyleType extends Enum {
	private NorthArrowStyleType(int value, int ugcValue) {
		super(value, ugcValue);
	}

	public static final NorthArrowStyleType EIGHTDIRECTION = new NorthArrowStyleType(0, 0);
}
