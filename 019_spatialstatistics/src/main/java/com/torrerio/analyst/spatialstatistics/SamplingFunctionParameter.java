/*
 * Holds one SamplingFunctionType fixed at construction; SamplingParameter.getHandle sends it to
 * native code only when it is not null.
 */
package com.torrerio.analyst.spatialstatistics;

/**
 * The sampling function of a SamplingParameter.
 */
public class SamplingFunctionParameter {
	private SamplingFunctionType functionType;

	public SamplingFunctionParameter(SamplingFunctionType functionType) {
		this.functionType = functionType;
	}

	public SamplingFunctionType getFunctionType() {
		return functionType;
	}
}
