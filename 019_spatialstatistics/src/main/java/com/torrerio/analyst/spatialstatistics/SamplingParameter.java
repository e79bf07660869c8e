/*
 * Keeps the sampling settings in Java fields and owns a native parameter object created in the
 * constructor. Setters only change the Java fields. The overridden getHandle writes all of them
 * into the native object each time the handle is read, so an analysis that takes the handle sees
 * the latest values. dispose deletes the native object through the base accessor, which skips that
 * push.
 */
package com.torrerio.analyst.spatialstatistics;

/**
 * Settings shared by the sampling designs of SamplingInference. They live here and go to the
 * native object in getHandle(), when an analysis takes it.
 */
public class SamplingParameter extends InternalHandleDisposable {
	/**
	 * Sent as the spatial relation on every getHandle; it has no setter in this class, so only
	 * same-package code changes it.
	 */
	double m_dSpatialRelation = 0;
	/**
	 * Set to true by setSamplingFunctionParameter, even when the argument is null.
	 */
	boolean m_SetFunction = false;
	private double resolution = 0;
	private double expandRatio = 0;
	private boolean proportion = false;
	private SamplingFunctionParameter samplingFunctionParameter;

	public SamplingParameter() {
		setHandle(SamplingParameterNative.jni_New(), true);
	}

	/**
	 * With a zero handle nothing is written and 0 is returned. The function type is written only
	 * when both the function parameter and its type are non-null; otherwise no function type call
	 * is made.
	 */
	protected long getHandle() {
		long handle = super.getHandle();
		if (handle != 0) {
			SamplingParameterNative.jni_SetResolution(handle, resolution);
			SamplingParameterNative.jni_SetExpandRatio(handle, expandRatio);
			SamplingParameterNative.jni_SetProportion(handle, proportion);
			SamplingParameterNative.jni_SetSpatialRelation(handle, m_dSpatialRelation);
			if (samplingFunctionParameter != null && samplingFunctionParameter.getFunctionType() != null) {
				SamplingParameterNative.jni_SetFunctionType(handle, InternalEnum.getUGCValue(samplingFunctionParameter.getFunctionType()));
			}
		}
		return handle;
	}

	public void dispose() {
		// Reads the handle through super.getHandle so that no settings are pushed into an object
		// about to be deleted. clearHandle runs even when nothing is deleted, for example for a
		// non-disposable or zero handle.
		if (getIsDisposable() && super.getHandle() != 0) {
			SamplingParameterNative.jni_Delete(super.getHandle());
		}
		clearHandle();
	}

	public double getResolution() {
		return resolution;
	}

	public void setResolution(double value) {
		resolution = value;
	}

	public double getExpandRatio() {
		return expandRatio;
	}

	public void setExpandRatio(double value) {
		expandRatio = value;
	}

	public boolean isProportion() {
		return proportion;
	}

	public void setProportion(boolean value) {
		proportion = value;
	}

	public SamplingFunctionParameter getSamplingFunctionParameter() {
		return samplingFunctionParameter;
	}

	public void setSamplingFunctionParameter(SamplingFunctionParameter value) {
		samplingFunctionParameter = value;
		// Records that a function was set, even when the value is null.
		m_SetFunction = true;
	}
}
