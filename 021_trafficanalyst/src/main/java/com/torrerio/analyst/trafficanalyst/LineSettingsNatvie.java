/*
 * Creates a native line settings collection and returns its members' handles.
 */
package com.torrerio.analyst.trafficanalyst;

class LineSettingsNatvie {
	private LineSettingsNatvie() {
	}

	public native static long jni_New();

	public native static long[] jni_GetHandls(long lineSettings);
}
