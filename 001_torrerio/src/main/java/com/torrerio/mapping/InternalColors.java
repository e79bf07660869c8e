/*
 * Subclasses Colors only so this package can reach its protected static handle methods, forwarding
 * each call unchanged; the private constructor blocks instances.
 */
package com.torrerio.mapping;

import com.torrerio.data.Colors;

/**
 * Package forwarder for the handle statics of com.torrerio.data.Colors.
 */
abstract class InternalColors extends Colors {
	private InternalColors() {
	}

	public static Colors createInstance(long handle, boolean isDisposable) {
		return Colors.createInstance(handle, isDisposable);
	}

	public static void changeHandle(Colors colors, long handle) {
		Colors.changeHandle(colors, handle);
	}
}
