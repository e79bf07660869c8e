/*
 * Declares the native entry points behind ZonalAnalyst: creating and deleting an event handle
 * bound to one analyst, and the tabulation call that returns a dataset pointer or 0.
 */
package com.torrerio.analyst.spatialanalyst;

class ZonalAnalystNative {

	public static native long jni_NewSelfEventHandle(ZonalAnalyst analyst);

	public static native void jni_DeleteSelfEventHandle(long selfEventHandle);

	public static native long jni_TabulateArea(long zoneHandle,String zoneFieldName,
			long valuesHandle,String valuesFieldName,double resolution,long targetDatasourceHandle,String targetDatasetName,boolean isCreateNew,
			long eventHandle);
}
