/*
 * Static native calls that build VRP vehicle, center-point and demand-point info from plain
 * values. Each returns a long, and none takes an existing handle.
 */
package com.torrerio.analyst.networkanalyst;

class VRPAnalystInfoNative {
	private VRPAnalystInfoNative() {
	}

	public static native long jni_SetVehicleInfo(int vehicleID, double loadWeight, double cost, boolean hasStartEndPoint,
			double seX, double seY, int seNodeID, int startTime, int endTime, boolean isSetTime);

	public static native long jni_SetCenterPointInfo(int pointID, double x, double y);

	/**
	 * The unload, start and end times are passed as ints.
	 */
	public static native long jni_SetDemandPointInfo(int demandID, double x, double y, double demand,
			int unloadTime, int startTime, int endTime, boolean isSetTime);
}
