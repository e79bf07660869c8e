package com.torrerio.data;

/**
 * A 3D model held by the engine.
 */
public class Model extends InternalHandleDisposable {
	protected Model() {
	}

	/**
	 * Wraps a model handle (disposable); a handle of 0 gives null.
	 */
	protected static Model internalCreateInstance(long handle) {
		if (handle == 0) {
			return null;
		}
		Model model = new Model();
		model.setHandle(handle, true);
		return model;
	}

	public void dispose() {
		if (getIsDisposable() && getHandle() != 0) {
			ModelNative.jni_Delete(getHandle());
		}
		clearHandle();
	}
}
