/*
 * Static-only holder for one native call that takes native handles as longs and four grid names
 * and returns a long array.
 */
package com.torrerio.analyst.spatialanalyst;

class SolarRadiationNative {
	private SolarRadiationNative(){}

	public native static long[] jni_AreaSolarRadiation(long sourceDatasetGridHandle,long parameterHandle,long targetDatasourceHandle,
			java.lang.String totalGridName,java.lang.String directGridName,java.lang.String diffuseGridName,java.lang.String durationGridName);

}
