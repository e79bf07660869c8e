package com.torrerio.ui;

import java.util.ResourceBundle;

/**
 * Loads the messages of this package from a resource bundle.
 */
class InternalMappingResource {
	private InternalMappingResource() {
	}

	/**
	 * The message of key in bundle bundleName, after "prefix: " when prefix is not empty. A
	 * missing bundle or key gives the key itself.
	 */
	static String loadString(String prefix, String key, String bundleName) {
		String message;
		try {
			message = ResourceBundle.getBundle(bundleName).getString(key);
		} catch (Exception e) {
			message = key;
		}
		if (prefix != null && !prefix.trim().equals("")) {
			message = prefix.trim() + ": " + message;
		}
		return message;
	}
}
