/*
 * Native getter and setter pairs behind ImageStretchOption, all keyed by the layer handle. The
 * stretch settings are therefore stored on the layer in the engine rather than in a separate
 * option object.
 */
package com.torrerio.mapping;

class ImageStretchOptionNative {
	private ImageStretchOptionNative() {
	}

	/**
	 * Returns a UGC code that ImageStretchOption maps to an ImageStretchType, e.g. 1 to
	 * STANDARDDEVIATION.
	 */
	public native static int jni_GetStretchType(long layer);

	public native static void jni_SetStretchType(long layer, int value);

	public native static double jni_GetStandardDeviationStretchFactor(long layer);

	public native static void jni_SetStandardDeviationStretchFactor(long layer, double value);

	public native static double jni_GetGaussianStretchRatioFactor(long layer);

	public native static void jni_SetGaussianStretchRatioFactor(long layer, double value);

	/**
	 * The middle factor is a boolean, unlike the double Gaussian ratio factor.
	 */
	public native static boolean jni_GetGaussianStretchMiddleFactor(long layer);

	public native static void jni_SetGaussianStretchMiddleFactor(long layer, boolean value);

	/**
	 * Histograms cross the boundary as a double array in both directions.
	 */
	public native static double[] jni_GetStandardHistograms(long layer);

	public native static void jni_SetStandardHistograms(long layer, double[] value);

	/**
	 * The percent clip bounds are doubles, each set independently.
	 */
	public native static double jni_GetPercentClipStretchMaxPercent(long layer);

	public native static void jni_SetPercentClipStretchMaxPercent(long layer, double value);

	public native static double jni_GetPercentClipStretchMinPercent(long layer);

	public native static void jni_SetPercentClipStretchMinPercent(long layer, double value);

	/**
	 * Per-band clip values follow in min and max pairs for red, green and blue: six getters and
	 * six setters.
	 */
	public native static double jni_GetPercentClipRedBandMinValue(long layer);

	public native static void jni_SetPercentClipRedBandMinValue(long layer, double value);

	public native static double jni_GetPercentClipRedBandMaxValue(long layer);

	public native static void jni_SetPercentClipRedBandMaxValue(long layer, double value);

	public native static double jni_GetPercentClipGreenBandMinValue(long layer);

	public native static void jni_SetPercentClipGreenBandMinValue(long layer, double value);

	public native static double jni_GetPercentClipGreenBandMaxValue(long layer);

	public native static void jni_SetPercentClipGreenBandMaxValue(long layer, double value);

	public native static double jni_GetPercentClipBlueBandMinValue(long layer);

	public native static void jni_SetPercentClipBlueBandMinValue(long layer, double value);

	public native static double jni_GetPercentClipBlueBandMaxValue(long layer);

	public native static void jni_SetPercentClipBlueBandMaxValue(long layer, double value);
}
