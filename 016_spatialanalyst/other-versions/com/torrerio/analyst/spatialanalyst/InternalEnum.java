/*
 * Gives this package access to Enum's internal conversions between an enum constant and its UGC
 * integer value, in both directions.
 */
package com.torrerio.analyst.spatialanalyst;

import com.torrerio.data.Enum;

class InternalEnum extends Enum {

	private InternalEnum(int UGCValue, int JavaValue) {
		super(UGCValue, JavaValue);
	}

	public static int getUGCValue(Enum enumParameter) {
		return Enum.internalGetUGCValue(enumParameter);
	}

	public static Enum parseUGCValue(Class enumClass, int UGCValue) {
		return Enum.internalParseUGCValue(enumClass, UGCValue);
	}

}
