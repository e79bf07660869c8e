/*
 * Forwards every stretch property of an image layer straight to the engine through
 * ImageStretchOptionNative, caching nothing, so each read goes to the engine. Each call first
 * resolves the bound layer's handle and throws IllegalStateException when that handle is 0. Only
 * the stretch type is converted, between ImageStretchType constants and UGC codes through
 * InternalEnum. The numeric, boolean and array values pass through unchanged, with no range or
 * null checks on this side.
 */
package com.torrerio.mapping;

/**
 * Stretch settings of an image layer. A bound option reads and writes the settings of its layer
 * in the engine.
 */
public class ImageStretchOption {
	private Layer layer = null;
	private Layers layers = null;

	ImageStretchOption(Layer layer, Layers layers) {
		this.layer = layer;
		this.layers = layers;
	}

	/**
	 * Looks up the handle on each call instead of caching it, so once the layer is disposed every
	 * call throws. The message is the method name prefixed to the bundle text for
	 * Handle_ObjectHasBeenDisposed.
	 */
	private long getLayerHandle(String method) {
		long handle = InternalHandle.getHandle(layer);
		if (handle == 0) {
			String message = InternalResource.loadString(method, "Handle_ObjectHasBeenDisposed", "mapping_resources");
			throw new IllegalStateException(message);
		}
		return handle;
	}

	public ImageStretchType getStretchType() {
		int ugcValue = ImageStretchOptionNative.jni_GetStretchType(getLayerHandle("getStretchType()"));
		// A code with no matching ImageStretchType constant makes parseUGCValue return null, so
		// this getter can return null.
		return (ImageStretchType) InternalEnum.parseUGCValue(ImageStretchType.class, ugcValue);
	}

	public void setStretchType(ImageStretchType value) {
		// The handle is checked before the argument, so a disposed layer is reported first even
		// for a null value.
		long handle = getLayerHandle("setStretchType(ImageStretchType value)");
		if (value == null) {
			String message = InternalResource.loadString("value", "Global_ArgumentNull", "mapping_resources");
			throw new IllegalArgumentException(message);
		}
		// Sent as the UGC code; for example, PERCENTCLIP goes to the engine as 3 and
		// HISTOGRAMSPECIFICATION as 4.
		ImageStretchOptionNative.jni_SetStretchType(handle, InternalEnum.getUGCValue(value));
	}

	public double getStandardDeviationStretchFactor() {
		// Read from the engine each time, so a value set through another option bound to the same
		// layer shows here too.
		return ImageStretchOptionNative.jni_GetStandardDeviationStretchFactor(getLayerHandle("getStandardDeviationStretchFactor()"));
	}

	public void setStandardDeviationStretchFactor(double value) {
		ImageStretchOptionNative.jni_SetStandardDeviationStretchFactor(getLayerHandle("setStandardDeviationStretchFactor(double value)"), value);
	}

	public double getGaussianStretchRatioFactor() {
		return ImageStretchOptionNative.jni_GetGaussianStretchRatioFactor(getLayerHandle("getGaussianStretchRatioFactor()"));
	}

	public void setGaussianStretchRatioFactor(double value) {
		ImageStretchOptionNative.jni_SetGaussianStretchRatioFactor(getLayerHandle("setGaussianStretchRatioFactor(double value)"), value);
	}

	public boolean isGaussianStretchMiddleFactor() {
		// This is a boolean flag, unlike the two double Gaussian and standard deviation factors.
		return ImageStretchOptionNative.jni_GetGaussianStretchMiddleFactor(getLayerHandle("isGaussianStretchMiddleFactor()"));
	}

	public void setGaussianStretchMiddleFactor(boolean value) {
		ImageStretchOptionNative.jni_SetGaussianStretchMiddleFactor(getLayerHandle("setGaussianStretchMiddleFactor(boolean value)"), value);
	}

	public double[] getStandardHistograms() {
		// Returns whatever array the native call gives, with no null or length check here.
		return ImageStretchOptionNative.jni_GetStandardHistograms(getLayerHandle("getStandardHistograms()"));
	}

	public void setStandardHistograms(double[] value) {
		// The caller's array is handed over as is; null and arrays of any length reach the native
		// call.
		ImageStretchOptionNative.jni_SetStandardHistograms(getLayerHandle("setStandardHistograms(double[] value)"), value);
	}

	public double getPercentClipStretchMaxPercent() {
		return ImageStretchOptionNative.jni_GetPercentClipStretchMaxPercent(getLayerHandle("getPercentClipStretchMaxPercent()"));
	}

	public void setPercentClipStretchMaxPercent(double value) {
		// Max and min percents are set one at a time, and nothing here checks that min stays below
		// max.
		ImageStretchOptionNative.jni_SetPercentClipStretchMaxPercent(getLayerHandle("setPercentClipStretchMaxPercent(double value)"), value);
	}

	public double getPercentClipStretchMinPercent() {
		return ImageStretchOptionNative.jni_GetPercentClipStretchMinPercent(getLayerHandle("getPercentClipStretchMinPercent()"));
	}

	public void setPercentClipStretchMinPercent(double value) {
		ImageStretchOptionNative.jni_SetPercentClipStretchMinPercent(getLayerHandle("setPercentClipStretchMinPercent(double value)"), value);
	}

	public double getPercentClipRedBandMinValue() {
		// Each band has its own min and max pair, set and read independently of each other, like
		// the percents.
		return ImageStretchOptionNative.jni_GetPercentClipRedBandMinValue(getLayerHandle("getPercentClipRedBandMinValue()"));
	}

	public void setPercentClipRedBandMinValue(double value) {
		ImageStretchOptionNative.jni_SetPercentClipRedBandMinValue(getLayerHandle("setPercentClipRedBandMinValue(double value)"), value);
	}

	public double getPercentClipRedBandMaxValue() {
		return ImageStretchOptionNative.jni_GetPercentClipRedBandMaxValue(getLayerHandle("getPercentClipRedBandMaxValue()"));
	}

	public void setPercentClipRedBandMaxValue(double value) {
		ImageStretchOptionNative.jni_SetPercentClipRedBandMaxValue(getLayerHandle("setPercentClipRedBandMaxValue(double value)"), value);
	}

	public double getPercentClipGreenBandMinValue() {
		return ImageStretchOptionNative.jni_GetPercentClipGreenBandMinValue(getLayerHandle("getPercentClipGreenBandMinValue()"));
	}

	public void setPercentClipGreenBandMinValue(double value) {
		ImageStretchOptionNative.jni_SetPercentClipGreenBandMinValue(getLayerHandle("setPercentClipGreenBandMinValue(double value)"), value);
	}

	public double getPercentClipGreenBandMaxValue() {
		return ImageStretchOptionNative.jni_GetPercentClipGreenBandMaxValue(getLayerHandle("getPercentClipGreenBandMaxValue()"));
	}

	public void setPercentClipGreenBandMaxValue(double value) {
		ImageStretchOptionNative.jni_SetPercentClipGreenBandMaxValue(getLayerHandle("setPercentClipGreenBandMaxValue(double value)"), value);
	}

	public double getPercentClipBlueBandMinValue() {
		return ImageStretchOptionNative.jni_GetPercentClipBlueBandMinValue(getLayerHandle("getPercentClipBlueBandMinValue()"));
	}

	public void setPercentClipBlueBandMinValue(double value) {
		ImageStretchOptionNative.jni_SetPercentClipBlueBandMinValue(getLayerHandle("setPercentClipBlueBandMinValue(double value)"), value);
	}

	public double getPercentClipBlueBandMaxValue() {
		return ImageStretchOptionNative.jni_GetPercentClipBlueBandMaxValue(getLayerHandle("getPercentClipBlueBandMaxValue()"));
	}

	public void setPercentClipBlueBandMaxValue(double value) {
		ImageStretchOptionNative.jni_SetPercentClipBlueBandMaxValue(getLayerHandle("setPercentClipBlueBandMaxValue(double value)"), value);
	}
}
