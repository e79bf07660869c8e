/*
 * Declares the native functions behind layers, each taking the layer handle first. They cover
 * general properties and links used by Layer, then raster settings for colour table and tone,
 * transparency, band composition, sub-layers, NoData and background. Values cross as primitives,
 * strings or arrays. Enum settings travel as int codes, and linked objects such as datasets,
 * themes, selections, styles and colour tables travel as long handles.
 */
package com.torrerio.mapping;

class LayerNative {
	private LayerNative() {
	}

	// Layer
	public native static boolean jni_IsLayerGroup(long instance);

	public native static String jni_GetName(long instance);

	public native static boolean jni_GetVisible(long instance);

	public native static void jni_SetVisible(long instance, boolean value);

	public native static boolean jni_GetSelectable(long instance);

	public native static void jni_SetSelectable(long instance, boolean value);

	public native static boolean jni_GetEditable(long instance);

	public native static void jni_SetEditable(long instance, boolean value);

	public native static int jni_GetOpaqueRate(long instance);

	/**
	 * Layer passes any int here; no range check is made on the Java side.
	 */
	public native static void jni_SetOpaqueRate(long instance, int value);

	public native static double jni_GetMinVisibleScale(long instance);

	public native static void jni_SetMinVisibleScale(long instance, double value);

	public native static double jni_GetMaxVisibleScale(long instance);

	public native static void jni_SetMaxVisibleScale(long instance, double value);

	public native static double jni_GetMinVisibleGeometrySize(long instance);

	public native static void jni_SetMinVisibleGeometrySize(long instance, double value);

	/**
	 * The display filter crosses as the attribute filter string alone. Layer builds a new
	 * QueryParameter around it on read and sends only getAttributeFilter() on write, so other
	 * query settings are not kept.
	 */
	public native static String jni_GetDisplayFilter(long instance);

	public native static void jni_SetDisplayFilter(long instance, String attributeFilter);

	/**
	 * Returns a dataset handle that Layer wraps through InternalDataset with a null datasource.
	 */
	public native static long jni_GetDataset(long instance);

	/**
	 * Returns a UGC code that Layer parses as LayerSettingType. Only IMAGE and VECTOR yield a
	 * setting object; any other code gives null.
	 */
	public native static int jni_GetAdditionalSettingType(long instance);

	/**
	 * A 0 result means no theme, and Layer then returns null; jni_GetSelection is handled the same
	 * way.
	 */
	public native static long jni_GetTheme(long instance);

	public native static long jni_GetSelection(long instance);

	public native static void jni_SetStyle(long instance, long style);

	// Colour table and tone
	public native static long jni_GetColorTable(long instance);

	public native static void jni_SetColorTable(long instance, long colors);

	/**
	 * Raster opacity, contrast and brightness are separate int settings, apart from the layer-wide
	 * opaque rate above.
	 */
	public native static int jni_GetRasterOpaqueRate(long instance);

	public native static void jni_SetRasterOpaqueRate(long instance, int value);

	public native static int jni_GetRasterContrast(long instance);

	public native static void jni_SetRasterContrast(long instance, int value);

	public native static int jni_GetRasterBrightness(long instance);

	public native static void jni_SetRasterBrightness(long instance, int value);

	// Transparency
	public native static boolean jni_GetRasterTransparentColorTransparent(long instance);

	public native static void jni_SetRasterTransparentColorTransparent(long instance, boolean value);

	public native static int jni_GetRasterBackTransparentColor(long instance);

	/**
	 * The colour crosses as a single int, named argb.
	 */
	public native static void jni_SetRasterBackTransparentColor(long instance, int argb);

	public native static int jni_GetTransparentColorTolerance(long instance);

	public native static void jni_SetTransparentColorTolerance(long instance, int value);

	// Band composition
	public native static int[] jni_GetDisplayBandIndexes(long instance);

	/**
	 * Band indexes cross as an int array in both directions.
	 */
	public native static void jni_SetDisplayBandIndexes(long instance, int[] indexes);

	public native static int jni_GetDispalayColorSpaceType(long instance);

	public native static void jni_SetDispalayColorSpaceType(long instance, int value);

	/**
	 * The display mode crosses as an int code; ImageDisplayMode defines 0 for COMPOSITE and 1 for
	 * STRETCHED.
	 */
	public native static int jni_GetImageDisplayMode(long instance);

	public native static void jni_SetImageDisplayMode(long instance, int value);

	public native static int jni_GetImageInterpolationMode(long instance);

	public native static void jni_SetImageInterpolationMode(long instance, int value);

	// Sub-layers
	public native static String jni_getAllSubLayers(long instance);

	/**
	 * The sub-layer lists, all or visible, each cross as a single String.
	 */
	public native static String jni_getVisibleSubLayers(long instance);

	public native static void jni_setVisibleSubLayers(long instance, String value);

	// NoData
	public native static int jni_GetImageNoDataColor(long instance);

	/**
	 * NoData has a colour (int), a value (double) and two flags, transparent and replace. The
	 * background settings below follow the same four-part shape.
	 */
	public native static void jni_SetImageNoDataColor(long instance, int value);

	public native static double jni_GetImageNoDataValue(long instance);

	public native static void jni_SetImageNoDataValue(long instance, double value);

	public native static boolean jni_GetImageNoDataTransparent(long instance);

	public native static void jni_SetImageNoDataTransparent(long instance, boolean value);

	public native static boolean jni_GetImageNoDataReplace(long instance);

	public native static void jni_SetImageNoDataReplace(long instance, boolean value);

	// Background
	public native static int jni_GetImageBackgroundColor(long instance);

	public native static void jni_SetImageBackgroundColor(long instance, int value);

	public native static double jni_GetImageBackground(long instance);

	public native static void jni_SetImageBackground(long instance, double value);

	public native static boolean jni_GetImageBackgroundTransparent(long instance);

	public native static void jni_SetImageBackgroundTransparent(long instance, boolean value);

	public native static boolean jni_GetImageBackgroundReplace(long instance);

	public native static void jni_SetImageBackgroundReplace(long instance, boolean value);
}
