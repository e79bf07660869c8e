package com.torrerio.realspace;

import java.util.ResourceBundle;

/**
 * Loads the messages of this package from a resource bundle.
 */
class InternalResource {
	private InternalResource() {
	}

	/**
	 * The message of the key in the bundle, with "prefix: " in front when the prefix is not empty.
	 * A missing bundle or key gives the key itself.
	 */
	static String loadString(String prefix, String key, String bundleName) {
		String message = key;
		try {
			message = ResourceBundle.getBundle(bundleName).getString(key);
		} catch (Exception e) {
			message = key;
		}
		if (prefix != null && !prefix.trim().equals("")) {
			return prefix.trim() + ": " + message;
		}
		return message;
	}

	/**
	 * The handle, or an IllegalStateException when the object has been disposed.
	 */
	static long liveHandle(long handle, String method) {
		if (handle == 0) {
			throw new IllegalStateException(loadString(method, "Handle_ObjectHasBeenDisposed", BundleName));
		}
		return handle;
	}

	/**
	 * An IllegalArgumentException for a null argument.
	 */
	static IllegalArgumentException argumentNull(String argument) {
		return new IllegalArgumentException(loadString(argument, "Global_ArgumentNull", BundleName));
	}

	static final String BundleName = "realspace_resources";
}
