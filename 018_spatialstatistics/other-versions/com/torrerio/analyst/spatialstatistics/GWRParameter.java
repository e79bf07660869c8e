/*
 * Keeps the inputs for GWRParameterNative calls in plain Java fields: a model field, explanatory
 * field names, kernel type, bandwidth type, kernel function, distance tolerance and neighbor
 * count. Constructors create a native object through jni_New and reset it. Setters validate their
 * input and change only the Java fields. The getHandle override copies all seven values into the
 * native object and then returns the handle. After dispose deletes the native object and zeroes
 * the handle, getHandle makes no native calls and returns 0.
 */
package com.torrerio.analyst.spatialstatistics;

import java.util.ArrayList;

/**
 * 地理加权回归（GWR）参数
 */
public class GWRParameter extends InternalHandleDisposable {
	private String modelField;
	/**
	 * Raw list of field names that stays null until an explanatory-field setter runs; getters and
	 * getHandle call toString on each element.
	 */
	private ArrayList explanatoryFields;
	private KernelType kernelType = KernelType.FIXED;
	private BandWidthType bandWidthType = BandWidthType.AICC;
	private KernelFunction kernelFunction = KernelFunction.GAUSSIAN;
	private double distanceTolerance = 0.0;
	/**
	 * Default 2 is the smallest value setNeighbors accepts, so an object whose neighbor count was
	 * never set already passes that check.
	 */
	private int neighbors = 2;

	public GWRParameter() {
		super();
		// Reset must come after setHandle: it reads the handle through super.getHandle and does
		// nothing while that handle is 0.
		long handle = GWRParameterNative.jni_New();
		this.setHandle(handle, true);
		this.Reset();
	}

	/**
	 * Calls super.getHandle rather than the override, so resetting the native object does not
	 * first push the Java field values into it.
	 */
	void Reset() {
		long handle = super.getHandle();
		if (handle != 0) {
			GWRParameterNative.jni_Reset(handle);
		}
	}

	/**
	 * Builds its own native object and copies the field values directly, without running the
	 * setter checks; a null argument throws NullPointerException with an InternalResource message
	 * prefixed by gwrParameter.
	 */
	public GWRParameter(GWRParameter parameter) {
		super();
		if (parameter == null) {
			String strMessage = InternalResource.loadString("gwrParameter", InternalResource.GlobalArgumentNull, InternalResource.BundleName);
			throw new java.lang.NullPointerException(strMessage);
		}
		long handle = GWRParameterNative.jni_New();
		this.setHandle(handle, true);
		this.Reset();
		this.modelField = parameter.modelField;
		// The list is copied because setExplanatoryFields clears and refills it in place; a shared
		// list would let one instance's setter change the other's fields.
		this.explanatoryFields = parameter.explanatoryFields == null ? null : new ArrayList(parameter.explanatoryFields);
		this.kernelType = parameter.kernelType;
		this.bandWidthType = parameter.bandWidthType;
		this.kernelFunction = parameter.kernelFunction;
		this.distanceTolerance = parameter.distanceTolerance;
		this.neighbors = parameter.neighbors;

	}

	/**
	 * Every call rewrites all seven settings into the native object before returning, so native
	 * code given this handle sees the latest Java values whenever the setters ran; a zero handle
	 * skips every write and returns 0.
	 */
	@Override
	protected long getHandle() {
		long handle = super.getHandle();
		if (handle != 0) {
			String[] temParam;
			int count;
			GWRParameterNative.jni_setModelField(handle, this.modelField);
			// A null list is sent as an empty array, so the native setter always receives an
			// array; a list of "A" and "B" becomes String[]{"A","B"}.
			if (this.explanatoryFields != null) {
				count = this.explanatoryFields.size();
				temParam = new String[count];

				int i = 0;
				for (i = 0; i < count; i++) {
					temParam[i] = this.explanatoryFields.get(i).toString();
				}
				GWRParameterNative.jni_setExplanatoryFields(handle, temParam);
			} else {
				temParam = new String[0];
				GWRParameterNative.jni_setExplanatoryFields(handle, temParam);

			}
			// Enum choices reach native code as the values InternalEnum.getUGCValue returns for
			// them.
			GWRParameterNative.jni_setKernelType(handle, InternalEnum.getUGCValue(this.kernelType));
			GWRParameterNative.jni_setBandWidthType(handle, InternalEnum.getUGCValue(this.bandWidthType));
			GWRParameterNative.jni_setKernelFunction(handle, InternalEnum.getUGCValue(this.kernelFunction));
			GWRParameterNative.jni_setDistanceTolerance(handle, this.distanceTolerance);
			GWRParameterNative.jni_setNeighbors(handle, this.neighbors);

		}
		return handle;
	}

	/**
	 * Uses super.getHandle so that disposing does not push settings first; zeroing the handle
	 * makes a second dispose do nothing.
	 */
	public void dispose() {
		if (super.getHandle() != 0) {
			GWRParameterNative.jni_Delete(super.getHandle());
			this.setHandle(0);
		}

	}

	// 设置被解释变量
	/**
	 * @deprecated 该方法将在后续版本中删除
	 */
	@Deprecated
	public String getModelFeild() {
		return this.modelField;
	}

	/**
	 * @deprecated 该方法将在后续版本中删除
	 */
	@Deprecated
	public void setModelFeild(String value) {
		// Blank input such as "  " fails the trimmed check and throws IllegalArgumentException;
		// accepted values are stored untrimmed.
		if (value == null || value.trim().equalsIgnoreCase("")) {
			String strMessage = InternalResource.loadString("ModelFeild", InternalResource.GlobalStringIsNullOrEmpty, InternalResource.BundleName);
			throw new IllegalArgumentException(strMessage);
		}
		this.modelField = value;
	}

	// 获取或设置解释变量
	/**
	 * @deprecated 该方法将在后续版本中删除
	 */
	@Deprecated
	public String[] getExplanatoryFeilds() {
		// Returns a fresh array on each call, so a caller editing it does not change the stored
		// list; null means the fields were never set.
		if (this.explanatoryFields == null) {
			return null;
		}
		int count = this.explanatoryFields.size();
		String[] temparray = new String[count];
		for (int i = 0; i < count; i++) {
			temparray[i] = this.explanatoryFields.get(i).toString();
		}
		return temparray;
	}

	/**
	 * @deprecated 该方法将在后续版本中删除
	 */
	@Deprecated
	public void setExplanatoryFeilds(String[] value) {
		// Every entry is checked before the list is touched, so {"A", "", "C"} throws with prefix
		// value[1] and the previous fields stay unchanged; an empty array passes and leaves an
		// empty list rather than null.
		if (value == null) {
			String strMessage = InternalResource.loadString("ExplanatoryFeilds", InternalResource.GlobalStringIsNullOrEmpty, InternalResource.BundleName);
			throw new IllegalArgumentException(strMessage);
		}
		int count = value.length;
		for (int i = 0; i < count; i++) {
			if (value[i] == null || value[i].trim().equalsIgnoreCase("")) {
				String strMessage = InternalResource.loadString("value[" + i + "]", InternalResource.GlobalStringIsNullOrEmpty, InternalResource.BundleName);
				throw new IllegalArgumentException(strMessage);
			}
		}
		if (this.explanatoryFields != null) {
			this.explanatoryFields.clear();
		} else {
			this.explanatoryFields = new ArrayList();
		}

		for (int i = 0; i < count; i++) {
			this.explanatoryFields.add(value[i]);
		}

	}

	// 设置被解释变量
	public String getModelField() {
		return this.modelField;
	}

	/**
	 * Same rule as setModelFeild: a null, empty or whitespace-only name throws and nothing is
	 * stored.
	 */
	public void setModelField(String value) {
		if (value == null || value.trim().equalsIgnoreCase("")) {
			String strMessage = InternalResource.loadString("ModelField", InternalResource.GlobalStringIsNullOrEmpty, InternalResource.BundleName);
			throw new IllegalArgumentException(strMessage);
		}
		this.modelField = value;
	}

	// 获取或设置解释变量

	public String[] getExplanatoryFields() {
		if (this.explanatoryFields == null) {
			return null;
		}
		int count = this.explanatoryFields.size();
		String[] temparray = new String[count];
		for (int i = 0; i < count; i++) {
			temparray[i] = this.explanatoryFields.get(i).toString();
		}
		return temparray;
	}

	public void setExplanatoryFields(String[] value) {
		if (value == null) {
			String strMessage = InternalResource.loadString("ExplanatoryFields", InternalResource.GlobalStringIsNullOrEmpty, InternalResource.BundleName);
			throw new IllegalArgumentException(strMessage);
		}
		int count = value.length;
		for (int i = 0; i < count; i++) {
			if (value[i] == null || value[i].trim().equalsIgnoreCase("")) {
				String strMessage = InternalResource.loadString("value[" + i + "]", InternalResource.GlobalStringIsNullOrEmpty, InternalResource.BundleName);
				throw new IllegalArgumentException(strMessage);
			}
		}
		if (this.explanatoryFields != null) {
			this.explanatoryFields.clear();
		} else {
			this.explanatoryFields = new ArrayList();
		}

		for (int i = 0; i < count; i++) {
			this.explanatoryFields.add(value[i]);
		}
	}

	// 空间权重策略的核类型
	public KernelType getKernelType() {
		return this.kernelType;
	}

	public void setKernelType(KernelType value) {
		this.kernelType = value;
	}

	// 空间权重策略带宽方法
	public BandWidthType getBandWidthType() {
		return this.bandWidthType;
	}

	public void setBandWidthType(BandWidthType value) {
		this.bandWidthType = value;
	}

	// 空间权重策略的核函数
	public KernelFunction getKernelFunction() {
		return this.kernelFunction;

	}

	public void setKernelFunction(KernelFunction value) {
		this.kernelFunction = value;
	}

	// 距离容差
	public double getDistanceTolerance() {
		return this.distanceTolerance;
	}

	public void setDistanceTolerance(double value) {
		// Zero passes, and only negative values such as -0.5 throw.
		if (value < 0) {
			String strMessage = InternalResource.loadString("DistanceTolerance", InternalResource.GlobalShouldGreaterThanZero, InternalResource.BundleName);
			throw new IllegalArgumentException(strMessage);
		}
		this.distanceTolerance = value;
	}

	// 邻居数，默认值是2，须大于1
	public int getNeighbors() {
		return this.neighbors;
	}

	public void setNeighbors(int value) {
		// Values of 1 or less throw, so 2 is the smallest accepted count.
		if (value <= 1) {
			String strMessage = InternalResource.loadString("Neighbors", InternalResource.MustLargerThan1, InternalResource.BundleName);
			throw new IllegalArgumentException(strMessage);
		}
		this.neighbors = value;
	}
}
