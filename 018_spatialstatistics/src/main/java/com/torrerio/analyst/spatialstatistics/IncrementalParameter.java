/*
 * Holds the settings for an incremental distance assessment in Java fields: a field name, the
 * number of increments, a start distance, an increment size, a standardization flag and a distance
 * method. Each call to getHandle writes all of them into a native IncrementalParameterNative
 * object. Setters check ranges and change only the Java side. Dispose deletes the native object
 * and zeroes the handle, after which getHandle only returns 0.
 */
package com.torrerio.analyst.spatialstatistics;

/**
 * 空间模式分析渐进式评估的参数类
 */
public class IncrementalParameter extends InternalHandleDisposable {
	private String assessmentFieldName;
	/**
	 * Default 10 lies inside the 2 to 30 range that setIncrementalNumber enforces.
	 */
	private int incrementalNumber = 10;
	private double beginDistance = 0.0;
	private double incrementalDistance = 0.0;
	private boolean standardization = true;
	private DistanceMethod distanceMethod = DistanceMethod.EUCLIDEAN;

	public IncrementalParameter() {
		super();
		long handle = IncrementalParameterNative.jni_New();
		// reset runs after setHandle because it reads the stored handle and skips the native call
		// while that handle is 0.
		this.setHandle(handle, true);
		this.reset();
	}

	void reset() {
		long handle = super.getHandle();
		if (handle != 0) {
			IncrementalParameterNative.jni_Reset(handle);
		}
	}

	/**
	 * Makes its own native object and copies the six field values without running the setter
	 * checks; a null argument throws NullPointerException.
	 */
	public IncrementalParameter(IncrementalParameter value) {
		super();
		if (value == null) {
			String strMessage = InternalResource.loadString("incrementalParameter", InternalResource.GlobalArgumentNull, InternalResource.BundleName);
			throw new java.lang.NullPointerException(strMessage);
		}
		long handle = IncrementalParameterNative.jni_New();
		this.setHandle(handle, true);

		this.reset();
		this.assessmentFieldName = value.assessmentFieldName;
		this.incrementalNumber = value.incrementalNumber;
		this.beginDistance = value.beginDistance;
		this.incrementalDistance = value.incrementalDistance;
		this.standardization = value.standardization;
		this.distanceMethod = value.distanceMethod;
	}

	/**
	 * Pushes all six settings to the native object on every call, so values set after construction
	 * reach native code the next time the handle is fetched.
	 */
	@Override
	protected long getHandle() {
		long handle = super.getHandle();
		if (handle != 0) {
			IncrementalParameterNative.jni_SetAssessmentField(handle, this.assessmentFieldName);
			IncrementalParameterNative.jni_SetIncrementalNumber(handle, this.incrementalNumber);
			IncrementalParameterNative.jni_SetBeginDistance(handle, this.beginDistance);
			IncrementalParameterNative.jni_SetIncrementalDistance(handle, this.incrementalDistance);
			IncrementalParameterNative.jni_SetStandardization(handle, this.standardization);
			IncrementalParameterNative.jni_SetDistanceMethod(handle, InternalEnum.getUGCValue(this.distanceMethod));
		}
		return handle;
	}

	public void dispose() {
		if (super.getHandle() != 0) {
			// Zeroing the handle makes later dispose calls do nothing.
			IncrementalParameterNative.jni_Delete(super.getHandle());
			this.setHandle(0);
		}
	}

	// 评估字段名
	public String getAssessmentFieldName() {
		return this.assessmentFieldName;
	}

	public void setAssessmentFieldName(String value) {
		if (value == null || value.trim().equalsIgnoreCase("")) {
			String strMessage = InternalResource.loadString("AssessmentFieldName", InternalResource.GlobalStringIsNullOrEmpty, InternalResource.BundleName);
			throw new IllegalArgumentException(strMessage);
		}
		this.assessmentFieldName = value;
	}

	// 距离增量的个数默认为10，范围为2~30
	public int getIncrementalNumber() {
		return this.incrementalNumber;
	}

	public void setIncrementalNumber(int value) {
		// Both ends are inclusive: 2 and 30 pass, while 1 and 31 throw.
		if (value < 2 || value > 30) {
			String strMessage = InternalResource.loadString("IncrementalNumber", InternalResource.ArgumentValueOutOfRange, InternalResource.BundleName);
			throw new IllegalArgumentException(strMessage);
		}
		this.incrementalNumber = value;
	}

	// 渐进式评估初始距离默认为0
	public double getBeginDistance() {
		return this.beginDistance;
	}

	public void setBeginDistance(double value) {
		// Negative values and values above 1.0E9 throw with different message keys; 0 and 1.0E9
		// itself are accepted.
		if (value < 0) {
			String strMessage = InternalResource.loadString("BeginDistance", InternalResource.GlobalShouldGreaterThanZero, InternalResource.BundleName);
			throw new IllegalArgumentException(strMessage);
		}

		if (value > 1.0E9) {
			String strMessage = InternalResource.loadString("BeginDistance", InternalResource.ArgumentValueOutOfRange, InternalResource.BundleName);
			throw new IllegalArgumentException(strMessage);
		}
		this.beginDistance = value;
	}

	// 距离增量默认值为0
	public double getIncrementalDistance() {
		return this.incrementalDistance;
	}

	public void setIncrementalDistance(double value) {
		// Zero passes, and unlike the start distance there is no upper limit.
		if (value < 0) {
			String strMessage = InternalResource.loadString("IncrementalDistance", InternalResource.GlobalShouldGreaterThanZero, InternalResource.BundleName);
			throw new IllegalArgumentException(strMessage);
		}
		this.incrementalDistance = value;
	}

	// 是否标准化
	public boolean isStandardization() {
		return this.standardization;
	}

	public void setStandardization(boolean value) {
		this.standardization = value;
	}

	// 距离计算方法
	public DistanceMethod getDistanceMethod() {
		return this.distanceMethod;
	}

	public void setDistanceMethod(DistanceMethod value) {
		this.distanceMethod = value;
	}

}
