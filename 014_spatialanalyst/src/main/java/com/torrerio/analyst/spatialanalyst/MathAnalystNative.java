/*
 * Declares the JNI entry points for raster map algebra. A native object is created with jni_New,
 * optionally given target bounds, used for arithmetic and expression operations, then released
 * with jni_Delete. Every operation returns a long handle for its result grid, while jni_ToXMLFile
 * works without a handle and returns a boolean.
 */
package com.torrerio.analyst.spatialanalyst;

class MathAnalystNative {
	/**
	 * The private constructor prevents instances, since every member is static.
	 */
	private MathAnalystNative() {
	}

	public static native long jni_New();

	public static native void jni_Delete(long handle);

	/**
	 * Bounds are passed as left, bottom, right and top, together with an int that selects where
	 * the bounds come from.
	 */
	public static native void jni_SetTargetBounds(long handle, int targetBoundsSource, double left, double bottom, double right, double top);

	/**
	 * Combines two input grid handles and writes a named result into the given datasource, limited
	 * by the target bounds handle.
	 */
	public static native long jni_Plus(long handle, long inputGrid1, long inputGrid2, long datasource, long targetBounds, String result, boolean runInBackground);

	/**
	 * Takes the same arguments as jni_Plus.
	 */
	public static native long jni_Mius(long handle, long inputGrid1, long inputGrid2, long datasource, long targetBounds, String result, boolean runInBackground);

	public static native long jni_Multiply(long handle, long inputGrid1, long inputGrid2, long datasource, long targetBounds, String result, boolean runInBackground);

	public static native long jni_Divide(long handle, long inputGrid1, long inputGrid2, long datasource, long targetBounds, String result, boolean runInBackground);

	/**
	 * Single-grid operation; jni_Float has the same signature.
	 */
	public static native long jni_Int(long handle, long inputGrid, long datasource, long targetBounds, String result, boolean runBackground);

	public static native long jni_Float(long handle, long inputGrid, long datasource, long targetBounds, String result, boolean runBackground);

	/**
	 * Runs an expression string, with the pixel format passed as an int and an optional alter-grid
	 * handle.
	 */
	public static native long jni_Execute(long handle, String expression, long datasource, long targetBounds, int pixelFormatEnum, boolean checkResult, boolean isMultiBands, long alterGridHandle,
			String resultDatasetName, boolean runBackground);

	/**
	 * Expression variant that takes grid handles for its variables as an array and has flags for
	 * NoData handling.
	 */
	public static native long jni_GPExecute(long handle, String expression, long datasource, int pixelFormatEnum, boolean isIgnoreNoData, boolean bBackNull, long[] variables, long targetBounds,
			String resultDatasetName, boolean checkResult);

	public static native long jni_ExecuteFromXML(long handle, String xml, long datasource, long targetBounds, String resultDatasetName, boolean runBackground);

	/**
	 * Writes the expression setup to the given file without needing a native object.
	 */
	public static native boolean jni_ToXMLFile(String expression, String filename, long datasource, int pixelFormatEnum, boolean isMultiBands, boolean checkResult);
}
