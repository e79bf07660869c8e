/*
 * Collects the settings of a geographically weighted regression and mirrors most of them into a
 * native parameter object. The constructor creates that object through the overridable NewHandle
 * and resets it. Setters validate input and change only Java fields, and getHandle copies those
 * fields into the native object each time the handle is requested. The prediction dataset, target
 * datasource, target dataset name and field-name map stay on the Java side and are read through
 * their getters. dispose deletes the native object and zeroes the handle, after which getHandle
 * returns 0 without touching native code.
 */
package com.torrerio.analyst.spatialstatistics;

import com.torrerio.data.DatasetVector;
import com.torrerio.data.Datasource;

import java.util.ArrayList;
import java.util.Map;

/**
 * @ClassName GWRParameter
 *
 * @Description 空间地理加权回归的分析参数类，继承自 InternalHandleDisposable。提供空间地理加权回归的分析参数，
 *              包括模型因变量，指定的回归因子，核类型，带宽类型，核函数，距离容差和邻居个数。
 */

public class GWRParameter extends InternalHandleDisposable {
	/**
	 * 模型因变量 Y 字段名称
	 */
	protected String m_strModelField;
	/**
	 * 回归因子 X 数组
	 */
	protected ArrayList m_arrExplanatory;
	/**
	 * 获取或设置指定加权核密度是采用固定距离（Fixed）或可变距离（Adaptive）的分析类型
	 */
	protected KernelType m_kernelType = KernelType.FIXED;
	/**
	 * 核的带宽确定方法，可根据 Akaike 情报准则法（AIC）、修改的 Akaike 情报准则法（AICc）或 CV
	 * 方法，以及是否基于样本数据进行确定。
	 */
	protected BandWidthType m_bandWidthType = BandWidthType.AICC;
	/**
	 * 核函数，用来执行拟合内核的算法类型，默认运算方法为高斯。
	 */
	protected KernelFunction m_kernelFunction = KernelFunction.GAUSSIAN;
	/**
	 * 距离容差（ToleranceDist）影响在分析区域每个核中要被考虑的样本数：
	 *  -如果使用核类型固定带宽（Fixed）进行分析，则带宽将被修改为由指定的带宽加上由距离容差产生的扩展或收缩值。 
	 * -如果使用核类型为可变带宽（Adaptive）进行分析，则容差缺省为0，并且不会对分析产生影响。默认值：0
	 */
	protected double m_dDistTolerance = 0.0;
	
	/**
	 * 邻居个数（Neighbors）是指在使用可变带宽分析时分析区域中每个中心周围需要被考虑的样本数。 默认值：2
	 */
	protected int m_nNeighbors = 2;

	
	/**
	 * 预测数据集
	 */
	protected DatasetVector m_PredictDataset;
	
	/**
	 * 结果存储数据源
	 */
	protected Datasource m_targetPredictDatasource;
	
	/**
	 * 结果存储数据集名称
	 */
	protected String m_targetPredictDatasetName;
	
	/**
	 * 因子和因子名称映射参数
	 */
	protected Map<String,String> m_ExplanatoryFieldsMatching;
	
	
	
	/**
	 * The handle must be set before Reset, since Reset reads it back and does nothing when it is
	 * 0.
	 */
	public GWRParameter() {
		setHandle(NewHandle(), true);
		Reset();
	}

	/**
	 * GTWRParameter overrides this to create a different native object; the base constructor
	 * relies on this hook.
	 */
	protected long NewHandle() {
		return GWRParameterNative.jni_New();
	}

	/**
	 * Reads the handle through the base class rather than this class's getHandle, so no fields are
	 * pushed during a reset.
	 */
	protected void Reset() {
		long handle = super.getHandle();
		if (handle != 0) {
			GWRParameterNative.jni_Reset(handle);
		}
	}

	/**
	 * The explanatory list is copied. The prediction dataset, datasource, name and matching map are
	 * not copied.
	 */
	public GWRParameter(GWRParameter gwrParameter) {
		// Unlike the no-argument constructor, this one always creates its native object with
		// GWRParameterNative.jni_New rather than NewHandle; values come from the source's Java
		// fields.
		if (gwrParameter == null) {
			String message = InternalResource.loadString("gwrParameter", "Global_ArgumentNull",
					"spatialstatistics_resources");
			throw new NullPointerException(message);
		}
		setHandle(GWRParameterNative.jni_New(), true);
		Reset();
		m_strModelField = gwrParameter.m_strModelField;
		// A new list, so a later setExplanatoryFields on either object, which clears and refills
		// in place, does not affect the other.
		m_arrExplanatory = gwrParameter.m_arrExplanatory == null ? null : new ArrayList(gwrParameter.m_arrExplanatory);
		m_kernelType = gwrParameter.m_kernelType;
		m_bandWidthType = gwrParameter.m_bandWidthType;
		m_kernelFunction = gwrParameter.m_kernelFunction;
		m_dDistTolerance = gwrParameter.m_dDistTolerance;
		m_nNeighbors = gwrParameter.m_nNeighbors;
	}

	@Override
	protected long getHandle() {
		// Every call sends the whole Java-side state, so setter order does not matter and native
		// code sees the latest values whenever the handle is used. Example: after
		// setExplanatoryFields({"A","B"}) native code receives {"A","B"}; if the list was never
		// set it receives an empty array.
		long handle = super.getHandle();
		if (handle != 0) {
			GWRParameterNative.jni_setModelField(handle, m_strModelField);

			if (m_arrExplanatory != null) {
				int nExpLen = m_arrExplanatory.size();
				String[] arrTemp = new String[nExpLen];

				for (int i = 0; i < arrTemp.length; i++) {
					// The untyped list is turned into a String[] element by element with toString.
					arrTemp[i] = m_arrExplanatory.get(i).toString();
				}

				GWRParameterNative.jni_setExplanatoryFields(handle, arrTemp);
			} else {
				GWRParameterNative.jni_setExplanatoryFields(handle, new String[0]);
			}

			// Enums cross into native code as the integers returned by InternalEnum.getUGCValue.
			GWRParameterNative.jni_setKernelType(handle, InternalEnum.getUGCValue(m_kernelType));
			GWRParameterNative.jni_setBandWidthType(handle, InternalEnum.getUGCValue(m_bandWidthType));
			GWRParameterNative.jni_setKernelFunction(handle, InternalEnum.getUGCValue(m_kernelFunction));
			GWRParameterNative.jni_setDistanceTolerance(handle, m_dDistTolerance);
			GWRParameterNative.jni_setNeighbors(handle, m_nNeighbors);
		}
		return handle;
	}

	public void dispose() {
		// A second dispose finds handle 0 and does nothing; getHandle then returns 0 without
		// native calls.
		if (super.getHandle() != 0) {
			GWRParameterNative.jni_Delete(super.getHandle());
			setHandle(0);
		}
	}

	/**
	 * 获取模型因变量 Y 字段名称
	 * 
	 * @return 模型因变量 Y 字段名称
	 * @deprecated
	 */
	@Deprecated
	public String getModelFeild() {
		return m_strModelField;
	}

	/**
	 * 设置模型因变量 Y 字段名称
	 * 
	 * @param value 模型因变量 Y 字段名称
	 * @deprecated
	 */
	@Deprecated
	public void setModelFeild(String value) {
		// Same validation and same field as setModelField, so the old and new accessors share one
		// value.
		if (value == null || value.trim().equalsIgnoreCase("")) {
			String message = InternalResource.loadString("ModelFeild", "Global_StringIsNullOrEmpty",
					"spatialstatistics_resources");
			throw new IllegalArgumentException(message);
		} else {
			m_strModelField = value;
		}
	}

	/**
	 * 获取回归因子 X 数组
	 * 
	 * @return 回归因子 X 数组
	 * @deprecated
	 */
	@Deprecated
	public String[] getExplanatoryFeilds() {
		// Same result as getExplanatoryFields, read from the same list.
		if (m_arrExplanatory == null) {
			return null;
		} else {
			int nLength = m_arrExplanatory.size();
			String[] arrExpla = new String[nLength];

			for (int i = 0; i < arrExpla.length; i++) {
				arrExpla[i] = m_arrExplanatory.get(i).toString();
			}

			return arrExpla;
		}
	}

	/**
	 * 设置回归因子 X 数组
	 * 
	 * @param value 回归因子 X 数组
	 * @deprecated
	 */
	@Deprecated
	public void setExplanatoryFeilds(String[] value) {
		// Behaves like setExplanatoryFields, including the check of every entry before the list is
		// touched.
		if (value != null) {
			int length = value.length;

			for (int i = 0; i < length; i++) {
				if (value[i] == null || value[i].trim().equalsIgnoreCase("")) {
					String message = InternalResource.loadString("value[" + i + "]",
							"Global_StringIsNullOrEmpty", "spatialstatistics_resources");
					throw new IllegalArgumentException(message);
				}
			}

			// The existing list is cleared and refilled rather than replaced.
			if (m_arrExplanatory != null) {
				m_arrExplanatory.clear();
			} else {
				m_arrExplanatory = new ArrayList();
			}

			for (int i = 0; i < length; i++) {
				m_arrExplanatory.add(value[i]);
			}
		} else {
			String message = InternalResource.loadString("ExplanatoryFeilds",
					"Global_StringIsNullOrEmpty", "spatialstatistics_resources");
			throw new IllegalArgumentException(message);
		}
	}

	/**
	 * 获取模型因变量 Y 字段名称
	 * 
	 * @return 模型因变量 Y 字段名称
	 */
	public String getModelField() {
		return m_strModelField;
	}

	/**
	 * 设置模型因变量 Y 字段名称
	 * 
	 * @param value 模型因变量 Y 字段名称
	 */
	public void setModelField(String value) {
		// trim() makes whitespace-only names such as "  " fail like null or empty ones; an
		// accepted value is stored untrimmed.
		if (value == null || value.trim().equalsIgnoreCase("")) {
			String message = InternalResource.loadString("ModelField", "Global_StringIsNullOrEmpty",
					"spatialstatistics_resources");
			throw new IllegalArgumentException(message);
		} else {
			m_strModelField = value;
		}
	}

	/**
	 * 获取回归因子 X 数组
	 * 
	 * @return 回归因子 X 数组
	 */
	public String[] getExplanatoryFields() {
		// Returns null when no fields were set, otherwise a new array on each call; writing into
		// it does not change the stored list.
		if (m_arrExplanatory == null) {
			return null;
		} else {
			int nLength = m_arrExplanatory.size();
			String[] arrExpla = new String[nLength];

			for (int i = 0; i < arrExpla.length; i++) {
				arrExpla[i] = m_arrExplanatory.get(i).toString();
			}

			return arrExpla;
		}
	}

	/**
	 * 设置回归因子 X 数组: <br/>
	 * 字段名称不能为空字符串和NULL 指针
	 * 
	 * @param value 回归因子 X 数组
	 */
	public void setExplanatoryFields(String[] value) {
		// All entries are checked before the list changes, so for {"A", ""} the exception names
		// value[1] and the previous fields stay in place. An empty array passes and leaves an
		// empty list, which getHandle sends as a zero-length array; a null array is rejected.
		if (value != null) {
			int length = value.length;

			for (int i = 0; i < length; i++) {
				if (value[i] == null || value[i].trim().equalsIgnoreCase("")) {
					String message = InternalResource.loadString("value[" + i + "]",
							"Global_StringIsNullOrEmpty", "spatialstatistics_resources");
					throw new IllegalArgumentException(message);
				}
			}

			// Reuses the existing list in place; the copy constructors build their own list, so
			// copies are unaffected.
			if (m_arrExplanatory != null) {
				m_arrExplanatory.clear();
			} else {
				m_arrExplanatory = new ArrayList();
			}

			for (int i = 0; i < length; i++) {
				m_arrExplanatory.add(value[i]);
			}
		} else {
			String message = InternalResource.loadString("ExplanatoryFields",
					"Global_StringIsNullOrEmpty", "spatialstatistics_resources");
			throw new IllegalArgumentException(message);
		}
	}

	/**
	 * 获取或设置指定加权核密度是采用固定距离（Fixed）或可变距离（Adaptive）的分析类型
	 * 
	 * @return 核类型枚举值
	 * @see KernelType
	 */
	public KernelType getKernelType() {
		return m_kernelType;
	}

	/**
	 * No null check, as with the other enum setters; conversion to the native integer happens only
	 * in getHandle.
	 */
	public void setKernelType(KernelType value) {
		m_kernelType = value;
	}

	/**
	 * 获取核的带宽确定方法。
	 * 
	 * @return 核的带宽确定方式
	 * @see BandWidthType
	 */
	public BandWidthType getBandWidthType() {
		return m_bandWidthType;
	}

	/**
	 * 设置核的带宽确定方法，可根据 Akaike 情报准则法（AIC）、修改的 Akaike 情报准则法（AICc）或 CV
	 * 方法，以及是否基于样本数据进行确定。
	 * 
	 * @param value 核的带宽确定方式
	 * @see BandWidthType
	 */
	public void setBandWidthType(BandWidthType value) {
		m_bandWidthType = value;
	}

	/**
	 * 获取核函数
	 * 
	 * @return 核函数
	 * 
	 * @see KernelFunction
	 */
	public KernelFunction getKernelFunction() {
		return m_kernelFunction;
	}

	/**
	 * 设置核函数
	 * 
	 * @param value 核函数
	 * 
	 * @see KernelFunction
	 */
	public void setKernelFunction(KernelFunction value) {
		m_kernelFunction = value;
	}

	/**
	 * 获取距离容差（ToleranceDist）影响在分析区域每个界中要被考虑的样本数。
	 * 
	 * @return 距离容差
	 * 
	 */
	public double getDistanceTolerance() {
		return m_dDistTolerance;
	}

	/**
	 * 设置距离容差（ToleranceDist）影响在分析区域每个界中要被考虑的样本数： -如果使用核类型固定带宽（Fixed）进行分析，则带宽将被修改为由指定的带宽加上由距离容差产生的扩展或收缩值。
	 * -如果使用核类型为可变带宽（Adaptive）进行分析，则容差缺省为0，并且不会对分析产生影响。 注：容差必须大于等于0.0。默认值：0
	 * 
	 * @param value 距离容差 异常：IllegalArgumentException-输入的容差小于0.0
	 */
	public void setDistanceTolerance(double value) {
		// Zero is allowed and negatives throw; NaN is not less than 0.0, so it passes this test.
		if (value < 0.0) {
			String message = InternalResource.loadString("DistanceTolerance", "Global_ShouldGreaterThanZero",
					"spatialstatistics_resources");
			throw new IllegalArgumentException(message);
		} else {
			m_dDistTolerance = value;
		}
	}

	/**
	 * 获取邻居个数（Neighbors）是指在使用可变带宽分析时分析区域中每个中心周围需要被考虑的样本数。
	 * 
	 * @return 邻居个数
	 * 
	 */
	public int getNeighbors() {
		return m_nNeighbors;
	}

	/**
	 * 设置邻居个数（Neighbors）是指在使用可变带宽分析时分析区域中每个中心周围需要被考虑的样本数。 注：邻居个数必须大于1，默认值：2；
	 * 
	 * @param value 邻居个数 异常：IllegalArgumentException-输入邻居个数小于等于1
	 */
	public void setNeighbors(int value) {
		// value <= 1 rejects 1, 0 and negatives; 2, the default, is the smallest accepted count.
		if (value <= 1) {
			String message = InternalResource.loadString("Neighbors", "Must_Larger_Than_One",
					"spatialstatistics_resources");
			throw new IllegalArgumentException(message);
		} else {
			m_nNeighbors = value;
		}
	}
	
	
	/**
	 * 获取预测数据集
	 * 
	 * @return 预测数据集
	 */
	public DatasetVector getPredictionDataset() {
		return this.m_PredictDataset;
	}

	/**
	 * 设置预测数据集
	 * 
	 * @param value 预测数据集
	 */
	public void setPredictionDataset(DatasetVector value) {
		// Rejects a dataset whose native handle is 0 as well as null. The reference is stored as
		// given; getHandle does not send it and the copy constructors do not carry it.
		if(value==null||InternalHandle.getHandle(value)==0) {
			String message = InternalResource.loadString("PredictionDataset", "Global_ArgumentNull",
					"spatialstatistics_resources");
			throw new IllegalArgumentException(message);
		}else {
			this.m_PredictDataset = value;
		}
	}
	
	
	/**
	 * 获取结果存储数据源
	 * 
	 * @return 结果存储数据源
	 */
	public Datasource getTargetPredictedDatasource() {
		return this.m_targetPredictDatasource;
	}

	/**
	 * 设置结果存储数据源
	 * 
	 * @param value 结果存储数据源
	 */
	public void setTargetPredictedDatasource(Datasource value) {
		// Same check as setPredictionDataset: null or a datasource with handle 0 is rejected.
		if(value==null||InternalHandle.getHandle(value)==0) {
			String message = InternalResource.loadString("TargetPredictedDatasource", "Global_ArgumentNull",
					"spatialstatistics_resources");
			throw new IllegalArgumentException(message);
		}else {
			this.m_targetPredictDatasource = value;
		}

	}
	
	/**
	 * 获取结果存储数据集名称
	 * 
	 * @return 结果存储数据集名称
	 */
	public String getTargetPredictedDatasetName() {
		return this.m_targetPredictDatasetName;
	}

	/**
	 * 设置结果存储数据集名称
	 * 
	 * @param value 结果存储数据集名称
	 */
	public void setTargetPredictedDatasetName(String value) {
		// Uses isEmpty rather than trim, so "  " is accepted here while setModelField rejects it.
		if(value==null||value.isEmpty()) {
			String message = InternalResource.loadString("TargetPredictedDatasetName", "Global_StringIsNullOrEmpty",
					"spatialstatistics_resources");
			throw new IllegalArgumentException(message);
		}else {
			this.m_targetPredictDatasetName = value;
		}

	}
	
	/**
	 * 获取因子和因子名称映射参数
	 * 
	 * @return Map<因子,因子名称>
	 */
	public Map<String,String> getExplanatoryFieldsMatching() {
		return this.m_ExplanatoryFieldsMatching;
	}

	/**
	 * 设置因子和因子名称映射参数
	 * 
	 * @param value Map<因子,因子名称>
	 */
	public void setExplanatoryFieldsMatching(Map<String,String> value) {
		// Null or empty maps are rejected, then every key and value must be non-null and
		// non-empty, without trimming. The caller's map itself is stored, so later changes to it
		// show through getExplanatoryFieldsMatching without being checked again.
		if(value==null||value.size()==0) {
			String message = InternalResource.loadString("ExplanatoryFieldsMatching", "Global_ArgumentNull",
					"spatialstatistics_resources");
			throw new IllegalArgumentException(message);
		}else {
			for(String key:value.keySet()) {
				if(key==null||key.isEmpty()||value.get(key)==null||value.get(key).isEmpty()) {
					String message = InternalResource.loadString("ExplanatoryFieldsMatching key or value", "Global_StringIsNullOrEmpty",
							"spatialstatistics_resources");
					throw new IllegalArgumentException(message);
				}
			}
			this.m_ExplanatoryFieldsMatching = value;
		}

	}

}
