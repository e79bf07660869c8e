/*
 * Returns the engine code that Theme.getType maps to a ThemeType.
 */
package com.torrerio.mapping;

class ThemeNative {
	private ThemeNative() {
	}

	public native static int jni_GetType(long instance);
}
