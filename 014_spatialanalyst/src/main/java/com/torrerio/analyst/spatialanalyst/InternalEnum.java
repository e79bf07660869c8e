/*
 * Bridges this package to Enum's conversions between enum constants and their integer UGC values,
 * in both directions.
 */
package com.torrerio.analyst.spatialanalyst;

import com.torrerio.data.Enum;

@SuppressWarnings("rawtypes")
class InternalEnum extends Enum {

	/**
	 * Exists only to satisfy the superclass constructor; it is never called here.
	 */
	@SuppressWarnings("unchecked")
	private InternalEnum(int value, int intUGCValue) {
		super(value, intUGCValue);
	}

	public static int getUGCValue(Enum enumValue) {
		return Enum.internalGetUGCValue(enumValue);
	}

	@SuppressWarnings("unchecked")
	public static Enum parseUGCValue(Class enumClass, int intUGCValue) {
		return Enum.internalParseUGCValue(enumClass, intUGCValue);
	}
}
