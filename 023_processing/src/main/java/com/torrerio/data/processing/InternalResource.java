package com.torrerio.data.processing;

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
}
