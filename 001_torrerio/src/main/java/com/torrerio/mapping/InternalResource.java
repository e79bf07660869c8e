package com.torrerio.mapping;

import java.util.ResourceBundle;

/**
 * Builds messages from a resource bundle.
 */
class InternalResource {
	private InternalResource() {
	}

	/**
	 * The text of the key in the bundle, or the key itself when the bundle or the key is missing.
	 * A non-empty prefix is put in front as "prefix: text".
	 */
	static String loadString(String prefix, String key, String bundleName) {
		String message = key;
		try {
			message = ResourceBundle.getBundle(bundleName).getString(key);
		} catch (Exception e) {
		}

		if (prefix != null && !prefix.trim().equals("")) {
			message = prefix.trim() + ": " + message;
		}
		return message;
	}
}
