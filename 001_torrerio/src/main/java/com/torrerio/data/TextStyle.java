package com.torrerio.data;

/**
 * The style of a text geometry, held by the engine (as part of a text, or on its own).
 */
public class TextStyle extends InternalHandleDisposable {
	public TextStyle() {
		setHandle(TextStyleNative.jni_New(), true);
	}

	/**
	 * Wraps the style that a text owns (not disposable).
	 */
	TextStyle(long handle) {
		setHandle(handle, false);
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

	public void setFontHeight(double value) {
		checkHandle("setFontHeight(double value)");
		TextStyleNative.jni_SetFontHeight(getHandle(), value);
	}

	public void setAlignment(TextAlignment value) {
		checkHandle("setAlignment(TextAlignment value)");
		if (value == null) {
			throw new IllegalArgumentException(InternalResource.loadString("value", "Global_ArgumentNull", InternalResource.BundleName));
		}
		TextStyleNative.jni_SetAlignment(getHandle(), Enum.internalGetUGCValue(value));
	}

	public void dispose() {
		if (getIsDisposable() && getHandle() != 0) {
			TextStyleNative.jni_Delete(getHandle());
		}
		clearHandle();
	}

	private void checkHandle(String method) {
		if (getHandle() == 0) {
			throw new IllegalStateException(InternalResource.loadString(method, "Handle_ObjectHasBeenDisposed", InternalResource.BundleName));
		}
	}
}
