/*
 * Native grid queries behind DatasetGrid, each keyed by the grid dataset's handle.
 */
package com.torrerio.data;

class DatasetGridNative {
	private DatasetGridNative() {
	}

	public native static int jni_GetWidth(long handle);

	public native static int jni_GetHeight(long handle);

	public native static double jni_GetMinValue(long handle);

	public native static double jni_GetMaxValue(long handle);

	public native static int jni_GetPixelFormat(long handle);

	public native static int jni_GetBlockSizeOption(long handle);

	/**
	 * Takes the colour table's handle rather than the Colors object.
	 */
	public native static void jni_SetColorTable(long handle, long colors);

	/**
	 * Writes the column into cell[0] and the row into cell[1], so the caller must pass a
	 * two-element array.
	 */
	public native static void jni_XYToGrid(long handle, double x, double y, int[] cell);

	public native static double jni_GetValue(long handle, int column, int row);
}
