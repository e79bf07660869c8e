package com.torrerio.realspace;

/**
 * Gives this package the engine codes of the enums.
 */
abstract class InternalEnum extends com.torrerio.data.Enum {
	private InternalEnum() {
	}

	public static int getUGCValue(com.torrerio.data.Enum entry) {
		return com.torrerio.data.Enum.internalGetUGCValue(entry);
	}

	/**
	 * The constant of the class with the given engine code, or null if there is none.
	 */
	public static com.torrerio.data.Enum parseUGCValue(Class type, int ugcValue) {
		return com.torrerio.data.Enum.internalParseUGCValue(type, ugcValue);
	}
}
