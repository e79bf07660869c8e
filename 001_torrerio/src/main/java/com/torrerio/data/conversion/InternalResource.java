package com.torrerio.data.conversion;

import java.util.ResourceBundle;

/**
 * Loads the messages of this package from the bundle of com.torrerio.data.
 */
class InternalResource {
	private InternalResource() {
	}

	/**
	 * The message of the key, with "prefix: " in front when the prefix is not empty. A missing
	 * bundle or key gives the key itself.
	 */
	static String loadString(String prefix, String key) {
		String message = key;
		try {
			message = ResourceBundle.getBundle(BundleName).getString(key);
		} catch (Exception e) {
			message = key;
		}
		if (prefix != null && !prefix.trim().equals("")) {
			return prefix.trim() + ": " + message;
		}
		return message;
	}

	static final String BundleName = "data_resources";
}
