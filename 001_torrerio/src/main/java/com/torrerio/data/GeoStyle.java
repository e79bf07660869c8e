package com.torrerio.data;

/**
 * The drawing style of a geometry (line, fill and marker), held by the engine.
 */
public class GeoStyle extends InternalHandleDisposable {
	static {
		Environment.LoadWrapJ();
	}

	public GeoStyle() {
		setHandle(GeoStyleNative.jni_New(), true);
	}

	private GeoStyle(long handle) {
		setHandle(handle, false);
	}

	/**
	 * Wraps a style that another engine object owns (not disposable); a handle of 0 gives null.
	 */
	protected static GeoStyle createInstance(long handle) {
		return handle == 0 ? null : new GeoStyle(handle);
	}

	/**
	 * Detaches the wrapper from its native style without releasing it; null is ignored.
	 */
	protected static void clearHandle(GeoStyle style) {
		if (style != null) {
			style.clearHandle();
		}
	}

	public void dispose() {
		if (getIsDisposable() && getHandle() != 0) {
			GeoStyleNative.jni_Delete(getHandle());
		}
		clearHandle();
	}
}
