package com.torrerio.mapping;

/**
 * A thematic map of a layer; it lives in the engine.
 */
public class Theme extends com.torrerio.data.InternalHandleDisposable {
	/**
	 * Wraps a theme that its layer hands out (not disposable).
	 */
	Theme(long handle) {
		setHandle(handle, false);
	}

	/**
	 * @return the kind of this theme, or null if the engine gives an unknown code.
	 */
	public ThemeType getType() {
		long handle = getHandle();
		if (handle == 0) {
			String message = InternalResource.loadString("getType()", "Handle_ObjectHasBeenDisposed",
					"mapping_resources");
			throw new IllegalStateException(message);
		}
		return (ThemeType) InternalEnum.parseUGCValue(ThemeType.class, ThemeNative.jni_GetType(handle));
	}

	public void dispose() {
		clearHandle();
	}
}
