/*
 * Defines exactly two enumeration constants, each passing equal value and id to the base Enum
 * constructor, and the private constructor keeps any further instances from being created.
 */
package com.torrerio.analyst.navigation;

class DataVersion extends com.torrerio.data.Enum{
	public static final DataVersion NIG2012WINGREATCHINA = new DataVersion(1, 1);

	public static final DataVersion NIG2013SUMGREATCHINA = new DataVersion(2, 2);

	private DataVersion(int value, int id) {
		super(value, id);
	}
}
