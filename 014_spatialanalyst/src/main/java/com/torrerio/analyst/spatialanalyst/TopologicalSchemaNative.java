/*
 * Declares the static native entry points that TopologicalSchema uses for event handles, handle
 * deletion, output settings and the three build variants. The class has a private constructor and
 * only native static members.
 */
package com.torrerio.analyst.spatialanalyst;

class TopologicalSchemaNative
{
    private TopologicalSchemaNative()
	{    	
    } 
	
	public native static long jni_NewSelfEventHandle(TopologicalSchema obj);

    public native static void jni_DeleteSelfEventHandle(long lHandle);
	
	public native static void jni_DeleteHandle(long lHandle);
	
	public native static void jni_SetOuptputDatasource(long lHandle, long lDatasourceHandle);
	
	public native static void jni_SetOutputDatasetName(long lHandle, String strDatasetName);
	
	/**
	 * The three int arrays are parallel per edge. The messages array receives an error text, and
	 * the returned long is the result handle that the caller checks for a positive value.
	 */
	public native static long jni_Build1(long lHandle, int[] nodeIDs, int[] From, int[] to, String[] messages, long lTopologicalSchemaEvent);
	
	public native static long jni_Build2(long lHandle, long lDatasetHandle, String[] messages, long lTopologicalSchemaEvent);
	
	/**
	 * Adds line handles paired with the edge arrays, node IDs paired with point handles, and the
	 * merge flag and tolerance.
	 */
	public native static long jni_Build3(long lHandle, int[] edgeIDs, int[] From, int[] to, long[] lines, int[] nodeIDs, long[] points, boolean isMerge, double tolerant,
        String[] messages, long lTopologicalSchemaEvent);
}
