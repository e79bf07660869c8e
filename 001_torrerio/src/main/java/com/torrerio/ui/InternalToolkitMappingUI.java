package com.torrerio.ui;

/**
 * Gives this package the engine values that callbacks hand over by address.
 */
abstract class InternalToolkitMappingUI extends com.torrerio.data.Toolkit {
	private InternalToolkitMappingUI() {
	}

	protected static boolean getHandleBooleanValue(long handle) {
		return com.torrerio.data.Toolkit.getHandleBooleanValue(handle);
	}

	protected static void setHandleBooleanValue(long handle, boolean value) {
		com.torrerio.data.Toolkit.setHandleBooleanValue(handle, value);
	}

	protected static double getHandleDoubleValue(long handle) {
		return com.torrerio.data.Toolkit.getHandleDoubleValue(handle);
	}
}
