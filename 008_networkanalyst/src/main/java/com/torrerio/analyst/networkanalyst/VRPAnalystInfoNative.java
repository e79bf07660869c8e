package com.torrerio.analyst.networkanalyst;

/**
 * Static calls that take no handle; each returns a long.
 */
class VRPAnalystInfoNative {
	private VRPAnalystInfoNative() {
	}

	public static native long jni_SetVehicleInfo(int carID, double x, double y, boolean isRound, double maxMile,
			double maxTravelTime, int startBackID, int endBackID, int weightID, boolean isEnable);

	public static native long jni_SetCenterPointInfo(int pointID, double x, double y);

	/**
	 * The earliest, latest and service times are passed as ints.
	 */
	public static native long jni_SetDemandPointInfo(int pointID, double x, double y, double demandPoint,
			int earliestTime, int latestTime, int serviceTime, boolean isEnable);
}
