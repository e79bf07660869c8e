/*
 * Declares the native methods behind an image cache builder; most take the builder handle from
 * jni_New first and either read or write one setting of the native builder or run a build, so the
 * handle must stay valid until jni_Delete.
 */
package com.torrerio.data.processing;

/**
 * @exclude 
 * <p>
 * Native类，用于ImageCacheBuilder的Native方法的声明
 */
class CacheBuilderSCI3DNative
{
	public static native long jni_New();

	/**
	 * Receives the owning ImageCacheBuilder itself; the long it returns is the kind
	 * jni_DeleteSelfEventHandle takes, separate from the builder handle that jni_Delete takes.
	 */
	public static native long jni_NewSelfEventHandle(ImageCacheBuilder owner);

	public static native void jni_SetDataset(long builderHandle,long datasetHandle);

	public static native String jni_GetOutputFolder(long builderHandle);

	public static native void jni_SetOutputFolder(long builderHandle,String outputFolder);

	public static native String jni_GetCacheName(long builderHandle);

	public static native void jni_SetCacheName(long builderHandle,String cacheName);

	/**
	 * The clip region crosses the boundary as a native handle, not a Java object.
	 */
	public static native long jni_GetClipRegion(long builderHandle);

	public static native void jni_SetClipRegion(long builderHandle,long regionHandle);

	public static native int jni_GetBeginLevel(long builderHandle);

	public static native void jni_SetBeginLevel(long builderHandle,int beginLevel);

	public static native int jni_GetEndLevel(long builderHandle);

	public static native void jni_SetEndLevel(long builderHandle,int endLevel);

	/**
	 * The default begin and end levels have getters only, with no matching setters.
	 */
	public static native int jni_GetDefaultBeginLevel(long builderHandle);

	public static native int jni_GetDefaultEndLevel(long builderHandle);

	public static native int jni_GetSampleSize(long builderHandle);

	public static native void jni_SetSampleSize(long builderHandle,int sampleSize);

	/**
	 * The four build methods all take a cache handle second; the other overloads add a trailing
	 * String named as a write authority or leave out the config file.
	 */
	public static native boolean jni_Build(long builderHandle, long cacheHandle);

	public static native boolean jni_BuildWithPassword(long builderHandle,long cacheHandle,String cacheWriteAuthority);

	public static native boolean jni_BuildWithoutConfigFile(long builderHandle, long cacheHandle);

	public static native boolean jni_BuildWithoutConfigFile(long builderHandle, long cacheHandle,String cacheWriteAuthority);

	public static native boolean jni_ComputeLevel(long builderHandle);

	public static native void jni_DeleteSelfEventHandle(long eventHandle);

	public static native void jni_Delete(long builderHandle);

	public static native String jni_ComputeImageFileName(long builderHandle);

	/**
	 * Same name as the one above, with an added level argument.
	 */
	public static native String jni_ComputeImageFileName(long builderHandle, int level);

	public static native boolean jni_ToFile(long builderHandle,String fileName);

	public static native boolean jni_FromFile(long builderHandle,String fileName);

	public static native String jni_GetImageFileName(long builderHandle);

	public static native void jni_SetImageFileName(long builderHandle, String imageFileName);

	public static native int jni_GetStorageType(long builderHandle);

	public static native void jni_SetStorageType(long builderHandle, int storageType);

	public static native int jni_GetImageType(long builderHandle);

	public static native void jni_SetImageType(long builderHandle, int imageType);

	/**
	 * The color table is passed in both directions as a native handle.
	 */
	public static native long jni_GetColorTable(long builderHandle);

	public static native void jni_SetColorTable(long builderHandle, long colorTable);

	/**
	 * The special value color travels as a plain int.
	 */
	public static native int jni_GetGridSpecialValueColor(long builderHandle);

	public static native void jni_SetGridSpecialValueColor(long builderHandle, int grid_special_value_color);

	public static native double jni_GetGridSpecialValue(long builderHandle);

	public static native void jni_SetGridSpecialValue(long builderHandle, double grid_special_value);

	public static native boolean jni_IsSpecialValueTransparent(long builderHandle);

	public static native void jni_SetSpecialValueTransparent(long builderHandle, boolean isSpecialValueTransparent);

	/**
	 * Only a setter is declared for the grid value table.
	 */
	public static native void jni_SetGridValueTable(long builderHandle, double[] gridValueTable);

	/**
	 * Scales are exchanged as double arrays.
	 */
	public static native double[] jni_GetOutputScales(long builderHandle);

	public static native boolean jni_SetOutputScales(long builderHandle, double[] scales);

	public static native int jni_GetOutputScalesCount(long builderHandle);

	public static native boolean jni_SetOutputScaleCaptions(long builderHandle, double[] scales,String[] captions);

	/**
	 * This getter receives the scale and caption arrays instead of returning them, so the caller
	 * allocates both; jni_GetOutputScalesCount gives a count that can size them.
	 */
	public static native boolean jni_GetOutputScaleCaptions(long builderHandle, double[] scales,String[] captions);

	public static native boolean jni_ComputeOutputScales(long builderHandle);

	public static native double[] jni_GetDefaultOutputScales(long builderHandle);

	public static native int jni_GetDynamicPrjCoordSysType(long builderHandle);

	public static native void jni_SetDynamicPrjCoordSysType(long builderHandle, int coordSysType);

	/**
	 * Bounds are given in degrees in left, top, right, bottom order, followed by a scale, and the
	 * tiles come back as a native handle.
	 */
	public static native long jni_GetTiles(long builderHandle, double leftDegree, double topDegree, double rightDegree, double bottomDegree, double scale);
}
