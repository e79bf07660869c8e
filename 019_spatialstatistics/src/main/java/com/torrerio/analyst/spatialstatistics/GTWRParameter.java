/*
 * Extends the GWR parameter set with a time field, a prediction time field and a time span unit
 * (days unless set), backed by a native object created through GTWRParameterNative instead of the
 * GWR one. Setters only change Java fields. getHandle writes every base and time setting into the
 * native object on each call, so native code sees the values as of the last handle request.
 * Construction goes through the base constructor, which calls the overridden NewHandle and Reset
 * before this class's field initializers run.
 */
package com.torrerio.analyst.spatialstatistics;

import java.util.ArrayList;

/**
 * 
 * @ClassName GTWRParameter
 *
 * @Description GWTR 分析的参数对象，包括时间字段，时间单位，因变量字段和数组，核类型，带宽类型等
 */
public class GTWRParameter extends GWRParameter {

	private TimeSpanUnits timeSpanUnits = TimeSpanUnits.DAYS;
	private String timeField;
	private String predictionTimeField;

	public GTWRParameter() {
		super();
	}

	/**
	 * Called from the base constructor while timeSpanUnits, timeField and predictionTimeField are
	 * not yet initialised, so it must not read them.
	 */
	@Override
	protected long NewHandle() {
		return GTWRParameterNative.jni_New();
	}

	@Override
	protected void Reset() {
		// super.getHandle() here resolves to GWRParameter.getHandle, which writes the base
		// settings into the native object before returning it; a zero handle skips the native
		// reset.
		long handle = super.getHandle();
		if (handle != 0) {
			GTWRParameterNative.jni_Reset(handle);
		}
	}

	/**
	 * The explanatory list is copied. The prediction dataset, target datasource, dataset name and
	 * field matching map are not carried over.
	 */
	public GTWRParameter(GTWRParameter gtwrParameter) {
		// The implicit super() has already created and reset a new GTWR native object, so the copy
		// never shares a handle with the source; only Java-side values are copied, and they reach
		// native code at the next getHandle.
		if (gtwrParameter == null) {
			String message = InternalResource.loadString("gtwrParameter", "Global_ArgumentNull",
					"spatialstatistics_resources");
			throw new NullPointerException(message);
		}
		m_strModelField = gtwrParameter.m_strModelField;
		// A null list stays null, which getHandle sends as an empty field array.
		m_arrExplanatory = gtwrParameter.m_arrExplanatory == null ? null : new ArrayList(gtwrParameter.m_arrExplanatory);
		m_kernelType = gtwrParameter.m_kernelType;
		m_bandWidthType = gtwrParameter.m_bandWidthType;
		m_kernelFunction = gtwrParameter.m_kernelFunction;
		m_dDistTolerance = gtwrParameter.m_dDistTolerance;
		m_nNeighbors = gtwrParameter.m_nNeighbors;
		timeSpanUnits = gtwrParameter.timeSpanUnits;
		timeField = gtwrParameter.timeField;
		predictionTimeField = gtwrParameter.predictionTimeField;
	}

	/**
	 * Rewrites the full state on every call: base settings first, then the three time settings. A
	 * zero handle, as after dispose, is returned without any native call.
	 */
	@Override
	protected long getHandle() {
		long handle = super.getHandle();
		if (handle != 0) {
			GWRParameterNative.jni_setModelField(handle, m_strModelField);

			if (m_arrExplanatory != null) {
				int nExpLen = m_arrExplanatory.size();
				String[] arrTemp = new String[nExpLen];

				for (int i = 0; i < arrTemp.length; i++) {
					arrTemp[i] = m_arrExplanatory.get(i).toString();
				}

				GWRParameterNative.jni_setExplanatoryFields(handle, arrTemp);
			} else {
				GWRParameterNative.jni_setExplanatoryFields(handle, new String[0]);
			}

			GWRParameterNative.jni_setKernelType(handle, InternalEnum.getUGCValue(m_kernelType));
			GWRParameterNative.jni_setBandWidthType(handle, InternalEnum.getUGCValue(m_bandWidthType));
			GWRParameterNative.jni_setKernelFunction(handle, InternalEnum.getUGCValue(m_kernelFunction));
			GWRParameterNative.jni_setDistanceTolerance(handle, m_dDistTolerance);
			GWRParameterNative.jni_setNeighbors(handle, m_nNeighbors);
			
			
			// timeField and predictionTimeField stay null until their setters are called, and are
			// passed exactly as stored.
			GTWRParameterNative.jni_setTimeField(handle, timeField);
			GTWRParameterNative.jni_setTimeSpanUnits(handle, InternalEnum.getUGCValue(timeSpanUnits));
			GTWRParameterNative.jni_setPredictTimeField(handle, predictionTimeField);
		}
		return handle;
	}

	@Override
	public void dispose() {
		// Deletes through GTWRParameterNative, matching the jni_New that created the handle, and
		// zeroes the handle so a repeated dispose does nothing.
		if (super.getHandle() != 0) {
			GTWRParameterNative.jni_Delete(super.getHandle());
			setHandle(0);
		}
	}

	public String getTimeField() {
		return timeField;
	}

	public void setTimeField(String value) {
		// Rejects null, empty and whitespace-only names but stores the value untrimmed, so " t "
		// is kept with its spaces.
		if (value == null || value.trim().equalsIgnoreCase("")) {
			String message = InternalResource.loadString("TimeField", "Global_StringIsNullOrEmpty",
					"spatialstatistics_resources");
			throw new IllegalArgumentException(message);
		} else {
			this.timeField = value;
		}
	}

	public TimeSpanUnits getTimeSpanUnits() {
		return timeSpanUnits;
	}

	/**
	 * No null check, unlike the string setters; the value is converted only in getHandle.
	 */
	public void setTimeSpanUnits(TimeSpanUnits value) {
		this.timeSpanUnits = value;
	}

	/**
	 * 
	 * 获取预测时间字段的名称
	 * 
	 */
	public String getPredictionTimeField() {
		return predictionTimeField;
	}

	public void setPredictionTimeField(String value) {
		if (value == null || value.trim().equalsIgnoreCase("")) {
			String message = InternalResource.loadString("PredictTimeField", "Global_StringIsNullOrEmpty",
					"spatialstatistics_resources");
			throw new IllegalArgumentException(message);
		} else {
			this.predictionTimeField = value;
		}
	}

}
