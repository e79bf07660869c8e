/*
 * Wraps a native 3D style that the constructor creates as disposable, so dispose deletes it. Each
 * setter checks the handle first, and then passes its value to one native call. Enum arguments go
 * through ugcValue, which rejects null and passes the engine's code. After dispose the handle is
 * 0, so every later setter throws IllegalStateException.
 */
package com.torrerio.data;

/**
 * The drawing style of a 3D geometry (heights and textures), held by the engine.
 */
public class GeoStyle3D extends InternalHandleDisposable {
	/**
	 * The new native style is marked disposable, so dispose frees it.
	 */
	public GeoStyle3D() {
		setHandle(GeoStyle3DNative.jni_New(), true);
	}

	public void setAltitudeMode(AltitudeMode value) {
		checkHandle("setAltitudeMode(AltitudeMode value)");
		GeoStyle3DNative.jni_SetAltitudeMode(getHandle(), ugcValue(value));
	}

	public void setBottomAltitude(double value) {
		checkHandle("setBottomAltitude(double value)");
		GeoStyle3DNative.jni_SetBottomAltitude(getHandle(), value);
	}

	public void setExtendedHeight(double value) {
		checkHandle("setExtendedHeight(double value)");
		GeoStyle3DNative.jni_SetExtendedHeight(getHandle(), value);
	}

	public void setLineColor(java.awt.Color value) {
		checkHandle("setLineColor(Color value)");
		// Null is rejected before getRGB is called, so the caller gets an IllegalArgumentException
		// that names the argument.
		if (value == null) {
			throw new IllegalArgumentException(InternalResource.loadString("value", "Global_ArgumentNull", InternalResource.BundleName));
		}
		// getRGB packs the colour as 0xAARRGGBB with alpha included; for example, opaque red is
		// 0xFFFF0000, which is a negative int.
		GeoStyle3DNative.jni_SetLineColor(getHandle(), value.getRGB());
	}

	public void setLineSymbolID(int value) {
		checkHandle("setLineSymbolID(int value)");
		GeoStyle3DNative.jni_SetLineSymbolID(getHandle(), value);
	}

	public void setLineWidth(double value) {
		checkHandle("setLineWidth(double value)");
		GeoStyle3DNative.jni_SetLineWidth(getHandle(), value);
	}

	/**
	 * The texture files of the side faces.
	 */
	public void setSideTextureFiles(String[] value) {
		checkHandle("setSideTextureFiles(String[] value)");
		// Only the array itself is checked for null; its entries go to the engine as they are.
		if (value == null) {
			throw new IllegalArgumentException(InternalResource.loadString("value", "Global_ArgumentNull", InternalResource.BundleName));
		}
		GeoStyle3DNative.jni_SetSideTextureFiles(getHandle(), value);
	}

	public void setTextureRepeatMode(TextureRepeatMode value) {
		checkHandle("setTextureRepeatMode(TextureRepeatMode value)");
		GeoStyle3DNative.jni_SetTextureRepeatMode(getHandle(), ugcValue(value));
	}

	public void setTilingU(double value) {
		checkHandle("setTilingU(double value)");
		GeoStyle3DNative.jni_SetTilingU(getHandle(), value);
	}

	public void setTilingV(double value) {
		checkHandle("setTilingV(double value)");
		GeoStyle3DNative.jni_SetTilingV(getHandle(), value);
	}

	/**
	 * The texture file of the top face.
	 */
	public void setTopTextureFile(String value) {
		checkHandle("setTopTextureFile(String value)");
		// No null check is made here, unlike setSideTextureFiles, so the value goes to the engine
		// as it is.
		GeoStyle3DNative.jni_SetTopTextureFile(getHandle(), value);
	}

	public void setTopTextureRepeatMode(TextureRepeatMode value) {
		checkHandle("setTopTextureRepeatMode(TextureRepeatMode value)");
		GeoStyle3DNative.jni_SetTopTextureRepeatMode(getHandle(), ugcValue(value));
	}

	public void setTopTilingU(double value) {
		checkHandle("setTopTilingU(double value)");
		GeoStyle3DNative.jni_SetTopTilingU(getHandle(), value);
	}

	public void setTopTilingV(double value) {
		checkHandle("setTopTilingV(double value)");
		GeoStyle3DNative.jni_SetTopTilingV(getHandle(), value);
	}

	public void dispose() {
		// Only an owned style whose handle is live is deleted; a second dispose finds 0 and
		// deletes nothing.
		if (getIsDisposable() && getHandle() != 0) {
			GeoStyle3DNative.jni_Delete(getHandle());
		}
		// The handle is cleared even when the style is not owned, so later setters fail in
		// checkHandle.
		clearHandle();
	}

	/**
	 * This class has its own handle check because it does not extend Geometry. The method text
	 * becomes the message prefix; for example, a disposed style's setTilingU throws
	 * "setTilingU(double value): " followed by the bundle text, or by the key if the bundle text
	 * is missing.
	 */
	private void checkHandle(String method) {
		if (getHandle() == 0) {
			throw new IllegalStateException(InternalResource.loadString(method, "Handle_ObjectHasBeenDisposed", InternalResource.BundleName));
		}
	}

	/**
	 * The engine's code of the constant; throws IllegalArgumentException when it is null.
	 */
	private static int ugcValue(Enum value) {
		// A null enum would make internalGetUGCValue fail with no argument name, so it is reported
		// here as "value".
		if (value == null) {
			throw new IllegalArgumentException(InternalResource.loadString("value", "Global_ArgumentNull", InternalResource.BundleName));
		}
		// Maps the constant to the integer code that the native setters expect.
		return Enum.internalGetUGCValue(value);
	}
}
