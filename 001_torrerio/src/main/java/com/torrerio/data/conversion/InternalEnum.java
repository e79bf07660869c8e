package com.torrerio.data.conversion;

/**
 * Package forwarder that re-exports the engine codes of com.torrerio.data.Enum.
 */
abstract class InternalEnum extends com.torrerio.data.Enum {
	private InternalEnum() {
	}

	public static int getUGCValue(com.torrerio.data.Enum e) {
		return com.torrerio.data.Enum.internalGetUGCValue(e);
	}
}
