package com.torrerio.data;

/**
 * The drawing style of a geometry (line, fill and marker), held by the engine.
 */
public class GeoStyle extends InternalHandleDisposable {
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

	public void setLineColor(java.awt.Color value) {
		checkHandle("setLineColor(Color value)");
		GeoStyleNative.jni_SetLineColor(getHandle(), toRGB(value));
	}

	public void setLineWidth(double value) {
		checkHandle("setLineWidth(double value)");
		GeoStyleNative.jni_SetLineWidth(getHandle(), value);
	}

	public void setLineSymbolID(int value) {
		checkHandle("setLineSymbolID(int value)");
		GeoStyleNative.jni_SetLineSymbolID(getHandle(), value);
	}

	public void setFillForeColor(java.awt.Color value) {
		checkHandle("setFillForeColor(Color value)");
		GeoStyleNative.jni_SetFillForeColor(getHandle(), toRGB(value));
	}

	public void setFillSymbolID(int value) {
		checkHandle("setFillSymbolID(int value)");
		GeoStyleNative.jni_SetFillSymbolID(getHandle(), value);
	}

	public void dispose() {
		if (getIsDisposable() && getHandle() != 0) {
			GeoStyleNative.jni_Delete(getHandle());
		}
		clearHandle();
	}

	private void checkHandle(String method) {
		if (getHandle() == 0) {
			throw new IllegalStateException(InternalResource.loadString(method, "Handle_ObjectHasBeenDisposed", InternalResource.BundleName));
		}
	}

	/**
	 * The colour as 0xAARRGGBB; throws IllegalArgumentException when it is null.
	 */
	private static int toRGB(java.awt.Color value) {
		if (value == null) {
			throw new IllegalArgumentException(InternalResource.loadString("value", "Global_ArgumentNull", InternalResource.BundleName));
		}
		return value.getRGB();
	}
}
