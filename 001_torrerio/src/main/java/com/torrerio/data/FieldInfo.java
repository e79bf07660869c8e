package com.torrerio.data;

/**
 * A field of a vector dataset.
 */
public class FieldInfo extends InternalHandle {
	FieldInfo(long handle) {
		setHandle(handle);
	}

	public String getName() {
		if (getHandle() == 0) {
			throw new IllegalStateException(InternalResource.loadString("getName()", "Handle_ObjectHasBeenDisposed", InternalResource.BundleName));
		}
		return FieldInfoNative.jni_GetName(getHandle());
	}
}
