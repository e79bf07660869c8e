/*
 * Holds spatial autocorrelation settings in Java fields and mirrors them into a native parameter
 * object through a handle. Setters check and store values only on the Java side. While the handle
 * is non-zero, getHandle writes all ten fields to the native object on each call, then returns it.
 * The copy constructor builds its own native object and copies the fields directly. dispose
 * deletes the native object and zeroes the handle.
 */
package com.torrerio.analyst.spatialstatistics;

/*
 *空间自相关分析的参数类
 *
 */

public class PatternsParameter extends InternalHandleDisposable {
	private String assessmentFieldName;
	private ConceptualizationModel conceptModel = ConceptualizationModel.INVERSEDISTANCE;
	/**
	 * -1.0 is the default and the only negative value the setter accepts.
	 */
	private double distanceTolerance = -1.0;
	private double exponent = 1.0;
	/**
	 * Starts at 1, the smallest value setKNeighbors allows.
	 */
	private int kNeighbors = 1;
	private boolean standardization = false;
	private String selfWeightFieldName;
	private boolean fdrAdjusted = false;
	private String filePath;
	private DistanceMethod distanceMethod = DistanceMethod.EUCLIDEAN;

	//构造方法
	public PatternsParameter() {
		// The native object must exist before reset, which does nothing on a zero handle.
		setHandle(PatternsParameterNative.jni_New(), true);
		reset();
	}

	//复位
	void reset() {
		// Uses the superclass handle directly, so resetting does not first push the Java fields
		// through this class's getHandle.
		long handle = super.getHandle();
		if (handle != 0) {
			PatternsParameterNative.jni_Reset(handle);
		}
	}

	/*
	 * 拷贝构造方法
	 * 
	 * 参数：PatternsParameter 参数类
	 */
	public PatternsParameter(PatternsParameter source) {
		if (source == null) {
			String info = InternalResource.loadString("patternsParameter", "Global_ArgumentNull",
					"spatialstatistics_resources");
			throw new NullPointerException(info);
		}

		// The copy gets its own native object, so each instance deletes only its own handle.
		setHandle(PatternsParameterNative.jni_New(), true);
		reset();

		// Fields are assigned directly, bypassing the setters, so the source's values carry over
		// as they stand; a null assessment field name is copied as null.
		this.assessmentFieldName = source.assessmentFieldName;
		this.conceptModel = source.conceptModel;
		this.distanceTolerance = source.distanceTolerance;
		this.exponent = source.exponent;
		this.kNeighbors = source.kNeighbors;
		this.standardization = source.standardization;
		this.selfWeightFieldName = source.selfWeightFieldName;
		this.fdrAdjusted = source.fdrAdjusted;
		this.filePath = source.filePath;
		this.distanceMethod = source.distanceMethod;

	}

	/*
	 * 获得句柄
	 * 返回： long 句柄
	 */
	protected long getHandle() {
		//进行参数拷贝前先进行内部数据被销毁的判断
		long handle = super.getHandle();
		// Skipped after dispose, so a disposed object returns 0 with no native calls. Every field
		// is rewritten on each call, so the native side holds the values as of the latest
		// getHandle.
		if (handle != 0) {

			//进行字段赋值
			PatternsParameterNative.jni_SetAssessmentField(handle, assessmentFieldName);
			// Enums cross to native code as integer codes from InternalEnum.getUGCValue.
			PatternsParameterNative.jni_SetConceptModel(handle, InternalEnum.getUGCValue(conceptModel));
			PatternsParameterNative.jni_SetDistTolerance(handle, distanceTolerance);
			PatternsParameterNative.jni_SetExponent(handle, exponent);
			PatternsParameterNative.jni_SetKNeighbos(handle, kNeighbors);
			PatternsParameterNative.jni_SetStandardization(handle, standardization);
			PatternsParameterNative.jni_SetSelfWeightField(handle, selfWeightFieldName);
			PatternsParameterNative.jni_SetFDRAdjusted(handle, fdrAdjusted);
			PatternsParameterNative.jni_SetFilePath(handle, filePath);
			PatternsParameterNative.jni_SetDistanceMethod(handle, InternalEnum.getUGCValue(distanceMethod));
		}

		return handle;
	}

	//销毁对象
	public void dispose() {
		// The zero check makes a repeated dispose do nothing.
		if (super.getHandle() != 0) {
			PatternsParameterNative.jni_Delete(super.getHandle());
			setHandle(0);
		}
	}

	/*
	 * 获得评估字段名
	 * 
	 * 返回：String 分析的权重字段
	 */
	public String getAssessmentFieldName() {
		return assessmentFieldName;
	}

	/*
	 * 设置评估字段名
	 * 
	 * 参数：AssessmentFieldName 评估字段名
	 */
	public void setAssessmentFieldName(String AssessmentFieldName) {
		// Whitespace-only names count as empty, so "  " is rejected. The field starts null and
		// cannot be set back to null.
		if (AssessmentFieldName == null || AssessmentFieldName.trim().equalsIgnoreCase("")) {
			String info = InternalResource.loadString("AssessmentFieldName", "Global_StringIsNullOrEmpty",
					"spatialstatistics_resources");
			throw new IllegalArgumentException(info);
		}
		this.assessmentFieldName = AssessmentFieldName;
	}

	/*
	 * 获得理念化模型
	 * 返回：ConceptualizationModel 理念化模型
	 */
	public ConceptualizationModel getConceptModel() {
		return conceptModel;
	}

	/*
	 * 设置获得理念化模型
	 * 
	 * 参数：ConceptModel 理念化模型
	 */
	public void setConceptModel(ConceptualizationModel ConceptModel) {
		this.conceptModel = ConceptModel;
	}

	/*
	 * 获得距离阈值
	 * 
	 * 返回：double 阈值
	 */
	public double getDistanceTolerance() {
		return distanceTolerance;
	}

	/*
	 * 设置距离阈值
	 * 
	 * 参数：DistanceTolerance 阈值
	 */
	public void setDistanceTolerance(double DistanceTolerance) {
		// Accepts -1.0 and any value from 0 up. Example: -1.0 is stored, 0 is stored, and -0.5
		// fails both tests and throws.
		if (DistanceTolerance != -1.0 && DistanceTolerance < 0) {
			String info = InternalResource.loadString("DistanceTolerance",
					"Global_ShouldGreaterThanZero",
					"spatialstatistics_resources");
			throw new IllegalArgumentException(info);
		} else {
			this.distanceTolerance = DistanceTolerance;
		}
	}

	/*
	 * 获得幂指数
	 * 
	 * 返回：double 幂指数
	 */
	public double getExponent() {
		return exponent;
	}

	/*
	 * 设置幂指数
	 * 
	 * 参数：Exponent 幂指数
	 */
	public void setExponent(double Exponent) {
		// Zero is allowed and only negative exponents throw. For example, 2.0 is stored and -1.0
		// is rejected.
		if (Exponent < 0) {
			String info = InternalResource.loadString("Exponent", "Global_ShouldGreaterThanZero",
					"spatialstatistics_resources");
			throw new IllegalArgumentException(info);
		} else {
			this.exponent = Exponent;
		}
	}

	/*
	 * 获得k个邻近要素
	 * 
	 * 返回：int K个邻近要素的个数
	 */
	public int getKNeighbors() {
		return kNeighbors;
	}

	/*
	 * 设置k个邻近要素
	 * 
	 * 参数：KNeighbors k个邻近要素的个数
	 */
	public void setKNeighbors(int KNeighbors) {
		// Zero and negative counts throw, so 1 is the smallest neighbour count accepted.
		if (KNeighbors <= 0) {
			String info = InternalResource.loadString("KNeighbors", "Global_ShouldGreaterThanZero",
					"spatialstatistics_resources");
			throw new IllegalArgumentException(info);
		} else {
			this.kNeighbors = KNeighbors;
		}
	}

	/*
	 * 获得是否行标准化
	 * 
	 * 返回：boolean 是否行标准化
	 */
	public boolean isStandardization() {
		return standardization;
	}

	/*
	 * 设置是否行标准化
	 * 
	 * 参数：Standardization 是否行标准化
	 */
	public void setStandardization(boolean Standardization) {
		this.standardization = Standardization;
	}

	/*
	 * 获得自权重字段名
	 * 返回：String 自权重字段名
	 */
	public String getSelfWeightFieldName() {
		return selfWeightFieldName;
	}

	/*
	 * 设置自权重字段名
	 * 
	 * 参数：SelfWeightFieldName 自权重字段名
	 */
	public void setSelfWeightFieldName(String SelfWeightFieldName) {
		this.selfWeightFieldName = SelfWeightFieldName;
	}

	/*
	 * 获得是否FDR校正
	 * 
	 * 返回：boolean 是否FDR校正
	 */
	public boolean isFDRAdjusted() {
		return fdrAdjusted;
	}

	/*
	 * 设置是否FDR校正
	 * 
	 * 参数：FDRAdjusted 是否FDR校正
	 */
	public void setFDRAdjusted(boolean FDRAdjusted) {
		this.fdrAdjusted = FDRAdjusted;
	}

	/*
	 * 获取文件路径
	 * 返回：文件路径
	 */
	public String getFilePath() {
		return filePath;
	}

	/*
	 * 设置文件路径
	 * 
	 * 参数：FilePath 文件路径
	 */
	public void setFilePath(String FilePath) {
		// Stored with no checks; getHandle sends null or any path string to native code unchanged.
		this.filePath = FilePath;
	}

	/*
	 * 获得距离计算方式
	 * 
	 * 返回：DistanceMethod 距离计算方式
	 */

	public DistanceMethod getDistanceMethod() {
		return distanceMethod;
	}

	/*
	 * 设置距离计算方式
	 * 
	 * 参数：distanceMethod 设置距离计算方式
	 */
	public void setDistanceMethod(DistanceMethod distanceMethod) {
		this.distanceMethod = distanceMethod;
	}
}
