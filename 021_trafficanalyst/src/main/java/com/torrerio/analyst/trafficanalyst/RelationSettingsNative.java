/*
 * Creates the three kinds of native relation collection (relation, stop-and-exit and network) and
 * returns each kind's member handles as an array.
 */
package com.torrerio.analyst.trafficanalyst;

class RelationSettingsNative {
	private RelationSettingsNative() {
	}

	public native static long jni_RelationNew();

	public native static long jni_StopAndExitNew();

	public native static long jni_NetworkNew();

	public native static long[] jni_GetRelationHandls(long relationSettings);

	public native static long[] jni_GetStopAndExitHandls(long relationSettings);

	public native static long[] jni_GetNetworkHandls(long relationSettings);
}
