/*
 * Wraps a native 3D custom theme. The theme has a per-record expression for the marker symbol, for
 * X, Y and Z rotation and scale, and for altitude mode and bottom altitude. An instance either
 * creates and owns a fresh native theme, or borrows the theme of a layer through createInstance.
 * Each setter fetches the live handle and passes the expression string to Theme3DCustomNative as
 * given. dispose frees the native object only when this wrapper created it.
 */
package com.torrerio.realspace;

/**
 * A 3D theme that draws each record of a point dataset with the marker symbol, rotation, scale
 * and altitude that expressions over its fields give.
 */
public class Theme3DCustom extends com.torrerio.data.InternalHandleDisposable {
	/**
	 * Builds a standalone theme that this wrapper owns, so dispose will delete it.
	 */
	public Theme3DCustom() {
		// The true flag marks the native theme as owned by this wrapper. That makes dispose call
		// jni_Delete.
		setHandle(Theme3DCustomNative.jni_New(), true);
	}

	/**
	 * Wraps a theme that belongs to someone else. The false flag keeps dispose from deleting it.
	 */
	private Theme3DCustom(long handle) {
		setHandle(handle, false);
	}

	/**
	 * Wraps the theme of a layer (not disposable); 0 gives null.
	 */
	static Theme3DCustom createInstance(long handle) {
		// A zero handle means the layer has no theme. The caller then gets null rather than a
		// wrapper around nothing.
		if (handle == 0) {
			return null;
		}
		return new Theme3DCustom(handle);
	}

	/**
	 * Like every setter here, this hands the string straight to the engine; the wrapper does not
	 * parse or check the expression.
	 */
	public void setMarkerSymbolIDExpression(String value) {
		Theme3DCustomNative.jni_SetMarkerSymbolIDExpression(InternalResource.liveHandle(getHandle(), "setMarkerSymbolIDExpression(String value)"), value);
	}

	public void setMarker3DRotateXExpression(String value) {
		Theme3DCustomNative.jni_SetMarker3DRotateXExpression(InternalResource.liveHandle(getHandle(), "setMarker3DRotateXExpression(String value)"), value);
	}

	public void setMarker3DRotateYExpression(String value) {
		Theme3DCustomNative.jni_SetMarker3DRotateYExpression(InternalResource.liveHandle(getHandle(), "setMarker3DRotateYExpression(String value)"), value);
	}

	public void setMarker3DRotateZExpression(String value) {
		Theme3DCustomNative.jni_SetMarker3DRotateZExpression(InternalResource.liveHandle(getHandle(), "setMarker3DRotateZExpression(String value)"), value);
	}

	public void setMarker3DScaleXExpression(String value) {
		Theme3DCustomNative.jni_SetMarker3DScaleXExpression(InternalResource.liveHandle(getHandle(), "setMarker3DScaleXExpression(String value)"), value);
	}

	public void setMarker3DScaleYExpression(String value) {
		Theme3DCustomNative.jni_SetMarker3DScaleYExpression(InternalResource.liveHandle(getHandle(), "setMarker3DScaleYExpression(String value)"), value);
	}

	public void setMarker3DScaleZExpression(String value) {
		Theme3DCustomNative.jni_SetMarker3DScaleZExpression(InternalResource.liveHandle(getHandle(), "setMarker3DScaleZExpression(String value)"), value);
	}

	public void setAltitudeModeExpression(String value) {
		Theme3DCustomNative.jni_SetAltitudeModeExpression(InternalResource.liveHandle(getHandle(), "setAltitudeModeExpression(String value)"), value);
	}

	public void setBottomAltitudeExpression(String value) {
		Theme3DCustomNative.jni_SetBottomAltitudeExpression(InternalResource.liveHandle(getHandle(), "setBottomAltitudeExpression(String value)"), value);
	}

	/**
	 * Frees the native theme only for owned wrappers; borrowed ones just drop their handle.
	 */
	public void dispose() {
		// The zero check skips jni_Delete when no handle is held.
		if (getIsDisposable() && getHandle() != 0) {
			Theme3DCustomNative.jni_Delete(getHandle());
		}
		clearHandle();
	}
}
