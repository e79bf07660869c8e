package com.torrerio.data.processing;

import com.torrerio.data.Toolkit;

/**
 * Package forwarder for the engine values that progress callbacks hand over by address.
 */
abstract class InternalToolkitProcessing extends Toolkit {
	private InternalToolkitProcessing() {
	}

	protected static boolean getHandleBooleanValue(long handle) {
		return Toolkit.getHandleBooleanValue(handle);
	}

	protected static void setHandleBooleanValue(long handle, boolean value) {
		Toolkit.setHandleBooleanValue(handle, value);
	}
}
