/*
 * A single native call that binds a dataset handle and nine route field names to a route setting
 * and returns a long, unlike the void SetAllToUGC calls.
 */
package com.torrerio.analyst.trafficanalyst;

class NaviInfoPTRouteSettingNative {
	private NaviInfoPTRouteSettingNative() {
	}

	public native static long jni_SetAllToUGC(long dataset, String routeIDField, String cNameField, String kindField, String routeLengthField, String intervalField, String stopNumberField, String sidSequenceField, String brlNumberField, String rlIDSequenceField);
}
