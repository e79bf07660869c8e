/*
 * Declares the native calls behind SSCPathAnalystSetting. They create and delete the native
 * settings object, connect it to an SSC file and a network dataset handle, and set or read the
 * tolerance.
 */
package com.torrerio.analyst.networkanalyst;

class SSCPathAnalystSettingNative {
	private SSCPathAnalystSettingNative() {

	}

	public native static void jni_Delete(long pModel);

	public native static long jni_New();

	public native static boolean jni_connectData(long pThis, String sSSCPath, long pNetworkDataset);
	//设置获取路径成功的距离容限
	public native static void jni_setTolerance(long pThis, double dTolerance);
	//获取获取路径成功的距离容限
	public native static double jni_getTolerance(long pThis);
	
}
