package com.torrerio.data.processing;

/**
 * @exclude
 * <p>
 * Native类，用于TerrainCacheBuilder的Native方法的声明
 */
class TerrainCacheBuilderNative
{
	private TerrainCacheBuilderNative()
	{
		//不提供构造方法
	}

	public static native long jni_New();

	/**
	 * Creates the event handle through which the engine reports the build's progress to the
	 * owner; it is released with jni_DeleteSelfEventHandle.
	 */
	public static native long jni_NewSelfEventHandle(TerrainCacheBuilder owner);

	public static native void jni_DeleteSelfEventHandle(long eventHandle);

	public static native void jni_SetDataset(long builderHandle, long datasetHandle);

	public static native void jni_SetOutputFolder(long builderHandle, String outputFolder);

	public static native void jni_SetCacheName(long builderHandle, String cacheName);

	public static native boolean jni_ComputeLevel(long builderHandle);

	public static native int jni_GetBeginLevel(long builderHandle);

	public static native int jni_GetEndLevel(long builderHandle);

	public static native int jni_GetSampleSize(long builderHandle);

	public static native boolean jni_Build(long builderHandle, long eventHandle);

	public static native void jni_Delete(long builderHandle);
}
