/*
 * Static native calls that send comma-terminated name and field strings to a native handle and
 * read them back; the private constructor blocks instances.
 */
package com.torrerio.analyst.trafficanalyst;

class TransferWeightFieldInfosNative {

	private TransferWeightFieldInfosNative() {
		// 私有默认构造函数，防止被初始化
	}

	public static native long jni_New(long hWeightFieldInfos, int refID,
													String strNames, String strFields);

	public static native String jni_GetNames(long hWeightFieldInfos);

	public static native String jni_GetFields(long hWeightFieldInfos);

}
