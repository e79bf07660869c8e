package com.torrerio.data;

class DatasetImageNative {
	private DatasetImageNative() {
	}

	public native static int jni_GetBandCount(long handle);

	public native static double jni_GetMinValue(long handle, int bandIndex);

	public native static double jni_GetMaxValue(long handle, int bandIndex);

	/**
	 * Ties a native event handle to the dataset, so that progress reaches steppedCallBack. It must
	 * be released with jni_DeleteSelfEventHandle.
	 */
	public native static long jni_NewSelfEventHandle(DatasetImage obj);

	public native static void jni_DeleteSelfEventHandle(long selfEventHandle);

	public native static boolean jni_BuildPyramid(long handle, long selfEventHandle);

	public native static boolean jni_RemovePyramid(long handle, long selfEventHandle);
}
