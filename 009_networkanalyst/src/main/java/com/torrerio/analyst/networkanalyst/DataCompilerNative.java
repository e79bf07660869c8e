/*
 * Declares the native entry points DataCompiler calls: creating and deleting the self-event handle
 * for progress callbacks, and running the compile.
 */
package com.torrerio.analyst.networkanalyst;

class DataCompilerNative {

	/**
	 * Only static methods are used, so no instances are made.
	 */
	private DataCompilerNative() {

	}

	public static native long jni_NewSelfEventHandle(DataCompiler source);

	public static native void jni_DeleteSelfEventHandle(long selfEventHandle);

	public static native boolean jni_CompileSSCData(long networkHandle,
			long turnDatasetHandle, String[] arryFieldName,
			String weightFileName, String[] ftSingleWayRuleValues,
			String[] tfSingleWayRuleValues, String[] prohibitedWayRuleValues,
			String[] twoWayRuleValues, String filePath,String levelFieldName, String speedFieldName,
			long selfEventHandle);

}
