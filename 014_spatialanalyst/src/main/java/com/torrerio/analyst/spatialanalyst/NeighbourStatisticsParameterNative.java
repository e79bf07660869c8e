/*
 * Static native methods: jni_New returns a long handle, and each setter and jni_Dispose take such
 * a handle as their first argument, along with shape, unit or size values.
 */
package com.torrerio.analyst.spatialanalyst;

class NeighbourStatisticsParameterNative
{
	/**
	 * The private constructor prevents instances; every member is static.
	 */
	private NeighbourStatisticsParameterNative(){}

	public static native long jni_New();

	public static native void jni_SetShapeType(long pNsParam, int value);

	public static native void jni_SetUnitType(long pNsStaOperator, int value);

	public static native void jni_SetWidthHeight(long pNsStaOperator, double width, double height);

	public static native void jni_SetRadius(long pNsStaOperator, double radius);

	public static native void jni_SetAnnulusRadius(long pNsStaOperator, double innerRadius, double outerRadius);

	public static native void jni_SetWedgeAngle(long pNsStaOperator, double startAngle, double endAngle);

	public static native void jni_Dispose(long pNsStaOperator);
}
