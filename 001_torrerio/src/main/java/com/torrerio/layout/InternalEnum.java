package com.torrerio.layout;

/**
 * Gives this package the engine codes of the enums.
 */
abstract class InternalEnum extends com.torrerio.data.Enum {
	private InternalEnum() {
	}

	public static int getUGCValue(com.torrerio.data.Enum entry) {
		return com.torrerio.data.Enum.internalGetUGCValue(entry);
	}
}
