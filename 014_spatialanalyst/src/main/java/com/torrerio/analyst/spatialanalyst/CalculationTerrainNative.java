/*
 * Declares the Java side of native terrain and surface calculations: every member is a static
 * native method, so its body lives in a loaded native library rather than in Java. The objects
 * named by the parameters cross the boundary as long handle values, and results come back as a
 * long, an array or a primitive number.
 */
package com.torrerio.analyst.spatialanalyst;

class CalculationTerrainNative {
	/**
	 * The private constructor and package-private class mean these declarations are reached only
	 * through static calls from this package.
	 */
	private CalculationTerrainNative() {
	}
	/**
	 * The result name and overwrite flag are passed straight through; Java does no checking of
	 * either before the call.
	 */
	public static native long jni_CalculateSlope(long gridHandle, int slopeType, double zFactor, long maskHandle, String resultGridName, boolean isOverWrite);

	public static native long jni_CalculateAspect(long gridHandle, long maskHandle, String resultGridName, boolean isOverWrite);

	public static native long jni_CalculateHillShade(long gridHandle, int slopeType, double azimuth, double altitude, double zFactor, long maskHandle, String resultGridName, boolean isOverwrite);

	public static native long jni_CalculateOrthoImage(long sourceImageHandle, long demGridHandle, long rectHandle, long rawImageHandle, String resultImageName, boolean isOverwrite);

	public static native long jni_CalculateOrthoImageColorDictionary(long sourceImageHandle, long demGridHandle, int colorMode, long rectHandle, String resultImageName, boolean isOverwrite);

	/**
	 * Returns long[] rather than a single long, so one call hands back several values.
	 */
	public static native long[] jni_CalculateProfile(long sourceSurfaceHandle, long resultProfileHandle, double interval);

	/**
	 * Returns an array of doubles instead of a single number; its layout is not fixed by this
	 * declaration.
	 */
	public static native double[] jni_FindExtremum(long sourceZoneHandle, long sourceSurfaceHandle, long maskHandle);

	public static native double jni_ComputeSurfaceDistance(long sourceSurfaceHandle, long resultProfileHandle);

	public static native double jni_ComputeSurfaceArea(long sourceSurfaceHandle, long resultProfileHandle);

	public static native double jni_ComputeSurfaceVolume(long sourceSurfaceHandle, long resultProfileHandle, double baseHeight);

	/**
	 * isNull is a boxed Boolean, unlike the primitive flags elsewhere, so a null reference can
	 * reach the native code.
	 */
	public static native long jni_Flood(long sourceSurfaceHandle, double floodHeight, long regionHandle, Boolean isNull);

	/**
	 * fillCutResultsVolume is a Java array handed to native code, so the caller must allocate it;
	 * this declaration does not fix its length.
	 */
	public static native long jni_CutFill(long sourceSurface, long sourceDatum, long regionHandle, String resultName, double[] fillCutResultsVolume, boolean isOverwrite);

	public static native long jni_CutFillSelect(long sourceSurface, long sourceDatum, double totalVolume, long regionHandle, String resultName, double[] fillCutResultsVolume, boolean isOverwrite);

	/**
	 * Takes no region handle or result name and returns only a boolean.
	 */
	public static native boolean jni_CutFillSelectNoGridResult(long sourceSurface, long sourceDatum, double totalVolume, double[] fillCutResultsVolume, boolean isOverwrite);

	public static native long jni_CutFillIncline(long sourceSurface, long sourceDatum, double inclineAngle, boolean isFillPart, long regionHandle, String resultName, double[] fillCutResultsVolume, boolean isOverwrite);

	public static native double jni_CutFillByVolume(long sourceSurface, double volume, boolean isFillPart, long regionHandle);
	
	public static native double jni_ComputePointSlope(long sourceSurface, double x, double y, int slopeType, double zFactor);
	
	public static native double jni_ComputePointAspect(long sourceSurface, double x, double y);
	
	/**
	 * Takes three separate result names and returns a long[], so one call yields several outputs.
	 */
	public static native long [] jni_CalculateCurvature(long sourceSurfaceHandle, double zFactor, long regionHandle, String profileCurName, String planCurName, String totalCurName, boolean isOverwrite);
	
	/**
	 * volumes is passed the same way as fillCutResultsVolume in the other cut-fill calls.
	 */
	public static native long jni_CutFillRegion3D(long sourceSurface, long sourceDatum, long regionHandle, String resultName, double[] volumes, boolean isOverwrite);
}
