/*
 * Subclasses Enum so this package can read an enum's internalGetUGCValue.
 */
package com.torrerio.analyst.spatialanalyst;

class EnumHelper extends com.torrerio.data.Enum {
	public static int getUGCValue(com.torrerio.data.Enum enumValue){
		return com.torrerio.data.Enum.internalGetUGCValue(enumValue);
	}
}
