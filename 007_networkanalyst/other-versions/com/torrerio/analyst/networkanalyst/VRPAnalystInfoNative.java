/*
 * Declares static JNI entry points that pass one vehicle, center point or demand point to native
 * code as plain values and arrays, each returning a native handle as a long.
 */
package com.torrerio.analyst.networkanalyst;

class VRPAnalystInfoNative {

	private VRPAnalystInfoNative() {

	}

	public static native long jni_SetVehicleInfo(int vehicleID,
			double[] maxLoadWeight, double maxCost, boolean hasStartEndPoint,
			double seX, double seY, int seNodeID, int startTime, int EndTime,
			boolean isSetTime);

	public static native long jni_SetCenterPointInfo(int nodeID, double pointX,
			double pointY);

	public static native long jni_SetDemandPointInfo(int nodeID, double pointX,
			double pointY, double[] demand, int serviceType, int start_Time,
			int end_Time, boolean isSetTime);
}
