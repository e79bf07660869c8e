/*
 * Native bindings used by SpatialJoin: a job handle with create, delete, execute-state and
 * error-message calls, a self-event handle built from a SpatialJoin, and the join call itself.
 */
package com.torrerio.analyst.spatialanalyst;

final class SpatialJoinNative {
  private SpatialJoinNative() {
  }

  public native static long jni_NewSelfEventHandle(SpatialJoin obj);

  public native static void jni_DeleteSelfEventHandle(long selfEventHandle);

  public native static long jni_NewHandle();

  public native static void jni_DeleteHandle(long handle);

  /**
   * Returns a dataset handle, which SpatialJoin treats as no result when it is 0.
   */
  public native static long jni_SpatialJoin(long SelfEventHandle, long handle, long sourceDatasetf, long targetDatasetH, int spatialQueryMode ,String[] SourceFields,int[] modes,String[] targeFields,
  		boolean isSaveAllTargetFeature,double tolerance,long outputDatasourceHandle ,String  outputDatasetName);

  public native static int jni_GetExecuteState(long handle);

  public native static String jni_GetErrorMessage(long handle);
 
}
