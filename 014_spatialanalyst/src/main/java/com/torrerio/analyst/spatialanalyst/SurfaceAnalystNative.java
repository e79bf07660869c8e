/*
 * Declares the static native entry points that extract contour lines and contour regions, either
 * from a grid referenced by handle or from scattered points given as parallel X, Y and Z arrays.
 * Native objects are passed in as long handles, and results come back as a long or as an array of
 * longs. Most operations come in two forms: one takes a minimum, maximum or base value with an
 * interval, and the other takes an explicit array of levels. The class is package-private and
 * cannot be instantiated, so only code in this package can call these methods.
 */
package com.torrerio.analyst.spatialanalyst;

class SurfaceAnalystNative {

	private SurfaceAnalystNative() {
		// 禁止实例化
	}

	/**
	 * Under JNI, the name, parameter types and parameter order of each method must match the
	 * native library's exported functions. Renaming or reordering a parameter here still compiles
	 * but fails with an UnsatisfiedLinkError or misread arguments when the method is called.
	 */
	public static native long jni_ExtractIsoline1(long gridHandle,
			long regionHandle, long dtHandle, String strDName, double dInterval,
			double dZBase, int iSmoothMethod, int iSmoothness,
			double dResampleTolerance, long smoothTolerance);

	public static native long jni_ExtractIsoRegionWithOutZ(long gridHandle,
			long regionHandle, long dtHandle, String strDName, double dInterval,
			double dZBase, int iSmoothMethod, int iSmoothness,
			double dResampleTolerance);

	/**
	 * The region-geometry form takes the resample tolerance before the smoothing method and
	 * smoothness, while the line-geometry form below takes it last. Callers must follow each
	 * signature exactly as declared.
	 */
	public static native long[] jni_ExtractIsoRegionGeometry(long lHandle,
			long lValueLargeHandle, double dInterval, double dZBase,
			double dResampleTolerance, int iSmoothMethod, int iSmoothness);

	public static native long[] jni_ExtractIsoLineGeometry(long lHandle,
			long lnull, double dInterval, double dZBase, int iSmoothMethod,
			int iSmoothness, double dResampleTolerance);

	public static native long jni_ExtractIsoline2(long gridHandle,
			long regionHandle, long dtHandle, String strDName,
			double[] dZBase, int iSmoothMethod, int iSmoothness,
			double dResampleTolerance, long smoothTolerance);

	public static native long jni_ExtractIsoRegionWithZ(long gridHandle,
			long regionHandle, long dtHandle, String strDName,
			double[] dZBase, int iSmoothMethod, int iSmoothness,
			double dResampleTolerance);

	/**
	 * Point-based forms receive the coordinates as three separate arrays, and the number of points
	 * is passed separately as length.
	 */
	public static native long jni_ExtractIsolineByPoint3D1(double dbSrcX[],
			double dbSrcY[], double dbSrcZ[], int length, long lSrcHandle,
			long lDstHandle, String strLayerName, double dMin, double dMax,
			double dInterval, int iSmoothMethod,
			int iSmoothness, double dResampleTolerance);

	public static native long jni_ExtractIsolineByPoint3D2(double dbSrcX[],
			double dbSrcY[], double dbSrcZ[], int length, long lSrcHandle,
			long lDstHandle, String strLayerName, double dMin,
			double[] Levels, int iSmoothMethod, int iSmoothness,
			double dResampleTolerance);

	/**
	 * Unlike the array-based point forms, this one receives its points through a single long
	 * handle. It places the smoothing method early and ends with an interpolation model passed as
	 * an int.
	 */
	public static native long jni_ExtractIsolineByPoint1(long lGridHandle,
			String strGridName, int iSmoothMethod, long lpPoint3DArray,
			double dbMin, double dbMax, double dInterval, long lLineHandle,
			String strLayerName, double dResampleTolerance, int iSmoothness,
			int interpModel);

	public static native long jni_ExtractIsolineByPoint2(long lGridHandle,
			String strGridName, int iSmoothMethod, long lpPoint3DArray,
			double dbMin, double[] dbLevels, long lLineHandle,
			String strLayerName, double dResampleTolerance, int iSmoothness,
			int interpModel);

	public static native long jni_ExtractIsoregion(long lGridHandle,
			String strGridName, int iSmoothMethod, long lpPoint3DArray,
			double dbMin, double dbMax, double dInterval, long lRegionHandle,
			String strLayerName, double dResampleTolerance, int iSmoothness,
			int interpModel);

	public static native long jni_ExtractIsoRegionByRsWithZ(long lGridHandle,
			String strGridName, int iSmoothMethod, long lpPoint3DArray,
			double dbMin, double[] dbLevels, long lRegionHandle,
			String strLayerName, double dResampleTolerance, int iSmoothness,
			int interpModel);

	public static native long jni_ExtractIsoregionByPoint3D(double dbSrcX[],
			double dbSrcY[], double dbSrcZ[], int length, long lSrcHandle,
			long lDstHandle, String strLayerName, double dMin, double dMax,
			double dInterval, int iSmoothMethod,
			int iSmoothness, double dResampleTolerance);

	public static native long jni_ExtractIsoregionByPoint3DWithZ(
			double dbSrcX[], double dbSrcY[], double dbSrcZ[], int length,
			long lSrcHandle, long lDstHandle, String strLayerName, double dMin,
			double[] Levels, int iSmoothMethod,
			int iSmoothness, double dResampleTolerance);

	public static native long[] jni_ExtractIsolineRGeoLine1(double dbSrcX[],
			double dbSrcY[], double dbSrcZ[], int length, long lSrcHandle,
			double dMin, double dMax, double dInterval,
			int iSmoothMethod, int iSmoothness, double dResampleTolerance);

	public static native long[] jni_ExtractIsolineRGeoLine2(double dbSrcX[],
			double dbSrcY[], double dbSrcZ[], int length, long lSrcHandle,
			double dMin, double[] Levels,
			int iSmoothMethod, int iSmoothness, double dResampleTolerance);

	public static native long[] jni_ExtractIsolineRGeoRegion1(double dbSrcX[],
			double dbSrcY[], double dbSrcZ[], int length, long lSrcHandle,
			double dMin, double dMax, double dInterval,
			int iSmoothMethod, int iSmoothness, double dResampleTolerance);

	public static native long[] jni_ExtractIsolineRGeoRegion1WithZ(
			double dbSrcX[], double dbSrcY[], double dbSrcZ[], int length,
			long lSrcHandle, double dMin, double[] Levels,
			int iSmoothMethod, int iSmoothness,
			double dResampleTolerance);

}
