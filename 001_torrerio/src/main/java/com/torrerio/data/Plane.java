package com.torrerio.data;

/**
 * A plane in space, held by the engine.
 */
public class Plane extends InternalHandleDisposable {
	public Plane() {
		setHandle(PlaneNative.jni_New(), true);
	}

	public void dispose() {
		if (getIsDisposable() && getHandle() != 0) {
			PlaneNative.jni_Delete(getHandle());
		}
		clearHandle();
	}
}
