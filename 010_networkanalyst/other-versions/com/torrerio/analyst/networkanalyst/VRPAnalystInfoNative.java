/*
 * Declares static native calls that pass vehicle, center-point and demand-point values to native
 * code and return a long result.
 */
package com.torrerio.analyst.networkanalyst;

class VRPAnalystInfoNative {
	private VRPAnalystInfoNative() {
		
	}
	
	public static native long jni_SetVehicleInfo(int id,double loadWeight,double cost,boolean useCenter,
			double cenx,double ceny,int centerID);
	
	public static native long jni_SetCenterPointInfo(int pointID,double x,double y);

	public static native long jni_SetDemandPointInfo(int id, double x, double y, double demand);
	
}
