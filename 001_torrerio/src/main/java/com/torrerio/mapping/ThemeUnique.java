package com.torrerio.mapping;

/**
 * A unique-value thematic map: each value of an expression gets its own style. It lives in the
 * engine; a new one is owned by its creator.
 */
public class ThemeUnique extends Theme {
	public ThemeUnique() {
		super(ThemeUniqueNative.jni_New());
		setIsDisposable(this, true);
	}

	/**
	 * Replaces the theme with the one the XML describes; false if the engine cannot read it.
	 */
	public boolean fromXML(String xml) {
		long handle = getHandle();
		if (handle == 0) {
			String message = InternalResource.loadString("fromXML(String xml)", "Handle_ObjectHasBeenDisposed",
					"mapping_resources");
			throw new IllegalStateException(message);
		}
		return ThemeUniqueNative.jni_FromXML(handle, xml);
	}

	public void dispose() {
		if (getIsDisposable() && getHandle() != 0) {
			ThemeUniqueNative.jni_Delete(getHandle());
		}
		clearHandle();
	}
}
