package com.torrerio.data;

/**
 * The style of a text geometry, held by the engine as part of the text.
 */
public class TextStyle extends InternalHandle {
	TextStyle(long handle) {
		setHandle(handle);
	}

	/**
	 * Whether the text keeps its size on screen when the map zooms.
	 */
	public void setSizeFixed(boolean value) {
		checkHandle("setSizeFixed(boolean value)");
		TextStyleNative.jni_SetSizeFixed(getHandle(), value);
	}

	public void setFontName(String value) {
		checkHandle("setFontName(String value)");
		TextStyleNative.jni_SetFontName(getHandle(), value);
	}

	private void checkHandle(String method) {
		if (getHandle() == 0) {
			throw new IllegalStateException(InternalResource.loadString(method, "Handle_ObjectHasBeenDisposed", InternalResource.BundleName));
		}
	}
}
