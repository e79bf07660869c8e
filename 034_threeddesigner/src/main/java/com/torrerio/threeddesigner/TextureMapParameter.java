/*
 * Holds the texture-mapping settings for a 3D object in a native object created in the
 * constructor. Each setter writes its Java field and then pushes the value to native code through
 * the same handle. Each getter reads only the Java field, so the two stay in step only while every
 * change goes through these setters. dispose deletes the native object.
 */
package com.torrerio.threeddesigner;

import com.torrerio.data.InternalHandleDisposable;

/**
 * [class] 三维对象纹理映射参数类
 */
public class TextureMapParameter extends InternalHandleDisposable {

	/**
	 * Null until setMappingMode runs, and no default mode is sent to native code.
	 */
	private TextureMappingMode mappingMode;

	private boolean isRealWorldMapSize;

	private boolean isRealTexMapSize;

	/**
	 * Offsets, tilings, angles and flips each come in U, V, W order; offsets and angles start at 0
	 * and the flips at false.
	 */
	private double uOffset;

	private double vOffset;

	private double wOffset;

	/**
	 * The tilings are set to 1 in the constructor.
	 */
	private double uTiling;

	private double vTiling;

	private double wTiling;

	private double uAngle;

	private double vAngle;

	private double wAngle;

	private boolean isUFlip;

	private boolean isVFlip;

	private boolean isWFlip;

	/**
	 * Length, width and height of the mapping model, all starting at 0.
	 */
	private double mappingModelLength;

	private double mappingModelWidth;

	private double mappingModelHeight;

	public TextureMapParameter() {
		// These Java defaults are not pushed to the native object, so the getters report them
		// regardless of the native starting values.
		isRealWorldMapSize = true;
		isRealTexMapSize = true;
		uTiling = 1;
		vTiling = 1;
		wTiling = 1;
		// The native object is created after the Java defaults, and setHandle receives true as in
		// ShadowVolumeSetting.
		long handle = TextureMapParameterNative.jni_New();
		this.setHandle(handle, true);
	}

	public TextureMappingMode getMappingMode() {
		return mappingMode;
	}

	public void setMappingMode(TextureMappingMode mode) {
		mappingMode = mode;
		// Sends the constant's value (1, 4 or 6 for the declared modes), so a null mode throws
		// NullPointerException here.
		TextureMapParameterNative.jni_SetMappingMode(getHandle(), mode.value());
	}

	public void setIsRealWorldMapSize(boolean isRealWorldSize) {
		isRealWorldMapSize = isRealWorldSize;
		// Unlike ShadowVolumeSetting, these setters do not test for a zero handle, and they keep
		// the same handle because the native setters return nothing.
		TextureMapParameterNative.jni_SetIsRealWorldMapSize(getHandle(), isRealWorldSize);
	}

	public boolean getIsRealWorldMapSize() {
		return isRealWorldMapSize;
	}

	public void setIsRealTexMapSize(boolean isRealTexMapSize) {
		this.isRealTexMapSize = isRealTexMapSize;
		TextureMapParameterNative.jni_SetIsRealTexMapSize(getHandle(), isRealTexMapSize);
	}

	public boolean getIsRealTexMapSize() {
		return isRealTexMapSize;
	}

	/**
	 * There is no range check: any double, including a negative value or NaN, is stored and
	 * forwarded.
	 */
	public void setUOffset(double u) {
		uOffset = u;
		TextureMapParameterNative.jni_SetUOffset(getHandle(), u);
	}

	public double getUOffset() {
		return uOffset;
	}

	public void setVOffset(double v) {
		vOffset = v;
		TextureMapParameterNative.jni_SetVOffset(getHandle(), v);
	}

	public double getVOffset() {
		return vOffset;
	}

	public void setWOffset(double w) {
		wOffset = w;
		TextureMapParameterNative.jni_SetWOffset(getHandle(), w);
	}

	public double getWOffset() {
		return wOffset;
	}

	public void setUTiling(double u) {
		uTiling = u;
		TextureMapParameterNative.jni_SetUTiling(getHandle(), u);
	}

	public double getUTiling() {
		return uTiling;
	}

	public void setVTiling(double v) {
		vTiling = v;
		TextureMapParameterNative.jni_SetVTiling(getHandle(), v);
	}

	public double getVTiling() {
		return vTiling;
	}

	public void setWTiling(double w) {
		wTiling = w;
		TextureMapParameterNative.jni_SetWTiling(getHandle(), w);
	}

	public double getWTiling() {
		return wTiling;
	}

	/**
	 * Angles are forwarded in whatever unit the caller uses, with no conversion here.
	 */
	public void setUAngle(double u) {
		uAngle = u;
		TextureMapParameterNative.jni_SetUAngle(getHandle(), u);
	}

	public double getUAngle() {
		return uAngle;
	}

	public void setVAngle(double v) {
		vAngle = v;
		TextureMapParameterNative.jni_SetVAngle(getHandle(), v);
	}

	public double getVAngle() {
		return vAngle;
	}

	public void setWAngle(double w) {
		wAngle = w;
		TextureMapParameterNative.jni_SetWAngle(getHandle(), w);
	}

	public double getWAngle() {
		return wAngle;
	}

	/**
	 * The flip flags are plain booleans mirrored to native code.
	 */
	public void setIsUFlip(boolean isUFlip) {
		this.isUFlip = isUFlip;
		TextureMapParameterNative.jni_SetIsUFlip(getHandle(), isUFlip);
	}

	public boolean getIsUFlip() {
		return isUFlip;
	}

	public void setIsVFlip(boolean isVFlip) {
		this.isVFlip = isVFlip;
		TextureMapParameterNative.jni_SetIsVFlip(getHandle(), isVFlip);
	}

	public boolean getIsVFlip() {
		return isVFlip;
	}

	public void setIsWFlip(boolean isWFlip) {
		this.isWFlip = isWFlip;
		TextureMapParameterNative.jni_SetIsWFlip(getHandle(), isWFlip);
	}

	public boolean getIsWFlip() {
		return isWFlip;
	}

	public void setMappingModelLength(double length) {
		mappingModelLength = length;
		TextureMapParameterNative.jni_SetMappingModelLength(getHandle(), length);
	}

	public double getMappingModelLength() {
		return mappingModelLength;
	}

	public void setMappingModelWidth(double width) {
		mappingModelWidth = width;
		TextureMapParameterNative.jni_SetMappingModelWidth(getHandle(), width);
	}

	public double getMappingModelWidth() {
		return mappingModelWidth;
	}

	public void setMappingModelHeight(double height) {
		mappingModelHeight = height;
		TextureMapParameterNative.jni_SetMappingModelHeight(getHandle(), height);
	}

	public double getMappingModelHeight() {
		return mappingModelHeight;
	}

	// [method] 释放资源
	@Override
	public void dispose() {

		// An undisposable object throws UnsupportedOperationException before anything is released.
		if (!this.getIsDisposable()) {
			String message = InternalResource.loadString("dispose()",
					"Handle_UndisposableObject", "ThreeDDesigner_resources");
			throw new UnsupportedOperationException(message);
		}
		// The zero-handle test makes a repeated dispose skip jni_Delete once clearHandle has run.
		if (getHandle() != 0) {
			TextureMapParameterNative.jni_Delete(getHandle());
			clearHandle();
		}
	}

}
