/*
 * Lists seven sampling functions as Enum constants whose value and ugcValue are equal and run from
 * 1 to 7. SamplingParameter.getHandle sends the ugcValue to the native parameter through
 * InternalEnum.getUGCValue. The two LAYERED constants follow the five plain proportion functions.
 */
package com.torrerio.analyst.spatialstatistics;

/**
 * The function of a sampling design. The proportion functions go with SamplingParameter.isProportion().
 */
public final class SamplingFunctionType extends com.torrerio.data.Enum {
	public static final SamplingFunctionType FUNCTIONPROPORTIONA = new SamplingFunctionType(1, 1);
	public static final SamplingFunctionType FUNCTIONPROPORTIONB = new SamplingFunctionType(2, 2);
	public static final SamplingFunctionType FUNCTIONPROPORTIONC = new SamplingFunctionType(3, 3);
	public static final SamplingFunctionType FUNCTIONPROPORTIOND = new SamplingFunctionType(4, 4);
	public static final SamplingFunctionType FUNCTIONPROPORTIONE = new SamplingFunctionType(5, 5);
	public static final SamplingFunctionType LAYEREDFUNCTIONPROPORTIONA = new SamplingFunctionType(6, 6);
	public static final SamplingFunctionType LAYEREDFUNCTIONPROPORTIONB = new SamplingFunctionType(7, 7);

	private SamplingFunctionType(int value, int ugcValue) {
		super(value, ugcValue);
	}
}
