package com.torrerio.data;

/**
 * A table of colours by value (e.g. elevation colours), held by the engine.
 */
public class ColorDictionary extends InternalHandleDisposable {
	public ColorDictionary() {
		setHandle(ColorDictionaryNative.jni_New(), true);
	}

	public void dispose() {
		if (getIsDisposable() && getHandle() != 0) {
			ColorDictionaryNative.jni_Delete(getHandle());
		}
		clearHandle();
	}
}
