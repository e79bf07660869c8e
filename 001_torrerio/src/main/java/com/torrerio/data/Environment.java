package com.torrerio.data;

import java.util.Locale;

/**
 * Loads the native engine library and tells the current culture.
 */
public class Environment {
	private static boolean s_loaded = false;

	private Environment() {
	}

	public static synchronized void LoadWrapJ() {
		if (!s_loaded) {
			System.loadLibrary("torrerioengine");
			s_loaded = true;
		}
	}

	/**
	 * The culture name of the default locale, for example "zh-CN" or "en-US".
	 */
	public static String getCurrentCulture() {
		return Locale.getDefault().toLanguageTag();
	}
}
